/*
 * Generic event pairing an integer type tag with an optional payload.
 */
package com.dorrefen.live.f8.helper.model.message

open class BaseMessageEvent<T>{
    var mType = 0
    var mData: T?=null
}
