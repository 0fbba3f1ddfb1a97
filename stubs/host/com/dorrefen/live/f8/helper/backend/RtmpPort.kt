// Stand-in of the media server's RTMP port, not app code: it takes the pushers' TCP connections on
// 127.0.0.1:1935 (the port of the push URLs the stand-in hands out) and reads what they send until
// they close. The app's RTMP sender stand-in does not speak RTMP, so nothing is parsed here; a
// stream going live is reported through LiveBackend.publish.
package com.dorrefen.live.f8.helper.backend

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class RtmpPort(port: Int) {
    private val mServer = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val mConns = ArrayList<Socket>()

    init {
        thread(isDaemon = true, name = "rtmp-accept") {
            while (!mServer.isClosed) {
                val socket = try {
                    mServer.accept()
                } catch (e: IOException) {
                    break
                }
                synchronized(mConns) { mConns.add(socket) }
                thread(isDaemon = true, name = "rtmp-conn") { drain(socket) }
            }
        }
    }

    private fun drain(socket: Socket) {
        try {
            val buffer = ByteArray(8192)
            socket.getInputStream().use { while (it.read(buffer) >= 0) Unit }
        } catch (ignored: IOException) {
        } finally {
            synchronized(mConns) { mConns.remove(socket) }
            socket.close()
        }
    }

    fun close() {
        mServer.close()
        synchronized(mConns) { mConns.toList() }.forEach { it.close() }
    }
}
