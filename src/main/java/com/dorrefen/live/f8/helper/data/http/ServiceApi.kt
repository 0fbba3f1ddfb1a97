/*
 * Declares the server's endpoints as Retrofit suspend functions, each a POST to a path relative to
 * the Retrofit base URL, with one @Body object serialized by the configured converter. Most
 * replies decode into the HttpResponse envelope, so a call can return normally yet carry a
 * non-zero errcode; callers check isSuccess() before reading mData, while network failures and
 * non-2xx statuses arrive as exceptions. Three calls return raw ResponseBody and three uploads
 * take a caller-built RequestBody, both skipping the converter. Some replies declare nullable
 * payloads or string-keyed nested maps, which callers must handle.
 */
package com.dorrefen.live.f8.helper.data.http

import com.dorrefen.live.f8.helper.model.AppInfo
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.ChildAccountsListR
import com.dorrefen.live.f8.helper.model.CreateRoomR
import com.dorrefen.live.f8.helper.model.DeleteVideo
import com.dorrefen.live.f8.helper.model.DeviceRewardR
import com.dorrefen.live.f8.helper.model.HistoryVideoR
import com.dorrefen.live.f8.helper.model.IncrementInfo
import com.dorrefen.live.f8.helper.model.JuniorMemberR
import com.dorrefen.live.f8.helper.model.OperationAccount
import com.dorrefen.live.f8.helper.model.OssFlowUsageR
import com.dorrefen.live.f8.helper.model.PullStreamUrlR
import com.dorrefen.live.f8.helper.model.PushNetStreamOutUrlR
import com.dorrefen.live.f8.helper.model.PushStreamUrlR
import com.dorrefen.live.f8.helper.model.QueryDeviceR
import com.dorrefen.live.f8.helper.model.QueryUserR
import com.dorrefen.live.f8.helper.model.RActivation
import com.dorrefen.live.f8.helper.model.RBindPhoneNumber
import com.dorrefen.live.f8.helper.model.RChildAccountsList
import com.dorrefen.live.f8.helper.model.RConveyTask
import com.dorrefen.live.f8.helper.model.RCreateRoom
import com.dorrefen.live.f8.helper.model.RCreateTask
import com.dorrefen.live.f8.helper.model.RDeleteChildAccount
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.model.RGetSubordinate
import com.dorrefen.live.f8.helper.model.RHistoryVideo
import com.dorrefen.live.f8.helper.model.RJoinSuperiorTeam
import com.dorrefen.live.f8.helper.model.RLeaveSuperiorTeam
import com.dorrefen.live.f8.helper.model.RLocationAddress
import com.dorrefen.live.f8.helper.model.RLocationMqttNew
import com.dorrefen.live.f8.helper.model.RMainTask
import com.dorrefen.live.f8.helper.model.RQueryUser
import com.dorrefen.live.f8.helper.model.RReceiveTask
import com.dorrefen.live.f8.helper.model.RRemoveTask
import com.dorrefen.live.f8.helper.model.RReportTask
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.model.RRoomComment
import com.dorrefen.live.f8.helper.model.RScreenLiveStop
import com.dorrefen.live.f8.helper.model.RSetNetStreamOutUrl
import com.dorrefen.live.f8.helper.model.RSetStreaming
import com.dorrefen.live.f8.helper.model.RStreamUrl
import com.dorrefen.live.f8.helper.model.RTaskFiles
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.model.RUserInfo
import com.dorrefen.live.f8.helper.model.RVerifyCode
import com.dorrefen.live.f8.helper.model.RWechatBind
import com.dorrefen.live.f8.helper.model.RWechatLogin
import com.dorrefen.live.f8.helper.model.RecommendQrCode
import com.dorrefen.live.f8.helper.model.ReportLocationR
import com.dorrefen.live.f8.helper.model.RoomCommentR
import com.dorrefen.live.f8.helper.model.StreamingInfoR
import com.dorrefen.live.f8.helper.model.SuperiorTeamInfo
import com.dorrefen.live.f8.helper.model.TaskFileR
import com.dorrefen.live.f8.helper.model.TaskInfoR
import com.dorrefen.live.f8.helper.model.TaskListR
import com.dorrefen.live.f8.helper.model.TaskQuantityR
import com.dorrefen.live.f8.helper.model.UpdateUserInfo
import com.dorrefen.live.f8.helper.model.UploadPictureR
import com.dorrefen.live.f8.helper.model.UserInfoR
import com.dorrefen.live.f8.helper.model.WechatLoginR
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations; every method is suspend, so each call
 * must run inside a coroutine and is cancelled along with it.
 */
interface ServiceApi {

    //获取推流地址
    @POST("room/getPushNetStreamUrl")
    suspend fun requestPushNetStreamUrl(@Body roomP: RStreamUrl): HttpResponse<PushStreamUrlR>

    //使用二维码进行拉流设备推流
    @POST("room/getPushNetStreamUrlQrcode")
    suspend fun requestPushNetStreamUrlQrcode(@Body roomP: RStreamUrl): ResponseBody


    //获取设置主播外网推流地址
    @POST("room/getPushNetStreamOutUrl")
    suspend fun requestPushNetStreamOutUrl(@Body roomP: RStreamUrl): HttpResponse<PushNetStreamOutUrlR>

    //设置主播外网推流地址
    @POST("room/setPushNetStreamOutUrl")
    suspend fun setPushNetStreamOutUrl(@Body roomP: RSetNetStreamOutUrl): HttpResponse<Any>

    //获取主播拉流地址
    @POST("room/getPullStreamUrl")
    suspend fun requestPullNetStreamUrl(@Body roomP: RStreamUrl): HttpResponse<PullStreamUrlR>

    //通知后台停止录屏
    @POST("room/recordingStop")
    suspend fun requestScreenLiveStop(@Body roomP: RScreenLiveStop): HttpResponse<Any>


    /**
     * Creation replies with CreateRoomR, but room/info below returns RCreateRoom, the very type
     * sent here, so a room's settings read back in request shape and can be edited and sent again.
     */
    @POST("room/create")
    suspend fun requestSetRoomInfo(@Body getStreamR: RCreateRoom): HttpResponse<CreateRoomR>

    //到会议室的信息
    @POST("room/info")
    suspend fun requestRoomInfo(@Body pRoomInfo: BaseHttpBean): HttpResponse<RCreateRoom>

    /**
     * Reads streaming settings as StreamingInfoR, while setStreaming below writes them as
     * RSetStreaming, so a read-modify-write needs a copy between the two models.
     */
    @POST("room/getStreaming")
    suspend fun getStreamInfo(@Body pStreamInfo: BaseHttpBean): HttpResponse<StreamingInfoR>

    /**
     * Replies typed HttpResponse<Any> carry no usable payload type; success is judged only from
     * errcode via isSuccess(), and mData is whatever the converter produced.
     */
    @POST("room/setStreaming")
    suspend fun setStreamingInfo(@Body rSetStreaming: RSetStreaming): HttpResponse<Any>




    /**
     * RUserInfo is the body for six paths here (register, both logins, password reset, member
     * info, logout), so changing its fields changes the request body of all six.
     */
    @POST("auth/registerF8")
    suspend fun requestRegister(@Body RegisterR: RUserInfo): HttpResponse<Any>


    /**
     * Both login paths and member/info decode into UserInfoR, so a fresh login and a later profile
     * fetch fill the same model.
     */
    @POST("auth/loginByPasswd")
    suspend fun loginByPasswd(@Body RegisterR: RUserInfo): HttpResponse<UserInfoR>


    @POST("auth/loginBySmsCode")
    suspend fun loginBySmsCode(@Body RegisterR: RUserInfo): HttpResponse<UserInfoR>


    /**
     * Activation answers with status only; the device's state is read back through version/device
     * (queryDeviceActivateStatus), which returns QueryDeviceR.
     */
    @POST("auth/activation")
    suspend fun deviceActivation(@Body bindContentR: RActivation): HttpResponse<Any>


    @POST("auth/forgetPasswd")
    suspend fun forgetPasswd(@Body RegisterR: RUserInfo): HttpResponse<Any>


    /**
     * Profile edits send UpdateUserInfo, not RUserInfo, so a field added to one type is not sent
     * by the other paths.
     */
    @POST("member/update")
    suspend fun modifyUserInfo(@Body UpdateInfoR: UpdateUserInfo): HttpResponse<Any>


    @POST("member/info")
    suspend fun requestUserInfo(@Body UserInfoR: RUserInfo): HttpResponse<UserInfoR>


    /**
     * Sending a verification code uses its own type RVerifyCode and returns only the envelope
     * status.
     */
    @POST("auth/sendVerifyCode")
    suspend fun requestVerifyCode(@Body UserInfoR: RVerifyCode): HttpResponse<Any>

    @POST("auth/logout")
    suspend fun logout(@Body UserInfoR: RUserInfo): HttpResponse<Any>

    /**
     * The OkHttp RequestBody is passed through without the converter, so the caller chooses the
     * encoding and content type; both image paths answer with UploadPictureR.
     */
    @POST("upload/uploadImg")
    suspend fun uploadImage(@Body body: RequestBody): HttpResponse<UploadPictureR>

    /**
     * Same rules as uploadImage, posted to the head image path instead.
     */
    @POST("upload/headimg")
    suspend fun uploadHeadImage(@Body body: RequestBody): HttpResponse<UploadPictureR>



    /**
     * Entries listed by requestLiveHistoryList come back as HistoryVideoR, a different model from
     * DeleteVideo sent here, so the caller maps between them.
     */
    @POST("member/delLiveHistory")
    suspend fun delLiveHistory(@Body deleteVideo: DeleteVideo): HttpResponse<Any>

    /**
     * A plain BaseHttpBean is the body for ten calls in this interface, this one included; adding
     * a field to it adds that field to every one of those requests.
     */
    @POST("member/getOssFlowUsage")
    suspend fun getOssFlowUsage(@Body baseHttpBean: BaseHttpBean): HttpResponse<OssFlowUsageR>

    /**
     * Create and update share OperationAccount as body, and neither returns account data, so the
     * result is only visible through getChildAccountsList.
     */
    @POST("auth/createChildAccount")
    suspend fun createChildAccount(@Body operationAccount: OperationAccount): HttpResponse<Any>

    @POST("auth/updateChildAccount")
    suspend fun updateChildAccount(@Body operationAccount: OperationAccount): HttpResponse<Any>

    /**
     * The reply decodes as one ChildAccountsListR object, not a bare list like getSubordinate.
     */
    @POST("auth/getChildAccountsList")
    suspend fun getChildAccountsList(@Body childAccountsListR: RChildAccountsList): HttpResponse<ChildAccountsListR>

    /**
     * Deletion uses its own type RDeleteChildAccount rather than OperationAccount.
     */
    @POST("auth/deleteChildAccount")
    suspend fun deleteChildAccount(@Body deleteChildAccountR: RDeleteChildAccount): HttpResponse<Any>

    /**
     * getMainTaskList, getTaskList and getLowTaskList each send a different request type but all
     * decode into TaskListR, so one model serves the three lists.
     */
    @POST("task/getMainTaskList")
    suspend fun getMainTaskList(@Body mainTaskR: RMainTask): HttpResponse<TaskListR>

    @POST("task/getTaskList")
    suspend fun getTaskList(@Body taskListR: RTaskList): HttpResponse<TaskListR>

    /**
     * Counts come back in TaskQuantityR from a plain BaseHttpBean body, apart from the list calls.
     */
    @POST("task/getTaskQuantity")
    suspend fun getTaskQuantity(@Body baseHttpBean: BaseHttpBean): HttpResponse<TaskQuantityR>

    /**
     * Sends RReviewTask; the reply shares TaskListR with the other list calls.
     */
    @POST("task/getLowTaskList")
    suspend fun getLowTaskList(@Body reviewTaskListR: RReviewTask): HttpResponse<TaskListR>

    /**
     * 任务完成基础接口
     */
    @POST("task/upload")
    suspend fun taskUpload(@Body  body: RequestBody): HttpResponse<TaskFileR>

    /**
     * Reporting, examining, creating, receiving, removing and distributing tasks all reply with
     * the envelope status only, so errcode 0 is the whole result.
     */
    @POST("task/reportTask")
    suspend fun reportTask(@Body reportTaskR: RReportTask): HttpResponse<Any>

    @POST("task/examineTask")
    suspend fun examineTask(@Body examineTaskR: RExamineTask): HttpResponse<Any>

    /**
     * No task id or TaskInfoR comes back, so a new task can only be seen through a later list or
     * getTaskInfo call.
     */
    @POST("task/createTask")
    suspend fun createTask(@Body createTaskR: RCreateTask): HttpResponse<Any>

    /**
     * Single task details decode into TaskInfoR, a model separate from TaskListR.
     */
    @POST("task/getTaskInfo")
    suspend fun getTaskInfo(@Body taskInfoR: RTaskInfo): HttpResponse<TaskInfoR>

    /**
     * Files come back as a list of TaskFileR, the same type taskUpload returns for one upload, so
     * uploaded and listed files share one model.
     */
    @POST("task/getTaskFiles")
    suspend fun getTaskFiles(@Body taskFilesR: RTaskFiles): HttpResponse<List<TaskFileR>>

    /**
     * Receiving a task sends RReceiveTask and, like removal below, answers with status only.
     */
    @POST("task/receiveTask")
    suspend fun receiveTask(@Body receiveTaskR: RReceiveTask): HttpResponse<Any>

    @POST("task/removeTask")
    suspend fun removeTask(@Body removeTaskR: RRemoveTask): HttpResponse<Any>

    /**
     * Distributing a task sends RConveyTask as its body.
     */
    @POST("task/distributeTask")
    suspend fun distributeTask(@Body conveyTaskR: RConveyTask): HttpResponse<Any>

    /**
     * Subordinates arrive as a non-null list of JuniorMemberR, unlike the nullable lists declared
     * for live history and room comments.
     */
    @POST("task/getSubordinate")
    suspend fun getSubordinate(@Body subordinateR: RGetSubordinate): HttpResponse<List<JuniorMemberR>>


    /**
     * 查询设备是否激活
     */
    @POST("version/device")
    suspend fun queryDeviceActivateStatus(@Body baseHttpBean: BaseHttpBean): HttpResponse<QueryDeviceR>

    /**
     * 检测最新的版本
     */
    @POST("version/app")
    suspend fun checkLatestVersionApp(@Body baseHttpBean: BaseHttpBean): HttpResponse<AppInfo>

    /**
     * Looks a member up with RQueryUser and returns QueryUserR, a model separate from the
     * UserInfoR returned by login.
     */
    @POST("member/getMemberByUname")
    suspend fun queryUserInfoByUname(@Body rQueryUser: RQueryUser): HttpResponse<QueryUserR>

    /**
     * 上报地址信息
     */
    @POST("Map/map_insert")
    suspend fun MapInsertHttp(@Body rLocationAddress: RLocationAddress): HttpResponse<Any>

    /**
     * 上报设备地理位置
     */
    @POST("Map/addRules")
    suspend fun reportLocationStartMqtt(@Body rLocationMqttNew: RLocationMqttNew): HttpResponse<ReportLocationR>



    /**
     * 获取生成的二维码信息，让下级用户进行扫码行为
     */
    @POST("setting/appRecommendQrcode")
    suspend fun requestShareQrCode(@Body recommendQrCode: RecommendQrCode): ResponseBody
    /**
     * 微信登录
     */
    @POST("auth/appLoginByWechat")
    suspend fun appLoginByWechat(@Body bindPhoneNumberR: RWechatLogin): HttpResponse<WechatLoginR>

    /**
     * 微信绑定
     */
    @POST("auth/appLoginBindWechat")
    suspend fun appLoginBindWechat(@Body appLoginBindWechatR: RWechatBind): HttpResponse<WechatLoginR>

    /**
     * 重新绑定手机号第一步，验证短信验证码
     */
    @POST("member/changeMemberMobile1")
    suspend fun requestChangeMemberMobile1(@Body bindPhoneNumberR: RBindPhoneNumber): HttpResponse<Any>

    /**
     * 重新绑定手机号第二步,绑定新的手机号码
     */
    @POST("member/changeMemberMobile2")
    suspend fun requestChangeMemberMobile2(@Body bindPhoneNumberR: RBindPhoneNumber): HttpResponse<Any>

    /**
     * 查询直播列表
     */
    @POST("room/getLiveHistoryList")
    suspend fun requestLiveHistoryList(@Body getStreamR: RHistoryVideo): HttpResponse<List<HistoryVideoR>?>

    /**
     * 获取直播间评论
     */
    @POST("room/liveRoomCommentList")
    suspend fun liveRoomCommentList(@Body getStreamR: RRoomComment): HttpResponse<List<RoomCommentR>?>

    /**
     * 获取下级团队信息
     */
    @POST("member/teamInfo")
    suspend fun getSuperiorTeamInfo(@Body baseHttpBean: BaseHttpBean): HttpResponse<SuperiorTeamInfo?>

    /**
     * 开通上级会议
     */
    @POST("member/teamJoin")
    suspend fun joinSuperiorTeam(@Body getStreamR: RJoinSuperiorTeam): HttpResponse<Any>

    /**
     * 取消开通上级会议
     */
    @POST("member/teamLeave")
    suspend fun leaveSuperiorTeam(@Body getStreamR: RLeaveSuperiorTeam): HttpResponse<Any>

    /**
     * 获取H5直播二维码
     */
    @POST("room/getH5LiveCode")
    suspend fun getH5LiveCode(@Body baseHttpBean: BaseHttpBean): ResponseBody

    /**
     * 冲洗获取虚拟空间配置
     */
    @POST("member/getVASConfig")
    suspend fun getVASConfig(@Body baseHttpBean: BaseHttpBean): HttpResponse<MutableMap<String, MutableMap<String, IncrementInfo>>>

    /**
     * 获取设备的套餐
     */
    @POST("auth/getDeviceReward")
    suspend fun getDeviceReward(@Body baseHttpBean: BaseHttpBean): HttpResponse<MutableMap<String, MutableList<DeviceRewardR>>>

}
