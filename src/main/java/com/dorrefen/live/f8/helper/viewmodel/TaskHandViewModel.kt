/*
 * Runs the app's task requests and task file uploads, and exposes the results as LiveData for the
 * screens to observe. Almost every request method follows one path: inside launch's block it signs
 * a request object with SignUtil, sends it through HttpManager's service API, then calls the
 * caller's success callback and posts the response data. Failures reach only the failure callback,
 * or nothing where onError is empty. Uploads are the exception: they go as multipart forms through
 * the upload API, with progress fed into mProgress and results gathered in mUploadFileList.
 */
package com.dorrefen.live.f8.helper.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.live.f8.helper.App
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.data.http.HttpManager
import com.dorrefen.live.f8.helper.data.http.launch
import com.dorrefen.live.f8.helper.model.BaseHttpBean
import com.dorrefen.live.f8.helper.model.BaseMedia
import com.dorrefen.live.f8.helper.model.JuniorMemberR
import com.dorrefen.live.f8.helper.model.RConveyTask
import com.dorrefen.live.f8.helper.model.RCreateTask
import com.dorrefen.live.f8.helper.model.RExamineTask
import com.dorrefen.live.f8.helper.model.RGetSubordinate
import com.dorrefen.live.f8.helper.model.RMainTask
import com.dorrefen.live.f8.helper.model.RReceiveTask
import com.dorrefen.live.f8.helper.model.RRemoveTask
import com.dorrefen.live.f8.helper.model.RReportTask
import com.dorrefen.live.f8.helper.model.RReviewTask
import com.dorrefen.live.f8.helper.model.RTaskFiles
import com.dorrefen.live.f8.helper.model.RTaskInfo
import com.dorrefen.live.f8.helper.model.RTaskList
import com.dorrefen.live.f8.helper.model.TaskFileR
import com.dorrefen.live.f8.helper.model.TaskInfoR
import com.dorrefen.live.f8.helper.model.TaskListR
import com.dorrefen.live.f8.helper.utils.LogUtil
import com.dorrefen.live.f8.helper.utils.SignUtil
import com.dorrefen.live.f8.helper.ui.activity.UploadFileRequestBody
import com.zx.uploadlibrary.listener.impl.UIProgressListener
import java.io.File
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TaskHandViewModel : ViewModel() {
    val mName: MutableLiveData<String> by lazy { MutableLiveData("") }

    var mImageUrl = ""
    val mImage: MutableLiveData<BaseMedia> by lazy { MutableLiveData(BaseMedia()) }
    val mSelectImage: MutableLiveData<BaseMedia> by lazy { MutableLiveData(BaseMedia()) }
    val mUploadImage: MutableLiveData<TaskFileR> by lazy { MutableLiveData(TaskFileR()) }

    var mVideoUrl = ""
    val mVideo: MutableLiveData<BaseMedia> by lazy { MutableLiveData(BaseMedia()) }
    val mSelectVideo: MutableLiveData<BaseMedia> by lazy { MutableLiveData(BaseMedia()) }
    val mUploadVideo: MutableLiveData<TaskFileR> by lazy { MutableLiveData(TaskFileR()) }

    val mTaskInfo: MutableLiveData<TaskInfoR> by lazy { MutableLiveData(TaskInfoR()) }

    val mPosintionDetail: MutableLiveData<String> by lazy { MutableLiveData("") }
    var mAdress = ""
    var mLatitude = 0F
    var mLongitude = 0F


    var mMainFlag = 0
    /**
     * Only removeTaskFromServer writes this flag, so it holds the outcome of the most recent
     * removal; callers read it after that call, since its error path runs no callback.
     */
    var mRemoveTaskFlag = 0//0:失败、1：成功
    var mTempFile: File? = null

    var mTaskItem = TaskInfoR()
    var mSubmitItem = TaskInfoR()
    var mCompleteItem = TaskInfoR()
    var mCreateItem = TaskInfoR()
    var mReviewItem = TaskInfoR()
    var mTopItem = TaskInfoR()

    val mAccountType by lazy { MutableLiveData(0) }
    /**
     * Gathers the upload results from taskUploadFile, at most one entry per call, replacing the
     * previous entry of the same type.
     */
    val mUploadFileList by lazy { mutableListOf<TaskFileR>() }
    /**
     * Upload progress as a percentage, written by progressRequestListener during taskUploadFile.
     */
    val mProgress by lazy { MutableLiveData(0F) }
    /**
     * Holds the Job returned by launch for the latest upload; each new upload overwrites it.
     */
    var mUploadTask: Job? = null

    /**
     * The six placeholder drawables that the list loaders assign by position with index % 6, so
     * the modulus must change if entries are added or removed.
     */
    val imageList = listOf(
        R.drawable.ic_base_image_1,
        R.drawable.ic_base_image_2,
        R.drawable.ic_base_image_3,
        R.drawable.ic_base_image_4,
        R.drawable.ic_base_image_5,
        R.drawable.ic_base_image_6,
    )

    //进度条监听
    private val progressRequestListener = object : UIProgressListener {
        // Receives bytes written against total length for the file part wrapped in
        // UploadFileRequestBody.
        override fun onUIProgress(bytesWrite: Long, contentLength: Long, done: Boolean) {
            // Long division truncates before the float conversion, so 1023 of 2048 bytes gives 49,
            // not 49.95.
            val progress = 100 * bytesWrite / contentLength
            // postValue hands the value to the main thread, so this listener may be called from a
            // background thread.
            mProgress.postValue(progress.toFloat())
        }
    }

    // 我领取的任务
    val mTaskList by lazy { MutableLiveData<TaskListR>() }
    /**
     * Filled by getTaskList with type 2.
     */
    val mSubmitList by lazy { MutableLiveData<TaskListR>() }
    /**
     * Filled by getTaskList with type 3.
     */
    val mCompleteList by lazy { MutableLiveData<TaskListR>() }
    /**
     * Filled by getMainTaskList.
     */
    val mCreateList by lazy { MutableLiveData<TaskListR>() }
    /**
     * Filled by getLowTaskList.
     */
    val mLowList by lazy { MutableLiveData<TaskListR>() }
    val mTaskExecutionCount by lazy { MutableLiveData<Int>() }
    // 下级自己名下的
    val mPeopleList by lazy { MutableLiveData<List<JuniorMemberR>>() }
    /**
     * Filled by getTaskPersonFromServer, kept apart from mPeopleList so the two subordinate
     * queries don't overwrite each other.
     */
    val mpersonList by lazy { MutableLiveData<List<JuniorMemberR>>() }
    val mTaskFileList by lazy { MutableLiveData<List<TaskFileR>>() }

    /**
     * 获取已领取的任务列表
     */
    fun getTaskList(
        taskList: RTaskList,
        type: Int,
        failure: () -> Unit,
        success: () -> Unit,
    ) {
        // The type value picks which of three LiveData receive the page. Values other than 1, 2 or
        // 3 still run success() and set the placeholder images, but post nothing.
        launch(
            block = {
                taskList.mSign = SignUtil.createSign(taskList, RTaskList::class.java)
                HttpManager.getInstance().getServiceApi().getTaskList(taskList)
            }, onSuccess = {
                success()
                it.mData?.mList!!.forEachIndexed { index, item ->
                    item.mBaseImage = imageList[index % 6]
                }
                when (type) {
                    // Items get images by position, so item 7 gets imageList[7 % 6],
                    // ic_base_image_2, and the cycle restarts every six items.
                    1 -> mTaskList.postValue(it.mData)
                    2 -> mSubmitList.postValue(it.mData)
                    3 -> mCompleteList.postValue(it.mData)
                }
            }, onError = { failure() })
    }

    /**
     * 执行人领取任务
     */
    fun receiveTask(
        taskId: Int,
        failure: () -> Unit,
        success: () -> Unit,
    ) {
        // The request is built here from taskId alone and signed after construction, so callers
        // pass no request object.
        launch(
            block = {
                val task = RReceiveTask(taskId)
                task.mSign = SignUtil.createSign(task, RReceiveTask::class.java)
                HttpManager.getInstance().getServiceApi().receiveTask(task)
            }, onSuccess = { success() }, onError = { failure() })
    }

    /**
     * 获取执行任务数
     */
    fun getExecutionCount() {
        // onError is empty, so a failed call leaves mTaskExecutionCount at its last value, or
        // unset if no call has succeeded.
        launch(block = {
            val baseTask = BaseHttpBean()
            baseTask.mSign = SignUtil.createSign(baseTask, BaseHttpBean::class.java)
            HttpManager.getInstance().getServiceApi().getTaskQuantity(baseTask)
        }, onSuccess = {
            mTaskExecutionCount.postValue(it.mData?.mTaskExecutionCount)
        }, onError = {})
    }

    /**
     * 上传任务照片/视频
     * [type] 1-图片   2-视频
     */
    fun taskUploadFile(file: File, type: Int, success: () -> Unit) {
        // The Job is kept in mUploadTask so the upload can be cancelled from outside. The file
        // part is wrapped in UploadFileRequestBody, which reports progress through mProgress.
        mUploadTask = launch(block = {
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", App.getLocalUserInfo().mToken)
                .addFormDataPart("type", "$type")
                .addFormDataPart(
                    "file", file.name,
                    UploadFileRequestBody(
                        file.asRequestBody(
                            "application/octet-stream".toMediaTypeOrNull()
                        ), progressRequestListener, ""
                    )
                )
                .build()
            HttpManager.getInstance().getUploadApi().taskUpload(requestBody)
        }, onSuccess = {
            success()
            LogUtil.i("TAG", "${it.mData}")
            if (type == 1) {
                // Removes the previous image upload from mUploadFileList before adding the new
                // one, so re-uploading swaps the entry rather than adding a second image. The
                // check is skipped when the current value's mFile is null or empty.
                if (!TextUtils.isEmpty(mUploadImage.value?.mFile)) {
                    mUploadFileList.remove(mUploadImage.value)
                }
                // mUploadImage.value is read just above, while postValue updates it only later on
                // the main thread.
                mUploadImage.postValue(it.mData)
                mUploadFileList.add(it.mData)
            } else if (type == 2) {
                // Same replacement rule as for images, applied to the current video entry.
                if (!TextUtils.isEmpty(mUploadVideo.value?.mFile)) {
                    mUploadFileList.remove(mUploadVideo.value)
                }
                mUploadVideo.postValue(it.mData)
                // Uploads with a type other than 1 or 2 run success() but are stored in neither
                // LiveData nor mUploadFileList.
                mUploadFileList.add(it.mData)
            }
        }, onError = {})
    }

    /**
     * 上报任务
     */
    fun reportTaskToServer(rReportTask: RReportTask, success: () -> Unit) {
        // Errors are swallowed and success() is not called, so the caller gets no signal on
        // failure.
        launch(block = {
            rReportTask.mSign = SignUtil.createSign(rReportTask, RReportTask::class.java)
            HttpManager.getInstance().getServiceApi().reportTask(rReportTask)
        }, onSuccess = {
            success()
        }, onError = {})
    }

    /**
     * 删除任务
     */
    fun removeTaskFromServer(removeId: Int, success: () -> Unit) {
        // mId is assigned before createSign is called with the request object.
        launch(block = {
            val rRemoveTask = RRemoveTask()
            rRemoveTask.mId = removeId
            rRemoveTask.mSign = SignUtil.createSign(rRemoveTask, RRemoveTask::class.java)
            HttpManager.getInstance().getServiceApi().removeTask(rRemoveTask)
        }, onSuccess = {
            mRemoveTaskFlag = 1
            success()
        }, onError = {
            mRemoveTaskFlag = 0
        })
    }

    /**
     * 下级成员
     */
    fun getSubordinateFromServer(failure: () -> Unit, success: () -> Unit) {
        // The level comes from mAccountType.value at call time, so mAccountType must be set first.
        // Its initial value is 0.
        launch(
            block = {
                val rGetSubordinate = RGetSubordinate()
                rGetSubordinate.mLevel = mAccountType.value!!
                rGetSubordinate.mSign =
                    SignUtil.createSign(rGetSubordinate, RGetSubordinate::class.java)
                HttpManager.getInstance().getServiceApi().getSubordinate(rGetSubordinate)
            }, onSuccess = {
                success()
                it.mData!!.forEachIndexed { index, item ->
                    item.mTeamMate = "队友${index + 1}"
                }
                mPeopleList.postValue(it.mData)
            },
            onError = { failure() })
    }

    /**
     * Same request as getSubordinateFromServer, but the level is passed in and the result goes to
     * mpersonList, leaving mPeopleList untouched.
     */
    fun getTaskPersonFromServer(level: Int, failure: () -> Unit, success: () -> Unit) {
        launch(
            block = {
                val rGetSubordinate = RGetSubordinate()
                rGetSubordinate.mLevel = level
                rGetSubordinate.mSign =
                    SignUtil.createSign(rGetSubordinate, RGetSubordinate::class.java)
                HttpManager.getInstance().getServiceApi().getSubordinate(rGetSubordinate)
            }, onSuccess = {
                success()
                it.mData!!.forEachIndexed { index, item ->
                    item.mTeamMate = "队友${index + 1}"
                }
                mpersonList.postValue(it.mData)
            },
            onError = { failure() })
    }

    /**
     * 创建任务
     */
    fun createTaskToServer(createTask: RCreateTask, success: () -> Unit) {
        // Like reportTaskToServer, a failed create calls no callback.
        launch(block = {
            createTask.mSign = SignUtil.createSign(createTask, RCreateTask::class.java)
            HttpManager.getInstance().getServiceApi().createTask(createTask)
        }, onSuccess = {
            success()
        }, onError = {})
    }

    /**
     * 我创建的任务列表
     */
    fun getMainTaskList(mainTask: RMainTask, failure: () -> Unit, success: () -> Unit) {
        // Posts the page to mCreateList after assigning the same cycling placeholder images as
        // getTaskList.
        launch(block = {
            mainTask.mSign = SignUtil.createSign(mainTask, RMainTask::class.java)
            HttpManager.getInstance().getServiceApi().getMainTaskList(mainTask)
        }, onSuccess = {
            success()
            it.mData?.mList!!.forEachIndexed { index, item ->
                item.mBaseImage = imageList[index % 6]
            }
            mCreateList.postValue(it.mData)
        }, onError = { failure() })
    }

    /**
     * 分发任务
     */
    fun conveyTask(task: RConveyTask, failure: () -> Unit, success: () -> Unit) {
        // Sends the signed request to distributeTask and maps the result straight to the two
        // callbacks without storing any data.
        launch(block = {
            task.mSign = SignUtil.createSign(task, RConveyTask::class.java)
            HttpManager.getInstance().getServiceApi().distributeTask(task)
        }, onSuccess = {
            success()
        }, onError = {
            failure()
        })
    }

    /**
     * Loads the list into mLowList, giving each item a placeholder image from imageList by index %
     * 6.
     */
    fun getLowTaskList(reviewTask: RReviewTask, failure: () -> Unit, success: () -> Unit) {
        launch(block = {
            reviewTask.mSign = SignUtil.createSign(reviewTask, RReviewTask::class.java)
            HttpManager.getInstance().getServiceApi().getLowTaskList(reviewTask)
        }, onSuccess = {
            success()
            it.mData!!.mList!!.forEachIndexed { index, item ->
                item.mBaseImage = imageList[index % 6]
            }
            mLowList.postValue(it.mData)
        }, onError = { failure() })
    }

    /**
     * The file list is posted as received, with no placeholder images or labels added.
     */
    fun getTaskFilesFromServer(taskFiles: RTaskFiles, failure: () -> Unit, success: () -> Unit) {
        launch(block = {
            taskFiles.mSign = SignUtil.createSign(taskFiles, RTaskFiles::class.java)
            HttpManager.getInstance().getServiceApi().getTaskFiles(taskFiles)
        }, onSuccess = {
            success()
            mTaskFileList.postValue(it.mData)
        }, onError = { failure() })
    }

    /**
     * Only the callbacks report the outcome; no LiveData is updated.
     */
    fun postExamineTask(examineTask: RExamineTask, failure: () -> Unit, success: () -> Unit) {
        launch(block = {
            examineTask.mSign = SignUtil.createSign(examineTask, RExamineTask::class.java)
            HttpManager.getInstance().getServiceApi().examineTask(examineTask)
        }, onSuccess = {
            success()
        }, onError = { failure() })
    }

    /**
     * success() runs before mTaskInfo is posted, and postValue applies later on the main thread,
     * so mTaskInfo may still hold the old value when success() runs.
     */
    fun getTaskInfoFromServer(taskInfo: RTaskInfo, failure: () -> Unit, success: () -> Unit) {
        launch(block = {
            taskInfo.mSign = SignUtil.createSign(taskInfo, RTaskInfo::class.java)
            HttpManager.getInstance().getServiceApi().getTaskInfo(taskInfo)
        }, onSuccess = {
            success()
            mTaskInfo.postValue(it.mData)
        }, onError = { failure() })
    }
}
