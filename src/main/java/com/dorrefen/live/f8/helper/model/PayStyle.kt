/*
 * Lists two payment methods, each paired with its display label.
 */
package com.dorrefen.live.f8.helper.model

enum class PayStyle constructor(val value: String) {
    ALI_PAY("支付宝支付"),
    WX_PAY("微信支付"),
}
