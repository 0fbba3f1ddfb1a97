package com.dorrefen.live.f8.helper.utils

import com.dorrefen.live.f8.helper.AppTest
import com.dorrefen.live.f8.helper.model.RCreateTask
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.MessageDigest

class SignUtilTest : AppTest() {

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The rule, by hand: keys sorted, arrays and "" left out, a null as "null", "key=..." last,
     * URL-encoded with %20 for a space, then MD5 in lowercase hex.
     */
    @Test
    fun signFollowsTheRuleOfTheServer() {
        val task = RCreateTask(mutableListOf(3, 5), 2, "巡检 A 区", "").apply { mToken = "abc" }
        val ts = task.mTimetamp
        val withoutUids = "appid%3D10001%26level%3D2%26room_id%3D0%26timestamp%3D$ts" +
            "%26title%3D%E5%B7%A1%E6%A3%80%20A%20%E5%8C%BA%26token%3Dabc%26key%3DYOUR_SIGN_KEY"
        assertEquals(md5(withoutUids), SignUtil.createSign(task, RCreateTask::class.java))

        task.mReceiveUids = null
        val withNullUids = withoutUids.replace("level%3D2%26", "level%3D2%26receive_uids%3Dnull%26")
        assertEquals(md5(withNullUids), SignUtil.createSign(task, RCreateTask::class.java))
    }
}
