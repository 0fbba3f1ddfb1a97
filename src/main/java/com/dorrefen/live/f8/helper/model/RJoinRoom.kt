/*
 * Gson-mapped bean with a token, a room id and a password; unlike most neighbours it does not
 * extend BaseHttpBean.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mPassword has no default, so every construction must pass it.
 */
data class RJoinRoom(
    @SerializedName("token")
    var mToken: String = "",
    @SerializedName("room_id")
    var mRoomId: Int = 0,
    @SerializedName(value = "passwd")
    var mPassword:String
) : Serializable
