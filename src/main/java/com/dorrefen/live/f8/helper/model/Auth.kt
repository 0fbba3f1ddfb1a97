/*
 * Enum whose single constant, RTMP, carries its own name as its string value.
 */
package com.dorrefen.live.f8.helper.model

enum class Auth(val value:String){
    RTMP("RTMP");
}
