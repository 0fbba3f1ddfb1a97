/*
 * Three fixed choices whose ordinals follow declaration order: STANDARD 0, HIGHER 1, HIGHEST 2.
 */
package com.dorrefen.live.f8.helper.model

enum class Bps(){
    STANDARD,HIGHER,HIGHEST
}
