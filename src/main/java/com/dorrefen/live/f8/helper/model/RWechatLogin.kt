/*
 * Gson-mapped bean with one string field, read from and written to the JSON key "code".
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RWechatLogin(
    @SerializedName("code")
    var mWxCode:String ="")
    : BaseHttpBean(), Serializable
