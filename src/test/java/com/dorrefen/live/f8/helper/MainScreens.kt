package com.dorrefen.live.f8.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skateboard.zxinglib.CaptureActivity
import org.robolectric.Shadows.shadowOf

/** Steps on the app's own screens that the job tests of several areas take. */

/** Starts the app (signed in already) and opens the main screen's tab [tabId]. */
fun openMainTab(tabId: Int): MainActivity {
    AppHost.launch()
    val main = AppHost.waitForActivity(MainActivity::class.java)
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tabId
    AppHost.idle()
    return main
}

/** The fragment of class [cls] that [activity] shows (pages of a pager included). */
fun <T : Fragment> page(activity: FragmentActivity, cls: Class<T>): T =
    cls.cast(activity.supportFragmentManager.fragments.first { cls.isInstance(it) })!!

/** The view [id] of the showing dialog fragment tagged [tag], in [activity] or any of its fragments. */
fun dialogView(activity: FragmentActivity, tag: String, id: Int): View {
    fun find(fm: FragmentManager): DialogFragment? =
        (fm.findFragmentByTag(tag) as? DialogFragment) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
    var dialog: DialogFragment? = null
    AppHost.waitFor("dialog $tag") { dialog = find(activity.supportFragmentManager); dialog?.dialog?.isShowing == true }
    return dialog!!.requireDialog().findViewById(id)
}

/**
 * Answers the scan that [activity] has just asked for: the CaptureActivity stand-in reads a code
 * holding [text] and its result goes back to [activity].
 */
fun scan(activity: Activity, text: String) {
    val request = shadowOf(activity).nextStartedActivityForResult
    check(request.intent.component?.className == CaptureActivity::class.java.name) { "no scan was started" }
    val capture = AppHost.start(Intent(request.intent).putExtra(CaptureActivity.KEY_DATA, text))
    shadowOf(activity).receiveResult(request.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    AppHost.idle(200)
}
