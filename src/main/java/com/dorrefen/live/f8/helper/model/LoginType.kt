package com.dorrefen.live.f8.helper.model

/**
 * 登录方式
 */
enum class LoginType {
    /**
     * 手机号 + 密码
     */
    PHONE_PASSWORD,
    /**
     * 手机号 + 验证码
     */
    PHONE_CHECKCODE
}
