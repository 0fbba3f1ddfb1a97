/*
 * Builds OpenGL ES 2D textures from drawable resources or bitmaps, draws text into ARGB_8888
 * bitmaps for use as watermark images, and converts bitmaps to and from Base64 JPEG strings. The
 * three texture methods share one texture name kept in textureIds, which is generated on first
 * use. Each of them binds that name, sets linear filtering and repeat wrapping, uploads the bitmap
 * and unbinds, so every call replaces the previous image and returns the same id. They issue GL
 * calls, so they must run on a thread with a current GL context.
 */
package com.dorrefen.live.f8.helper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object GLBitmap {
    /**
     * Single-slot array holding the shared texture name; it is null until the first texture method
     * generates it and is reused by every later call.
     */
    private var textureIds: IntArray? = null

    /*
        create normal bitmap texture
     */
    fun createImageTexture(context: Context, rawID: Int): Int {
        if (textureIds == null) {
            textureIds = intArrayOf(-1)
            GLES20.glGenTextures(1, textureIds, 0)
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds!![0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT)
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
        // The decoded bitmap becomes level 0 of the shared texture, so a later texture call
        // replaces this image under the same returned id.
        val bitmap = BitmapFactory.decodeResource(context.resources, rawID)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return textureIds!![0]
    }

    /**
     * 带背景色和内边距的文字水印
     */
    fun createTextImage(
        text: String, textSize: Int, textColor: String?,
        bgColor: String?, padding: Int
    ): Bitmap {
        val textPaint = Paint()
        textPaint.textSize = textSize.toFloat()
        textPaint.color = Color.parseColor(textColor)
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        val width: Float = textPaint.measureText(text, 0, text.length)
        val top: Float = textPaint.fontMetrics.top
        val bottom: Float = textPaint.fontMetrics.bottom
        // Padding is added on both sides, since padding shl 1 is 2 × padding. Font-metrics top is
        // negative because it lies above the baseline, so bottom - top is the full line height;
        // for example width 100, padding 10, top -40 and bottom 10 give a 120 × 70 bitmap.
        val bmp = Bitmap.createBitmap(
            (width + (padding shl 1)).toInt(), (bottom -
                    top + (padding shl 1)).toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.parseColor(bgColor))
        // A baseline at y = padding - top puts the highest glyph extent exactly padding pixels
        // below the edge; with the numbers above, the baseline sits at 50.
        canvas.drawText(text, padding.toFloat(), padding - top, textPaint)
        return bmp
    }

    /**
     * 可以自动设置宽高的水印
     */
    fun createTextImage(text: String, textSize: Float = 50f): Bitmap {
        val textPaint = Paint()
        // Text is always opaque red on a fully transparent background, and the bitmap is exactly
        // the measured text width (truncated to an int) by the line height, with no padding.
        textPaint.color = 0xFFFF0000.toInt()
        textPaint.textSize = textSize
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        val width: Float =
            textPaint.measureText(text, 0, text.length)
        val top: Float = textPaint.fontMetrics.top
        val bottom: Float = textPaint.fontMetrics.bottom
        val bmp = Bitmap.createBitmap(
            width.toInt(), (bottom - top).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.parseColor("#00000000"))
        // Drawing at y = -top lowers the baseline just enough that the tallest glyph extent
        // touches the top edge.
        canvas.drawText(text, 0f, -top, textPaint)
        return bmp
    }

    /**
     * 加载图片资源为纹理
     */
    fun loadBitmapTexture(bitmap: Bitmap?): Int {
        if (textureIds == null) {
            textureIds = intArrayOf(-1)
            GLES20.glGenTextures(1, textureIds, 0)
        }
        // For a null bitmap the shared texture name is deleted and 0 is returned.
        if (bitmap == null) {
            GLES30.glDeleteTextures(1, textureIds, 0)
            return 0
        }
        // Returns 0 if a GL error is already pending; glGetError also clears that error flag.
        if (GLES20.glGetError() != GLES20.GL_NO_ERROR) return 0
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds!![0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT)
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // Builds the mipmap chain from the level-0 image just uploaded, while the texture is still
        // bound.
        GLES30.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return textureIds!![0]
    }

    /**
     * Follows the same flow as loadBitmapTexture, but a null image and a pending GL error are
     * tested together, and both delete the shared texture name and return 0; parameters go through
     * the float setter.
     */
    fun loadBitmap(img: Bitmap?): Int {
        if (textureIds == null) {
            textureIds = intArrayOf(-1)
            GLES20.glGenTextures(1, textureIds, 0)
        }
        if (img == null || GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            GLES30.glDeleteTextures(1, textureIds, 0)
            return 0
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds!![0])
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_REPEAT.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_REPEAT.toFloat()
        )
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0)
        GLES30.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return textureIds!![0]
    }

    fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                // Encodes as JPEG at quality 100, so any alpha channel is dropped, and
                // Base64.DEFAULT output contains line breaks. A null bitmap yields null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The stream is closed again here on every path; closing a ByteArrayOutputStream has
            // no effect.
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun base64ToBitmap(base64Data: String?): Bitmap? {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
