// Stand-in of the app's backend, not app code: tasks. A task (getMainTaskList, created by one main
// account) is handed to receivers as assignments (getTaskList for the receiver, getLowTaskList for
// the one who handed them out). The status numbers come from the app's task fragments:
//   assignment 0 new, 1 accepted (or: a conveyed one whose subordinates sent reports to review),
//              2 report sent, waiting for review, 3 rejected, 4 agreed, 5 conveyed to
//              subordinates, 7 task finished (6 is listed by HadSubmitFragment but never reached)
//   task       0 nobody accepted yet, 1 in progress, 2 reports waiting for the creator, 3 finished
package com.dorrefen.live.f8.helper.backend

class MainTask(val mId: Int, val mCreator: Int, val mTitle: String, val mContent: String, val mLevel: Int, val mCreatedAt: Int) {
    var mFinishedAt = 0
    var mUpdatedAt = mCreatedAt
}

class Assignment(
    val mId: Int, val mTaskId: Int, val mReceiver: Int, val mAssigner: Int, val mParentId: Int,
    val mLevel: Int, val mConvey: String, val mCreatedAt: Int
) {
    var mStatus = 0
    var mIsDistribute = 0
    var mContent = ""
    var mAddress = ""
    var mLongitude = ""
    var mLatitude = ""
    var mFiles: List<Map<String, Any?>> = emptyList()
    var mRejectMsg = ""
    var mAcceptAt = 0
    var mFinishAt = 0
    var mUpdatedAt = mCreatedAt
    var mRemoved = false
}

private fun statuses(r: Req): Set<Int> =
    r.text("status").split(',').map { it.trim().toIntOrNull() ?: throw ApiError(ErrCode.FIELD, "参数 status 错误") }.toSet()

private fun BackendState.nick(uid: Int) = mAccounts[uid]?.mNickName ?: "已删除账号"

private fun BackendState.childrenOf(a: Assignment) = mAssignments.values.filter { it.mParentId == a.mId }

private fun BackendState.topLevel(task: MainTask) = mAssignments.values.filter { it.mTaskId == task.mId && it.mParentId == 0 }

fun BackendState.taskStatus(task: MainTask): Int {
    val top = topLevel(task)
    return when {
        task.mFinishedAt != 0 -> 3
        top.any { it.mStatus == 2 } -> 2
        top.all { it.mStatus == 0 } -> 0
        else -> 1
    }
}

private fun BackendState.pending(list: List<Assignment>) =
    list.filter { it.mStatus != 4 && it.mStatus != 7 }.sortedBy { if (it.mStatus == 2) 0 else 1 }
        .map { linkedMapOf("nickname" to nick(it.mReceiver), "status" to it.mStatus) }

private fun timeText(state: BackendState, seconds: Int) = if (seconds == 0) "" else state.dateText(seconds)

private fun BackendState.taskJson(task: MainTask): Map<String, Any?> {
    val status = taskStatus(task)
    return linkedMapOf(
        "id" to task.mId, "task_id" to task.mId, "receive_uid" to 0, "receive_nickname" to "",
        "address" to "", "longitude" to 0.0f, "latitude" to 0.0f, "content" to task.mContent, "status" to status,
        "reject_msg" to "", "accept_at" to "", "finish_at" to timeText(this, task.mFinishedAt),
        "created_at" to dateText(task.mCreatedAt), "updated_at" to dateText(task.mUpdatedAt),
        "release_nickname" to nick(task.mCreator), "level" to task.mLevel, "task_content" to task.mContent,
        "visibility" to false, "base_image" to 0, "task_title" to task.mTitle, "title" to task.mTitle,
        "files" to emptyList<Any>(), "convey_content" to "", "is_finish" to if (status == 3) 1 else 0,
        "task_level" to task.mLevel, "pending" to pending(topLevel(task)), "is_distribute" to 0
    )
}

private fun BackendState.assignmentJson(a: Assignment): Map<String, Any?> {
    val task = mMainTasks[a.mTaskId]
    val pending = when {
        a.mIsDistribute == 1 -> pending(childrenOf(a))
        a.mStatus == 2 -> listOf(linkedMapOf("nickname" to nick(a.mAssigner), "status" to 2))
        else -> emptyList()
    }
    return linkedMapOf(
        "id" to a.mId, "task_id" to a.mTaskId, "receive_uid" to a.mReceiver, "receive_nickname" to nick(a.mReceiver),
        "address" to a.mAddress, "longitude" to (a.mLongitude.toFloatOrNull() ?: 0.0f),
        "latitude" to (a.mLatitude.toFloatOrNull() ?: 0.0f), "content" to a.mContent, "status" to a.mStatus,
        "reject_msg" to a.mRejectMsg, "accept_at" to timeText(this, a.mAcceptAt), "finish_at" to timeText(this, a.mFinishAt),
        "created_at" to dateText(a.mCreatedAt), "updated_at" to dateText(a.mUpdatedAt),
        "release_nickname" to nick(a.mAssigner), "level" to a.mLevel, "task_content" to (task?.mContent ?: ""),
        "visibility" to false, "base_image" to 0, "task_title" to (task?.mTitle ?: ""), "title" to (task?.mTitle ?: ""),
        "files" to filesOf(a), "convey_content" to a.mConvey, "is_finish" to if (a.mStatus == 7) 1 else 0,
        "task_level" to (task?.mLevel ?: a.mLevel), "pending" to pending, "is_distribute" to a.mIsDistribute
    )
}

/** An assignment's own files; a conveyed one also carries the agreed work of its subordinates. */
private fun BackendState.filesOf(a: Assignment): List<Map<String, Any?>> =
    a.mFiles + if (a.mIsDistribute == 1) childrenOf(a).filter { it.mStatus == 4 || it.mStatus == 7 }.flatMap { filesOf(it) } else emptyList()

private fun BackendState.assignment(id: Int): Assignment = mAssignments[id] ?: throw ApiError(ErrCode.NOT_FOUND, "任务不存在")

private fun BackendState.checkReceivers(me: Account, uids: List<Int>): List<Int> {
    if (uids.isEmpty()) throw ApiError(ErrCode.FIELD, "请选择实施工作人员")
    val allowed = subordinatesOf(me).map { it.mUid }.toSet()
    uids.firstOrNull { it !in allowed }?.let { throw ApiError(ErrCode.DENIED, "账号 $it 不是您的下级") }
    return uids.distinct()
}

fun BackendState.createTask(r: Req): Any? {
    val me = r.user
    if (me.mParentUid != 0) throw ApiError(ErrCode.DENIED, "无权限")
    val uids = checkReceivers(me, r.ints("receive_uids"))
    val level = r.int("level")
    val task = MainTask(nextId(), me.mUid, r.text("title"), r.text("content"), level, now())
    mMainTasks[task.mId] = task
    uids.forEach { uid -> nextId().let { mAssignments[it] = Assignment(it, task.mId, uid, me.mUid, 0, level, "", now()) } }
    return linkedMapOf("id" to task.mId)
}

fun BackendState.mainTaskList(r: Req): Any? {
    val wanted = statuses(r)
    val items = mMainTasks.values.filter { it.mCreator == r.user.mUid && taskStatus(it) in wanted }.sortedByDescending { it.mId }
    return page(items, r.int("page"), r.int("page_size")) { taskJson(it) }
}

fun BackendState.taskList(r: Req): Any? {
    val wanted = statuses(r)
    val items = mAssignments.values.filter { it.mReceiver == r.user.mUid && !it.mRemoved && it.mStatus in wanted }.sortedByDescending { it.mId }
    return page(items, r.int("page"), r.int("page_size")) { assignmentJson(it) }
}

/** The assignments of a task that the caller handed out (as creator or by conveying). */
fun BackendState.lowTaskList(r: Req): Any? {
    val taskId = r.int("task_id")
    if (!mMainTasks.containsKey(taskId)) throw ApiError(ErrCode.NOT_FOUND, "任务不存在")
    val wanted = statuses(r)
    val items = mAssignments.values.filter { it.mTaskId == taskId && it.mAssigner == r.user.mUid && it.mStatus in wanted }.sortedByDescending { it.mId }
    return page(items, r.int("page"), r.int("page_size")) { assignmentJson(it) }
}

private fun BackendState.canSee(me: Account, a: Assignment) =
    me.mUid == a.mReceiver || me.mUid == a.mAssigner || me.mUid == mMainTasks[a.mTaskId]?.mCreator

fun BackendState.taskInfo(r: Req): Any? {
    val id = r.int("id")
    mMainTasks[id]?.let { task ->
        if (task.mCreator != r.user.mUid) throw ApiError(ErrCode.DENIED, "无权查看该任务")
        return taskJson(task)
    }
    val a = assignment(id)
    if (!canSee(r.user, a)) throw ApiError(ErrCode.DENIED, "无权查看该任务")
    return assignmentJson(a)
}

fun BackendState.taskFiles(r: Req): Any? {
    val a = assignment(r.int("id"))
    if (!canSee(r.user, a)) throw ApiError(ErrCode.DENIED, "无权查看该任务")
    return filesOf(a)
}

fun BackendState.receiveTask(r: Req): Any? {
    val a = assignment(r.int("id"))
    val distribute = r.int("is_distribute")
    if (a.mReceiver != r.user.mUid) throw ApiError(ErrCode.DENIED, "这不是您的任务")
    if (a.mStatus != 0 && a.mStatus != 3) throw ApiError(ErrCode.STATE, "任务已接取")
    if (distribute !in 0..1) throw ApiError(ErrCode.FIELD, "参数 is_distribute 错误")
    a.mStatus = 1
    a.mIsDistribute = distribute
    a.mAcceptAt = now()
    a.mUpdatedAt = now()
    mMainTasks[a.mTaskId]?.mUpdatedAt = now()
    return linkedMapOf("id" to a.mId, "status" to a.mStatus)
}

fun BackendState.distributeTask(r: Req): Any? {
    val me = r.user
    val a = assignment(r.int("id"))
    if (a.mReceiver != me.mUid) throw ApiError(ErrCode.DENIED, "这不是您的任务")
    if (a.mStatus !in listOf(0, 1, 3)) throw ApiError(ErrCode.STATE, "当前状态不能传达")
    val content = r.str("content")
    val uids = checkReceivers(me, r.ints("receive_uids"))
    uids.forEach { uid ->
        nextId().let { mAssignments[it] = Assignment(it, a.mTaskId, uid, me.mUid, a.mId, a.mLevel + 1, content, now()) }
    }
    a.mStatus = 5
    a.mIsDistribute = 1
    if (a.mAcceptAt == 0) a.mAcceptAt = now()
    a.mUpdatedAt = now()
    return linkedMapOf("id" to a.mId, "status" to a.mStatus)
}

fun BackendState.reportTask(r: Req): Any? {
    val a = assignment(r.int("id"))
    if (a.mReceiver != r.user.mUid) throw ApiError(ErrCode.DENIED, "这不是您的任务")
    if (a.mStatus != 1 || a.mIsDistribute != 0) throw ApiError(ErrCode.STATE, "当前状态不能上报")
    val content = r.text("content")
    val files = if (r.has("files")) r.mJson.getAsJsonArray("files").map { e ->
        val o = if (e.isJsonObject) e.asJsonObject else throw ApiError(ErrCode.FIELD, "参数 files 错误")
        val url = o.get("file")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val type = o.get("type")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
        val file = fileOfUrl(url) ?: throw ApiError(ErrCode.FIELD, "文件未上传: $url")
        if (type != 1 && type != 2) throw ApiError(ErrCode.FIELD, "参数 files.type 错误")
        linkedMapOf<String, Any?>("file" to url, "file_key" to file.mKey, "type" to type)
    } else emptyList()
    a.mContent = content
    a.mAddress = r.str("address")
    a.mLongitude = r.str("longitude")
    a.mLatitude = r.str("latitude")
    a.mFiles = files
    a.mRejectMsg = ""
    a.mStatus = 2
    a.mUpdatedAt = now()
    changed(a)
    return linkedMapOf("id" to a.mId, "status" to a.mStatus)
}

fun BackendState.examineTask(r: Req): Any? {
    val a = assignment(r.int("id"))
    val verdict = r.int("status")
    if (a.mAssigner != r.user.mUid) throw ApiError(ErrCode.DENIED, "您不能审查该任务")
    if (a.mStatus != 2) throw ApiError(ErrCode.STATE, "任务不在待审查状态")
    when (verdict) {
        1 -> {
            a.mStatus = 4
            a.mFinishAt = now()
        }
        2 -> {
            a.mRejectMsg = r.text("reject_msg")
            a.mStatus = 3
        }
        else -> throw ApiError(ErrCode.FIELD, "参数 status 错误")
    }
    a.mUpdatedAt = now()
    changed(a)
    return linkedMapOf("id" to a.mId, "status" to a.mStatus)
}

/** Carries a status change up: to the conveyed assignment above it, or to the task. */
private fun BackendState.changed(a: Assignment) {
    val task = mMainTasks[a.mTaskId] ?: return
    task.mUpdatedAt = now()
    if (a.mParentId == 0) {
        val top = topLevel(task)
        if (task.mFinishedAt == 0 && top.isNotEmpty() && top.all { it.mStatus == 4 }) {
            task.mFinishedAt = now()
            mAssignments.values.filter { it.mTaskId == task.mId && it.mStatus == 4 }.forEach { it.mStatus = 7 }
        }
        return
    }
    val parent = mAssignments[a.mParentId] ?: return
    if (parent.mIsDistribute != 1 || parent.mStatus !in listOf(1, 5)) return
    val subs = childrenOf(parent)
    val before = parent.mStatus
    parent.mStatus = when {
        subs.all { it.mStatus == 4 } -> 2
        subs.any { it.mStatus == 2 } -> 1
        else -> 5
    }
    if (parent.mStatus == 2) {
        // All work below is agreed: the conveyed assignment goes up as one report.
        parent.mContent = subs.joinToString("\n") { "${nick(it.mReceiver)}：${it.mContent}" }
        subs.firstOrNull { it.mAddress.isNotEmpty() }?.let {
            parent.mAddress = it.mAddress
            parent.mLongitude = it.mLongitude
            parent.mLatitude = it.mLatitude
        }
    }
    if (parent.mStatus != before) {
        parent.mUpdatedAt = now()
        changed(parent)
    }
}

fun BackendState.removeTask(r: Req): Any? {
    val a = assignment(r.int("id"))
    if (a.mReceiver != r.user.mUid) throw ApiError(ErrCode.DENIED, "这不是您的任务")
    if (a.mStatus != 7) throw ApiError(ErrCode.STATE, "任务未完成，不能移除")
    a.mRemoved = true
    return linkedMapOf("id" to a.mId)
}

fun BackendState.taskQuantity(r: Req): Any? {
    val mine = mAssignments.values.filter { it.mReceiver == r.user.mUid && !it.mRemoved }
    return linkedMapOf("task_count" to mine.size, "task_execution_count" to mine.count { it.mStatus in listOf(0, 1, 3) })
}

/** The caller's sub-accounts and team members; level is the level the tasks will carry. */
fun BackendState.subordinates(r: Req): Any? {
    if (r.int("level") < 0) throw ApiError(ErrCode.FIELD, "参数 level 错误")
    return subordinatesOf(r.user).map {
        linkedMapOf(
            "uid" to it.mUid, "username" to it.mUserName, "nickname" to it.mNickName, "headimgurl" to it.mHeadImgUrl,
            "teammate" to "", "select" to false, "created_at" to dateText(it.mCreatedAt), "id" to it.mUid
        )
    }
}

fun BackendState.uploadTaskFile(r: Req): Any? {
    val type = r.text("type").toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: throw ApiError(ErrCode.FIELD, "参数 type 错误")
    val file = storeUpload(r, "file", "task", r.user.mUid)
    return linkedMapOf("file" to fileUrl(file.mKey), "file_key" to file.mKey, "type" to type)
}

fun BackendState.uploadImage(r: Req): Any? {
    if (r.text("upload_type") != "room_cover_img") throw ApiError(ErrCode.FIELD, "参数 upload_type 错误")
    val file = storeUpload(r, "image", "img", r.user.mUid)
    return linkedMapOf("imgurl" to fileUrl(file.mKey), "headimg" to "")
}
