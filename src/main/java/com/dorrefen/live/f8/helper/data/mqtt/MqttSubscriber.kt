/*
 * Holds one callback for each MQTT connection, subscription, message, connection-loss and delivery
 * event. Each on-method stores its lambda in the matching public property, replacing any earlier
 * one. Every property starts null and stays null until its handler is registered, so code that
 * fires an event must null-check first.
 */
package com.dorrefen.live.f8.helper.data.mqtt

class MqttSubscriber:IMqttSubscriber {
    /**
     * These properties are public vars, so they can also be set or cleared directly without going
     * through the on-methods.
     */
    var connectSuccess: (() -> Unit)? = null
    var connectFailed: ((Throwable) -> Unit)? = null

    var subscriberSuccess: (() -> Unit)? = null
    var subscriberFailed: ((Throwable) -> Unit)? = null

    /**
     * The message handler gets a topic that may be null, the message as text and the QoS level as
     * an Int.
     */
    var messageArrived: ((topic: String?, message: String, qos: Int) -> Unit)? = null
    var connectLost: ((throwable: Throwable?) -> Unit)? = null
    var deliveryComplete: ((token: String?) -> Unit)? = null

    /**
     * A second registration overwrites the first, so only the last handler is kept.
     */
    override fun onConnectSuccess(connectSuccess: (()->Unit)) {
        this.connectSuccess = connectSuccess
    }

    override fun onConnectFailed(connectFailed: ((Throwable)->Unit)){
        this.connectFailed = connectFailed
    }

    override fun onSubscriberSuccess(subscriberSuccess: (()->Unit)) {
        this.subscriberSuccess = subscriberSuccess
    }

    override fun onSubscriberFailed(subscriberFailed: ((Throwable)->Unit)) {
        this.subscriberFailed = subscriberFailed
    }

    override fun onMessageArrived(messageArrived:((topic: String?, message: String, qos: Int)->Unit)) {
        this.messageArrived = messageArrived
    }

    override fun onConnectionLost(connectLost: ((Throwable?)->Unit)) {
        this.connectLost = connectLost
    }

    override fun onDeliveryComplete(deliveryComplete: ((token: String?)->Unit)) {
        this.deliveryComplete = deliveryComplete
    }
}
