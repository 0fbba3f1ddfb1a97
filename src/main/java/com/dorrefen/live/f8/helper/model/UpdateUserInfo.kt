package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * update user info
 *
 * "nickname": "用户昵称"
 */

data class UpdateUserInfo(
        @SerializedName("nickname")
        var mNickName: String = ""
) : BaseHttpBean(), Serializable
