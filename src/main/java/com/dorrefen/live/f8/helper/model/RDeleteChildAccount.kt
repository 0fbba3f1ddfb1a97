/*
 * Payload that names one child account by its username.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RDeleteChildAccount(
    @SerializedName("username")
    var mUserName: String = ""
) : BaseHttpBean(), Serializable
