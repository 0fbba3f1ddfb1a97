/*
 * Holds an image upload reply, with Gson mapping the JSON keys imgurl and headimg into two
 * strings.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so a key missing from the JSON leaves its field empty.
 */
data class UploadPictureR(
        /**
         * 图片资源
         */
        @SerializedName("imgurl")
        var mImgUrl: String = "",
        @SerializedName("headimg")
        var mHeadImg: String = ""
) : Serializable
