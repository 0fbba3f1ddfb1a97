// Stand-in side of the app's MQTT server, not app code: starts Debian's mosquitto (the real broker,
// installed by .ci/run) on 127.0.0.1:1833 for the tests and the start command that need it.
package com.dorrefen.live.f8.helper.backend

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

object MqttBroker {
    const val PORT = 1833
    private const val BINARY = "/usr/sbin/mosquitto"
    private var mProcess: Process? = null

    private fun listening(): Boolean = try {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", PORT), 300) }
        true
    } catch (e: Exception) {
        false
    }

    /** Starts mosquitto unless something already listens on the port; true once the port answers. */
    @Synchronized
    fun ensureRunning(): Boolean {
        if (listening()) return true
        if (!File(BINARY).canExecute()) {
            LiveBackend.log("MQTT: $BINARY is missing (apt-get install mosquitto)")
            return false
        }
        val log = File(System.getProperty("java.io.tmpdir"), "mosquitto-$PORT.log")
        val process = ProcessBuilder(BINARY, "-p", PORT.toString())
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(log))
            .start()
        mProcess = process
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(50) {
            if (listening()) return true
            if (!process.isAlive) return false
            Thread.sleep(100)
        }
        return listening()
    }

    /** Stops the broker this helper started (one started by someone else is left alone). */
    @Synchronized
    fun stop() {
        mProcess?.destroy()
        mProcess?.waitFor()
        mProcess = null
    }
}
