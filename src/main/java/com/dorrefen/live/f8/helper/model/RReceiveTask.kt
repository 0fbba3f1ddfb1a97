/*
 * Gson request body that names a task by its id and carries an is_distribute flag, both 0 by
 * default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RReceiveTask(
    @SerializedName("id")
    var mId: Int = 0,
    @SerializedName("is_distribute")
    var mIsDistribute: Int = 0
): BaseHttpBean(),Serializable
