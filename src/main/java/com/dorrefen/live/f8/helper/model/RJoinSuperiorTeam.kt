/*
 * Gson-mapped bean extending BaseHttpBean that carries one team name under "team_name", empty by
 * default.
 */
package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RJoinSuperiorTeam(
    @SerializedName(value = "team_name")
    var mTeamName: String = ""
) : BaseHttpBean(), Serializable
