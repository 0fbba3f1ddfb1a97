/*
 * Holds the MQTT broker connection settings; only clientId has no default and must be passed in.
 */
package com.dorrefen.live.f8.helper.data.mqtt

data class MqttConfig(
    val baseUrl: String = "tcp://203.0.113.1:1833",
    val userName: String = "emqx",
    val passWord: String = "YOUR_MQTT_PASSWORD",
    val clientId: String 
)
