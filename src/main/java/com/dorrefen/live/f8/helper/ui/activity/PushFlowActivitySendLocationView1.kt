/*
 * Receives the outcome of an MQTT action. A success is written to the log under the "http" tag,
 * while onFailure does nothing with the token or exception.
 */
package com.dorrefen.live.f8.helper.ui.activity

import com.dorrefen.live.f8.helper.utils.LogUtil
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class PushFlowActivitySendLocationView1 :
    IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        LogUtil.i("http", "发送成功")
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
    }
}
