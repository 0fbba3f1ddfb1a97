/*
 * Carries the pull stream URLs Gson reads from the pull_url array.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PullStreamUrlR constructor(@SerializedName("pull_url") var mPullUrls: List<String>) :
    BaseHttpBean(), Serializable
