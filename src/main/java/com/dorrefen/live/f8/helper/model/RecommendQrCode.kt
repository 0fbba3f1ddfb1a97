/*
 * Gson-mapped bean carrying a single string under the JSON key "platform", empty by default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendQrCode( @SerializedName("platform")
                        var mPlatform:String = "") : BaseHttpBean(), Serializable
