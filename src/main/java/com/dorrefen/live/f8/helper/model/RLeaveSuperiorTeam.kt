/*
 * Gson-mapped bean carrying a team id as a String, not a number, under "team_id".
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RLeaveSuperiorTeam(
    @SerializedName(value = "team_id")
    var mTeamId: String = ""
) : BaseHttpBean(), Serializable
