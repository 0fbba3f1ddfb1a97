package com.dorrefen.live.f8.helper.data.http

import androidx.lifecycle.ViewModel
import com.dorrefen.live.f8.helper.AppTest
import com.dorrefen.live.f8.helper.backend.ErrCode
import com.dorrefen.live.f8.helper.backend.LiveBackend
import com.dorrefen.live.f8.helper.host.AppHost
import com.dorrefen.live.f8.helper.model.BaseException
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.model.RecommendQrCode
import com.dorrefen.live.f8.helper.utils.SignUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HttpLaunchTest : AppTest() {
    private val mViewModel = object : ViewModel() {}
    private val api get() = HttpManager.instance.serviceApi

    private fun signedCode(mobile: String) =
        RVerifyCode(mobile).apply { mSign = SignUtil.createSign(this, RVerifyCode::class.java) }

    /** What reached onSuccess or onError of a launch running [block]. */
    private fun <T> launched(block: suspend CoroutineScope.() -> T): Any? {
        var result: Any? = null
        mViewModel.launch<T>({ result = it }, { result = it }, block)
        AppHost.waitFor("a launch callback") { result != null }
        return result
    }

    @Test
    fun launchGivesErrcodeZeroToOnSuccessAndOtherErrcodesToOnError() {
        val ok = launched { api.requestVerifyCode(signedCode("13800000011")) }
        assertEquals(0, (ok as HttpResponse<*>).mErrCode)

        val refused = launched { api.requestVerifyCode(RVerifyCode("13800000011")) }
        assertEquals(ErrCode.SIGN, (refused as BaseException).mErrCode)
        assertEquals("签名错误", refused.mErrMsg)
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchGivesFailedCallsToOnError() {
        // A raw image call reads no envelope: the stand-in answers its errors with an HTTP status.
        val httpError = launched { api.requestShareQrCode(RecommendQrCode()) }
        assertEquals(400, (httpError as BaseException).mErrCode)

        LiveBackend.stop()
        val noConnection = launched { api.requestVerifyCode(signedCode("13800000012")) }
        assertEquals(-1, (noConnection as BaseException).mErrCode)
    }

    @Test
    fun launchAsyncRunsStepsAfterThePreviousCallbackAndStopsAtAnError() {
        val events = ArrayList<String>()
        mViewModel.launchAsync(null, { index, _: HttpResponse<Any> -> events += "callBack $index" },
            { events += "error ${it.mErrCode}" },
            { events += "step 0"; api.requestVerifyCode(signedCode("13800000013")) },
            { events += "step 1"; api.requestVerifyCode(RVerifyCode("13800000013")) },
            { events += "step 2"; api.requestVerifyCode(signedCode("13800000013")) })
        AppHost.waitFor("the error callback") { events.any { it.startsWith("error") } }
        AppHost.idle(300)
        assertEquals(listOf("step 0", "callBack 0", "step 1", "error ${ErrCode.SIGN}"), events)
    }

    @Test
    fun launchAsyncEndsAStepThatOutrunsItsTimeoutAtTheErrorCallback() {
        val events = ArrayList<String>()
        mViewModel.launchAsync(null, { index, _: String -> events += "callBack $index" },
            { events += "error ${it.mErrCode}" },
            { delay(60_000); "late" },
            timeout = 200L)
        AppHost.waitFor("the error callback", 2_000) { events.isNotEmpty() }
        assertEquals(listOf("error -1"), events)
    }
}
