/*
 * Groups integer codes for message events in a source-only annotation: the WeChat result codes sit
 * at 100 and up, and page and screen-live events at 1000 and up.
 */
package com.dorrefen.live.f8.helper.annotation

/**
 * @desc: 消息事件类型
 */
@Target(
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
)
/**
 * With SOURCE retention the annotation itself is dropped when compiled, but the companion
 * constants stay usable.
 */
@Retention(
    AnnotationRetention.SOURCE
)
annotation class MessageEventType {

    companion object {
        //微信登录成功
        const val WX_LOGIN_SUCCESS = 100
        //微信支付成功
        const val WX_PAY_SUCCESS = 101
        //刷新页面
        const val REFRESH = 1000
        //屏幕直播
        const val SCREEN_LIVE = 1001
        //仅声音
        const val ONLY_AUDIO = 1002
        //获取屏幕直播实例
        const val GET_SCREEN_LIVE_INSTANCE = 1003

        //屏幕方向是否改变了
        const val SCREEN_ORIENTATION_CHANGE = 1004
    }
}
