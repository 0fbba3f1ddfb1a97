/*
 * Learns the colours the system uses in a default notification. It builds a throwaway notification
 * with fixed title and content, inflates its RemoteViews and finds the TextViews showing those
 * strings. Every getter reruns the whole check, so each call builds and inflates a notification.
 * Fields keep their defaults when nothing is found.
 */
package com.dorrefen.live.f8.helper.utils

import android.app.Notification
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.dorrefen.live.f8.helper.App
import kotlin.math.sqrt

class NotificationUtils {
    /**
     * 0 is fully transparent and stays so unless the title view is found.
     */
    private var backgroundColor = 0
    private var titleColor = Color.WHITE
    private var contentColor = Color.WHITE
    private fun checkNotificationColors() {
        val builder = NotificationCompat.Builder(App.mInstance)
            .setContentTitle("title")
            .setContentText("content")
        val notification = builder.build()
        val title = "title"
        val content = "content"
        // Below N a null contentView returns early, keeping the previous values; from N,
        // recoverBuilder regenerates the view.
        val contentView = notification.contentView
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Notification.Builder.recoverBuilder(App.mInstance, notification).createContentView()
            } else {
                return
            }
        // Inflates the RemoteViews into real views with a LinearLayout as parent; a result that is
        // not a ViewGroup changes nothing.
        val local =
            contentView.apply(App.mInstance, LinearLayout(App.mInstance))
        if (local is ViewGroup) {
            val systemTitle = findTextViewByText(local, title)
            if (systemTitle != null) {
                titleColor = systemTitle.currentTextColor
                // A near-black title gets a white background, otherwise transparent.
                backgroundColor = if (isSimilarColor(
                        Color.BLACK,
                        titleColor
                    )
                ) Color.WHITE else Color.TRANSPARENT
            }
            val systemContent = findTextViewByText(local, content)
            if (systemContent != null) {
                contentColor = systemContent.currentTextColor
            }
        }
    }

    fun getBackgroundColor(): Int {
        checkNotificationColors()
        return backgroundColor
    }

    fun getTitleColor(): Int {
        checkNotificationColors()
        return titleColor
    }

    fun getContentColor(): Int {
        checkNotificationColors()
        return contentColor
    }

    /**
     * @param viewGroup parent view group to search
     * @param text text
     * @return target TextView, if null, then not find TextView
     */
    private fun findTextViewByText(viewGroup: ViewGroup?, text: String): TextView? {
        // Depth-first in child order; the first TextView whose text equals the argument wins, and
        // a null parent gives null.
        if (viewGroup != null) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is TextView) {
                    if (TextUtils.equals(child.text, text)) {
                        return child
                    }
                } else if (child is ViewGroup) {
                    val result = findTextViewByText(child, text)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        return null
    }

    private fun isSimilarColor(baseColor: Int, color: Int): Boolean {
        // ORing with -0x1000000 forces full alpha so only RGB is compared.
        val simpleBaseColor = baseColor or -0x1000000
        val simpleColor = color or -0x1000000
        val baseRed = Color.red(simpleBaseColor)
        val baseGreen = Color.green(simpleBaseColor)
        val baseBlue = Color.blue(simpleBaseColor)
        val red = Color.red(simpleColor)
        val green = Color.green(simpleColor)
        val blue = Color.blue(simpleColor)
        val distance = sqrt(
            (
                    (baseRed - red) * (baseRed - red) +
                            (baseGreen - green) * (baseGreen - green) +
                            (baseBlue - blue) * (baseBlue - blue)
                    ).toDouble()
        )
        // Example against black: grey 80 gives sqrt(3·80²) ≈ 138.6, which is similar; grey 117
        // gives ≈ 202.6, which is not.
        return distance < 180.0
    }
}
