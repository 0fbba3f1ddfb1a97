package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 查询用户
 */
data class RQueryUser (
    @SerializedName("uname")
    var mUserName: String = ""
): BaseHttpBean(), Serializable
