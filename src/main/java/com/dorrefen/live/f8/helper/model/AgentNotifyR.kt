/*
 * Holds one tag string, which Gson reads from the JSON key "tag".
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AgentNotifyR(
    @SerializedName("tag")
    var mTag: String = ""
) : Serializable
