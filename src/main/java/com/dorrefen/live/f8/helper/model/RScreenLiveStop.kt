/*
 * Gson request body that carries only a push_url, which is empty by default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RScreenLiveStop(
    @SerializedName("push_url")
    var mPushUrl: String = ""
): BaseHttpBean(),Serializable
