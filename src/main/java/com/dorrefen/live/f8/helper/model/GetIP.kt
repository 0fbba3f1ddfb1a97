/*
 * Carries the single aiIp string that Gson reads from a JSON reply into mAiIp.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

data class GetIP(
  @SerializedName("aiIp")
  val mAiIp: String
)
