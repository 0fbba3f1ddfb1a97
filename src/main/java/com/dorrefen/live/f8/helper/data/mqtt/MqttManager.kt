package com.dorrefen.live.f8.helper.data.mqtt

import android.content.Context
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * One MQTT client for the app. init builds it from MqttConfig; the broker is the system property
 * mqtt.baseUrl when it is set, else MqttConfig.baseUrl. Topics given to subscribe are kept and
 * subscribed each time the connection comes up, so subscribing while still connecting works.
 * Events go to the MqttSubscriber handlers on the client's thread.
 */
class MqttManager private constructor() {

    companion object {
        private const val QOS = 1

        private val mInstance: MqttManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MqttManager() }

        fun getInstance(): MqttManager = mInstance
    }

    var mqttClient: MqttAsyncClient? = null
        private set

    private var mConfig: MqttConfig? = null
    private var mSubscriber = MqttSubscriber()
    private val mTopics = LinkedHashSet<String>()
    @Volatile
    private var mIsConnecting = false

    val isConnected: Boolean
        get() = mqttClient?.isConnected == true

    private val mCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            synchronized(mTopics) { mTopics.toList() }.forEach { subscribeTopic(it) }
        }

        override fun connectionLost(cause: Throwable?) {
            mSubscriber.connectLost?.invoke(cause)
        }

        override fun messageArrived(topic: String?, message: MqttMessage) {
            mSubscriber.messageArrived?.invoke(topic, String(message.payload), message.qos)
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
            mSubscriber.deliveryComplete?.invoke(token?.messageId?.toString())
        }
    }

    /**
     * Replaces any earlier client. The context is not needed by the Paho client, which keeps its
     * in-flight messages in memory.
     */
    @Synchronized
    fun init(context: Context, config: MqttConfig, subscriber: MqttSubscriber.() -> Unit) {
        close()
        mConfig = config
        mSubscriber = MqttSubscriber().apply(subscriber)
        val serverUri = System.getProperty("mqtt.baseUrl") ?: config.baseUrl
        mqttClient = MqttAsyncClient(serverUri, config.clientId, MemoryPersistence()).apply {
            setCallback(mCallback)
        }
    }

    /**
     * Does nothing while connected or connecting, so it can be called after every failed publish.
     */
    @Synchronized
    fun connect() {
        val client = mqttClient ?: return
        val config = mConfig ?: return
        if (client.isConnected || mIsConnecting) return
        mIsConnecting = true
        val options = MqttConnectOptions().apply {
            userName = config.userName
            password = config.passWord.toCharArray()
            isAutomaticReconnect = true
            isCleanSession = true
            connectionTimeout = 10
            keepAliveInterval = 20
        }
        try {
            client.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    mIsConnecting = false
                    mSubscriber.connectSuccess?.invoke()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    mIsConnecting = false
                    exception?.let { mSubscriber.connectFailed?.invoke(it) }
                }
            })
        } catch (e: MqttException) {
            mIsConnecting = false
            mSubscriber.connectFailed?.invoke(e)
        }
    }

    fun subscribe(topic: String) {
        synchronized(mTopics) { mTopics.add(topic) }
        if (isConnected) subscribeTopic(topic)
    }

    private fun subscribeTopic(topic: String) {
        try {
            mqttClient?.subscribe(topic, QOS, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    mSubscriber.subscriberSuccess?.invoke()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    exception?.let { mSubscriber.subscriberFailed?.invoke(it) }
                }
            })
        } catch (e: MqttException) {
            mSubscriber.subscriberFailed?.invoke(e)
        }
    }

    /**
     * Drops the subscribed topics; callback runs once the client is disconnected, or at once when
     * it was not connected.
     */
    fun disconnect(callback: () -> Unit) {
        synchronized(mTopics) { mTopics.clear() }
        val client = mqttClient
        if (client == null || !client.isConnected) {
            callback()
            return
        }
        try {
            client.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    callback()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    callback()
                }
            })
        } catch (e: MqttException) {
            callback()
        }
    }

    /**
     * Disconnects and frees the client; init has to run again before the next connect.
     */
    @Synchronized
    fun close() {
        val client = mqttClient ?: return
        mqttClient = null
        mIsConnecting = false
        synchronized(mTopics) { mTopics.clear() }
        try {
            // Also ends a connect or reconnect still in progress, which close() alone refuses.
            client.disconnectForcibly(0, 1000)
        } catch (e: MqttException) {
        }
        try {
            client.close()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
}
