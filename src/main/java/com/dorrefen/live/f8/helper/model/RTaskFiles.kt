package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Task file details request parameter.
 *
 * @Package: com.dorrefen.live.f8.helper.model
 */
data class RTaskFiles(
        @SerializedName("id")
        var mId: Int = 0
) : BaseHttpBean(), Serializable {
}
