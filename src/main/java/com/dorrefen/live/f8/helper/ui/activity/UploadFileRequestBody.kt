/*
 * Wraps the sink passed to writeTo in a counting ForwardingSink and lets the wrapped body write
 * through it. After every chunk, it posts the running total and the full length to the listener.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.os.Handler
import android.os.Looper
import com.zx.uploadlibrary.listener.impl.UIProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends body unchanged and reports the bytes written so far to listener on the main thread. tag
 * names the upload; it is not sent.
 */
class UploadFileRequestBody(
    private val body: RequestBody,
    private val listener: UIProgressListener,
    private val tag: String
) : RequestBody() {

    private val mMainHandler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // If the body reports an unknown length (-1), written never equals it, so completion is
        // never reported as true.
        val contentLength = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                // Copied into a val so that each posted callback reports the count at the time of
                // its own write, not a later one.
                val written = bytesWritten
                mMainHandler.post {
                    listener.onUIProgress(written, contentLength, written == contentLength)
                }
            }
        }.buffer()
        body.writeTo(countingSink)
        // The flush pushes bytes still held by the buffer wrapper through the counting sink, so
        // the final progress call is posted.
        countingSink.flush()
    }
}
