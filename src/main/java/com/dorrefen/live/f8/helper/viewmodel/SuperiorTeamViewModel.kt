/*
 * Sends three signed team requests: looking up a user by name, joining a team by name and leaving
 * a team by id. Each one builds its request inside a launch block, sends it through the shared
 * HttpManager service and reports back through callbacks the caller passes in. No call depends on
 * another's result.
 */
package com.dorrefen.live.f8.helper.viewmodel

import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.QueryUserR
import com.dorrefen.live.f8.helper.model.RJoinSuperiorTeam
import com.dorrefen.live.f8.helper.model.RLeaveSuperiorTeam
import com.dorrefen.live.f8.helper.model.RQueryUser
import com.dorrefen.live.f8.helper.model.SuperiorTeamInfo
import com.dorrefen.live.f8.helper.utils.SignUtil

class SuperiorTeamViewModel : CommonViewModel() {

    /**
     * Nullable team info held on the view model; it starts as null and none of the methods below
     * set it.
     */
    var mSuperiorTeamInfo: SuperiorTeamInfo? = null


    /**
     * Only the response's mData is passed to success, and it may be null. No onError is given, so
     * a failure reaches no callback of this method.
     */
    fun queryUserInfoByUname(userName: String, success: (QueryUserR?) -> Unit) = launch(
        onSuccess = {
            success.invoke(it.mData)
        },
        block = {
            val b = RQueryUser().apply {
                mUserName = userName
                // The sign is set last, after the user name, because createSign is handed this
                // request object once its other fields are filled in.
                mSign = SignUtil.createSign(this, RQueryUser::class.java)
            }
            HttpManager.instance.serviceApi.queryUserInfoByUname(b)
        })

    /**
     * failed is optional and onError calls it only when given; success gets no response data.
     */
    fun joinSuperiorTeam(teamName: String, success: () -> Unit, failed: (() -> Unit)? = null) =
        launch(
            onSuccess = {
                success.invoke()
            },
            onError = {
                failed?.invoke()
            },
            block = {
                val b = RJoinSuperiorTeam().apply {
                    mTeamName = teamName
                    mSign = SignUtil.createSign(this, RJoinSuperiorTeam::class.java)
                }
                HttpManager.instance.serviceApi.joinSuperiorTeam(b)
            })


    /**
     * Like the lookup, this sets no onError, so success is the only callback this method can
     * reach.
     */
    fun leaveSuperiorTeam(teamId: String, success: () -> Unit) = launch(
        onSuccess = {
            success.invoke()
        },
        block = {
            val b = RLeaveSuperiorTeam().apply {
                mTeamId = teamId
                mSign = SignUtil.createSign(this, RLeaveSuperiorTeam::class.java)
            }
            HttpManager.instance.serviceApi.leaveSuperiorTeam(b)
        }
    )

}
