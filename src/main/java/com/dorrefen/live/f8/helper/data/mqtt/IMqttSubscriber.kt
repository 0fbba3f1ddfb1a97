package com.dorrefen.live.f8.helper.data.mqtt

/**
 * The MQTT events a subscriber can handle; MqttManager reports each one to the handler set here.
 */
interface IMqttSubscriber {
    fun onConnectSuccess(connectSuccess: (() -> Unit))

    fun onConnectFailed(connectFailed: ((Throwable) -> Unit))

    fun onSubscriberSuccess(subscriberSuccess: (() -> Unit))

    fun onSubscriberFailed(subscriberFailed: ((Throwable) -> Unit))

    fun onMessageArrived(messageArrived: ((topic: String?, message: String, qos: Int) -> Unit))

    fun onConnectionLost(connectLost: ((Throwable?) -> Unit))

    fun onDeliveryComplete(deliveryComplete: ((token: String?) -> Unit))
}
