package com.sellanex.rtmp.util

import java.nio.ByteBuffer

/**
 * Splits the remaining bytes at each occurrence of delimiter (e.g. an Annex-B start code). Every
 * slice starts with its delimiter; bytes before the first one are dropped. The slices share this
 * buffer's content.
 */
fun ByteBuffer.slices(delimiter: ByteArray): List<ByteBuffer> {
    val starts = ArrayList<Int>()
    var i = position()
    while (i + delimiter.size <= limit()) {
        var match = true
        for (j in delimiter.indices) {
            if (get(i + j) != delimiter[j]) {
                match = false
                break
            }
        }
        if (match) {
            starts.add(i)
            i += delimiter.size
        } else {
            i++
        }
    }
    return starts.mapIndexed { n, start ->
        val end = if (n + 1 < starts.size) starts[n + 1] else limit()
        duplicate().apply {
            limit(end)
            position(start)
        }.slice()
    }
}
