package com.dorrefen.live.f8.helper.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 任务描述
 */
data class TaskInfoR(
    @SerializedName("id")
    var mId: Int = 0,

    /**
     * 任务id
     */
    @SerializedName("task_id")
    var mTaskId: Int = 0,

    /**
     * 接单者id
     */
    @SerializedName("receive_uid")
    var mReceiveUid: Int = 0,

    /**
     * 接单者昵称
     */
    @SerializedName("receive_nickname")
    var mReceiveNickname: String = "",

    /**
     * 地址
     */
    @SerializedName("address")
    var mAddress: String = "",

    /**
     * 经度
     */
    @SerializedName("longitude")
    var mLongitude: Float = 0.0f,

    /**
     * 纬度
     */
    @SerializedName("latitude")
    var mLatitude: Float = 0.0f,

    /**
     * 描述
     */
    @SerializedName("content")
    var mContent: String = "",

    /**
     * 状态
     */
    @SerializedName("status")
    var mStatus: Int = 0,

    /**
     * 拒绝原因
     */
    @SerializedName("reject_msg")
    var mRejectMsg: String = "",

    /**
     * 接收时间
     */
    @SerializedName("accept_at")
    var mAcceptAt: String = "",

    /**
     * 完成时间
     */
    @SerializedName("finish_at")
    var mFinishAt: String = "",
    @SerializedName("created_at")
    var mCreatedAt: String = "",
    @SerializedName("updated_at")
    var mUpdatedAt: String = "",

    /**
     * 发布者昵称
     */
    @SerializedName("release_nickname")
    var mReleaseNickname: String = "",

    /**
     * 优先级
     */
    @SerializedName("level")
    var mLevel: Int = 0,

    /**
     * 任务描述
     */
    @SerializedName("task_content")
    var mTaskContent: String = "",

    /**
     * 是否可见
     */
    @SerializedName("visibility")
    var mVisibility: Boolean = false,

    @SerializedName("base_image")
    var mBaseImage: Int = 0,

    /**
     * 标题
     */
    @SerializedName("task_title")
    var mTaskTitle: String = "",

    @SerializedName("title")
    var mTitle: String = "",

    /**
     * 附件
     */
    @SerializedName("files")
    var mFiles: List<TaskFileR>? = null,

    @SerializedName("convey_content")
    var mConveyContent: String = "",

    /**
     * 是否完成
     */
    @SerializedName("is_finish")
    var mIsFinish: Int = 0,

    /**
     * 任务优先级
     */
    @SerializedName("task_level")
    var mTaskLevel: Int = 0,

    /**
     * 待处理人
     */
    @SerializedName("pending")
    var mPending: List<PendingPersonR>? = null,

    /**
     * 是否分发
     */
    @SerializedName("is_distribute")
    var mIsDistribute: Int = 0

) : Serializable
