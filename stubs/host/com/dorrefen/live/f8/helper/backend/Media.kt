// Stand-in of the app's backend, not app code: the bytes it makes and reads. QR codes as PNG
// (zxing + a small PNG writer, no android.graphics), recorded videos as small MP4 files, release
// APKs as zip files, and multipart/form-data bodies split into parts.
package com.dorrefen.live.f8.helper.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Random
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class Part(val mName: String, val mFileName: String?, val mContentType: String?, val mBytes: ByteArray)

object Media {

    /** A QR code of [text] as an 8-bit grey PNG, [size] pixels square. */
    fun qrPng(text: String, size: Int = 360): ByteArray {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 2)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        val width = matrix.width
        val height = matrix.height
        val raw = ByteArrayOutputStream()
        for (y in 0 until height) {
            raw.write(0) // filter: none
            for (x in 0 until width) raw.write(if (matrix[x, y]) 0 else 255)
        }
        val ihdr = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 0, 0, 0, 0)) }
        }
        val idat = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(png, "IHDR", ihdr.toByteArray())
        chunk(png, "IDAT", idat.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val stream = DataOutputStream(out)
        stream.writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        stream.write(typeBytes)
        stream.write(data)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(data)
        stream.writeInt(crc.value.toInt())
    }

    /**
     * A recording of [seconds] seconds as an MP4 file: ftyp, a moov with its movie header (the
     * duration), and an mdat whose size grows with the length (capped), filled from [seed].
     */
    fun mp4(seconds: Int, seed: Long): ByteArray {
        val out = ByteArrayOutputStream()
        box(out, "ftyp", "isom".toByteArray() + int32(512) + "isomiso2mp41".toByteArray())
        val mvhd = ByteArrayOutputStream().apply {
            write(int32(0)) // version, flags
            write(int32(0)); write(int32(0)) // creation, modification time
            write(int32(1000)); write(int32(seconds * 1000)) // timescale, duration
            write(int32(0x00010000)); write(byteArrayOf(1, 0)); write(ByteArray(10)) // rate, volume, reserved
            for (v in intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)) write(int32(v)) // matrix
            write(ByteArray(24)); write(int32(1)) // pre-defined, next track id
        }
        val moov = ByteArrayOutputStream().also { box(it, "mvhd", mvhd.toByteArray()) }
        box(out, "moov", moov.toByteArray())
        val payload = ByteArray(minOf(64 * 1024 + seconds * 4096, 1024 * 1024))
        Random(seed).nextBytes(payload)
        box(out, "mdat", payload)
        return out.toByteArray()
    }

    private fun box(out: ByteArrayOutputStream, type: String, body: ByteArray) {
        out.write(int32(body.size + 8))
        out.write(type.toByteArray(Charsets.US_ASCII))
        out.write(body)
    }

    private fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())

    /** A release package: a zip holding a manifest line and the release notes. */
    fun apk(version: String, remarks: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("META-INF/MANIFEST.MF"))
            zip.write("Manifest-Version: 1.0\nImplementation-Version: $version\n".toByteArray())
            zip.putNextEntry(ZipEntry("assets/release.txt"))
            zip.write("version=$version\nremarks=$remarks\n".toByteArray())
        }
        return out.toByteArray()
    }

    /** Splits a multipart/form-data body at [boundary]; a part without filename is a text field. */
    fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
        val delimiter = "--$boundary".toByteArray(Charsets.US_ASCII)
        val parts = ArrayList<Part>()
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            val start = pos + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val headerStart = start + 2 // CRLF after the delimiter
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            val next = indexOf(body, delimiter, headerStart)
            if (headerEnd < 0 || next < 0) throw ApiError(ErrCode.FIELD, "multipart 格式错误")
            val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val dataEnd = next - 2 // CRLF before the next delimiter
            parts.add(Part(name, fileName, type, body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, dataEnd))))
            pos = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
