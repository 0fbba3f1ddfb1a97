/*
 * Entry screen that asks for a fixed set of runtime permissions and then routes the user by the
 * result of a user-info request. Full grant leads to tryToLogin, any denial closes the screen, and
 * the view model's two callbacks choose between the main screen and the login screen.
 */
package com.dorrefen.live.f8.helper.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.live.f8.helper.base.BaseBindingActivity
import com.dorrefen.live.f8.helper.utils.ActivityManagerUtil
import com.dorrefen.live.f8.helper.viewmodel.CommonViewModel
import com.permissionx.guolindev.PermissionX

class SplashActivity : BaseBindingActivity<ViewDataBinding>() {

    override fun isFitStatusBar(): Boolean = true

    override fun getLayoutId(): Int = 0

    private val mViewModel by lazy {
        ViewModelProvider(this)[CommonViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-root instance means other activities already sit below it in the task, so it
        // closes at once and skips the permission and login flow.
        if (!isTaskRoot) {
            finish()
            return
        }
        requestPermission()
    }

    override fun initView() {
        super.initView()
    }

    private fun requestPermission() {
        // PermissionX requests the whole list in one go; the granted and denied lists go unused,
        // and only the all-granted flag decides between login and closing.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.VIBRATE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    tryToLogin()
                } else {
                    finish()
                }
            }
    }

    private fun tryToLogin() {
        // The first callback opens MainActivity and finishes this screen, while the second sends
        // the user to the login activity and leaves this one open.
        mViewModel.requestUserInfo({
            MainActivity.start(this)
            finish()
        }) {
            ActivityManagerUtil.turnToLoginActivity()
        }
    }

    /**
     * Reports every key-up as handled, so the superclass never acts on one.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = true

}
