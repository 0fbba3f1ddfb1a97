/*
 * Three fixed choices whose ordinals follow declaration order: COMBO 0, FLOW 1, STORAGE 2.
 */
package com.dorrefen.live.f8.helper.model

enum class BuyType() {
    COMBO,FLOW,STORAGE
}
