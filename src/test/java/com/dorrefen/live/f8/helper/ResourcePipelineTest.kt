/*
 * Checks that the generated resource pieces line up. A data-binding layout inflated through
 * DataBindingUtil must give the generated Impl, whose fields are the same views found by R ids,
 * and whose listener variable reaches their clicks. A custom view's styleable attributes must
 * parse from a compiled layout. The launcher activity must get its theme's window background.
 */
package com.dorrefen.live.f8.helper

import android.graphics.drawable.ColorDrawable
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrefen.live.f8.helper.databinding.DialogAccountTypeBinding
import com.dorrefen.live.f8.helper.databinding.DialogAccountTypeBindingImpl
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.SplashActivity
import com.dorrefen.live.f8.helper.ui.view.ActivityIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.xmlpull.v1.XmlPullParser

/** The committed R ids, the app's binding mapper and the built resource table agree. */
class ResourcePipelineTest : AppTest() {

    @Test
    fun layoutInflatedThroughDataBindingUtilBindsItsViewsByTheCommittedIds() {
        val binding = DataBindingUtil.inflate<DialogAccountTypeBinding>(
            LayoutInflater.from(app), R.layout.dialog_account_type, null, false)
        // An Impl instance shows DataBindingUtil found the app's binding mapper for this layout.
        assertTrue(binding is DialogAccountTypeBindingImpl)
        val root = binding.root
        assertSame(binding.tvTip, root.findViewById(R.id.tv_tip))
        assertSame(binding.ivClose, root.findViewById(R.id.iv_close))
        assertSame(binding.tvCommandCenter, root.findViewById(R.id.tv_command_center))
        assertEquals(app.getString(R.string.please_choose_account_type), binding.tvTip.text.toString())

        var clicked: View? = null
        binding.listener = View.OnClickListener { clicked = it }
        // executePendingBindings applies the listener variable now. Without it the click below
        // could run before the binding sets the listener.
        binding.executePendingBindings()
        binding.tvMonitorCenter.performClick()
        assertSame(binding.tvMonitorCenter, clicked)
    }

    @Test
    fun styleableAndThemeReadsFindTheirValues() {
        val parser = app.resources.getLayout(R.layout.dialog_loading)
        // Advances the parser to the start tag of ActivityIndicatorView, so the attribute set
        // below belongs to that element.
        while (parser.next() != XmlPullParser.START_TAG || parser.name != ActivityIndicatorView::class.java.name) Unit
        val a = app.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.ActivityIndicatorView)
        assertEquals(app.getColor(R.color.color_white), a.getColor(R.styleable.ActivityIndicatorView_aiv_color, 0))
        // The stroke width is read in pixels, so 3 dp becomes 3 × density. At density 2.0 that is
        // 6.0.
        assertEquals(3 * app.resources.displayMetrics.density,
            a.getDimension(R.styleable.ActivityIndicatorView_aiv_strokeWidth, 0f))
        a.recycle()

        // SplashTheme, as the manifest gives it to the launcher activity.
        val splash = AppHost.launch()
        assertTrue(splash is SplashActivity)
        // The theme's window background is expected to be a ColorDrawable of color_2244db. The
        // cast fails if it is any other kind of drawable.
        assertEquals(app.getColor(R.color.color_2244db), (splash.window.decorView.background as ColorDrawable).color)
    }
}
