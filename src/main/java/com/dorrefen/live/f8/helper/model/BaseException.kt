/*
 * Holds a mutable error code and message, and is open so subclasses can extend it.
 */
package com.dorrefen.live.f8.helper.model

open class BaseException(error: Int = -1, errMsg: String = "") {
    var mErrCode: Int = error
    var mErrMsg: String = errMsg
}
