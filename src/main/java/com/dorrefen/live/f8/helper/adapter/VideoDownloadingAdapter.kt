/*
 * Binds stored download records to list rows and drives one OkDownload task per record, showing
 * progress, size and speed in each row and letting the user select rows. A full bind builds the
 * record's task once through initDownloadTask, then enqueues it (or points a running task at the
 * new row) or cancels it, depending on the record's status. VideoDownloadListener receives the
 * task callbacks. It writes only to views whose progress bar is still tagged with its own record,
 * because recycled rows may now show another record. On completion it removes the row, hands the
 * file to the callback and deletes the stored record. On error it marks the record paused and
 * rebinds the row. Selection changes are sent with a "CheckBox" payload, so only the check box is
 * redrawn.
 */
package com.dorrefen.live.f8.helper.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.databinding.AdapterItemVideoDownloadingBinding
import com.dorrefen.live.f8.helper.model.DownloadStatus
import com.dorrefen.live.f8.helper.room.database.AppStoreDataBase
import com.dorrefen.live.f8.helper.room.entity.DownloadRecord
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.getVideoDirectory
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * callBack receives each finished file after its row has been removed; it runs inside the IO
 * coroutine started in taskEnd, not on the main thread.
 */
class VideoDownloadingAdapter(
    callBack: (File) -> Unit
) : BaseQuickAdapter<DownloadRecord, BaseDataBindingHolder<AdapterItemVideoDownloadingBinding>>(R.layout.adapter_item_video_downloading) {

    /**
     * Read by both convert overloads; changing it through setIsMultiChoicesMode notifies nothing,
     * so callers must refresh the rows themselves.
     */
    private var mIsMultiChoicesMode: Boolean = false
    private val mDownloadedCallBack: (File) -> Unit

    init {
        mDownloadedCallBack=callBack
        // Clicks on the check box and on the pause/continue switch go to the adapter's child click
        // listener, not to the item click listener.
        addChildClickViewIds(R.id.view_check_box,R.id.cb_switch)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemVideoDownloadingBinding>,
        item: DownloadRecord
    ) {
        holder.dataBinding?.let {binding->
            binding.tvTitle.text= item.mTitle
            // The record itself is the tag; VideoDownloadListener compares it by identity to tell
            // whether this row still shows the record it was created for.
            binding.pbProgress.tag=item
            if (mIsMultiChoicesMode){
                binding.viewCheckBox.visibility=View.VISIBLE
                if (item.mIsChecked){
                    binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                }else {
                    binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                }
            }else {
                binding.viewCheckBox.visibility=View.GONE
            }

            // Must run before the status check, because for a new task it sets mDownloadStatus. A
            // record with no saved breakpoint becomes DOWNLOADING and is started; any status other
            // than downloading or paused leaves the task untouched.
            initDownloadTask(binding,item)
            val downloadStatus= item.mDownloadStatus
            if (downloadStatus==DownloadStatus.DOWNLOADING.value){
                startDownload(binding,item)
            }else if(downloadStatus==DownloadStatus.DOWNLOAD_PAUSE.value){
                pauseDownload(binding,item)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Partial bind used for payload updates; only the "CheckBox" payload does anything, so
     * download views and the task are left as they are.
     */
    override fun convert(
        holder: BaseDataBindingHolder<AdapterItemVideoDownloadingBinding>,
        item: DownloadRecord,
        payloads: List<Any>
    ) {
        payloads.forEach { payload ->
            if (payload.toString()=="CheckBox"){
                holder.dataBinding?.let { binding->
                    if (mIsMultiChoicesMode){
                        binding.viewCheckBox.visibility=View.VISIBLE
                        if (item.mIsChecked){
                            binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_checked_1)
                        }else {
                            binding.viewCheckBox.setBackgroundResource(R.drawable.ic_check_box_unchecked_1)
                        }
                    }else {
                        binding.viewCheckBox.visibility=View.GONE
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Only sets the flag; callers must notify the adapter to redraw.
     */
    fun markChoiceItem(item: DownloadRecord){
        item.mIsChecked=true
    }

    private fun unMarkChoiceItem(item: DownloadRecord){
        item.mIsChecked=false
    }

    fun removeAllChoiceItem(){
        data.forEach {
            unMarkChoiceItem(it)
        }
        // Refreshes every position with the "CheckBox" payload, so only the check boxes are
        // redrawn and the full convert, which touches the download tasks, does not run again.
        notifyItemRangeChanged(0,itemCount,"CheckBox")
    }

    fun addAllItemChoice(){
        data.forEach {
            markChoiceItem(it)
        }
        notifyItemRangeChanged(0,itemCount,"CheckBox")
    }

    /**
     * Flips one record but refreshes the whole range, again with the payload only.
     */
    fun reverseItemChoice(item: DownloadRecord){
        item.mIsChecked=!item.mIsChecked
        notifyItemRangeChanged(0,itemCount,"CheckBox")
    }

    /**
     * The flip already inverts each flag, and the mark/unmark call sets the same value again. For
     * example, checked, unchecked, checked becomes unchecked, checked, unchecked.
     */
    fun reverseAllItemChoice(){
        data.forEach {
            it.mIsChecked=!it.mIsChecked
            if (it.mIsChecked){
                markChoiceItem(it)
            }else {
                unMarkChoiceItem(it)
            }
        }
        notifyItemRangeChanged(0,itemCount,"CheckBox")
    }

    /**
     * Locks on the adapter instance and returns a new list in adapter order; it is empty when
     * nothing is checked.
     */
    @Synchronized
    fun getChoiceList(): List<DownloadRecord> {
        val choiceList= mutableListOf<DownloadRecord>()
        data.forEach {
            if (it.mIsChecked){
                choiceList.add(it)
            }
        }
        return choiceList
    }

    /**
     * The task is stored on the record, so later binds reuse it and don't redo the breakpoint
     * lookup below.
     */
    private fun initDownloadTask(binding: AdapterItemVideoDownloadingBinding, item: DownloadRecord){
        if (item.mDownloadTask==null){
            // The file name is the last '/' segment of the URL; ".../videos/clip.mp4" saves as
            // clip.mp4 in the video directory.
            val fileName= item.mHistoryUrl.split("/").last()
            val saveFile= File(getVideoDirectory(),fileName)
            val task = DownloadTask.Builder(item.mHistoryUrl, File(saveFile.absolutePath))
                // the minimal interval millisecond for callback progress.
                .setMinIntervalMillisCallbackProcess(1_000)
                // download again even if the file was already completed
                .setPassIfAlreadyCompleted(false)
                .build()
            item.mDownloadTask=task
            // The URL tag is cleared when the task completes.
            task.tag=item.mHistoryUrl
            // Null means OkDownload has no saved progress for this task, so it counts as a new
            // download. Otherwise the row starts paused and shows the saved progress. For example,
            // 25 MB of 100 MB with a max of 100 gives a progress of 25.
            val currentInfo = StatusUtil.getCurrentInfo(task)
            if (currentInfo==null){
                item.mDownloadStatus=DownloadStatus.DOWNLOADING.value
            }else {
                item.mDownloadStatus=DownloadStatus.DOWNLOAD_PAUSE.value
                val percent = currentInfo.totalOffset.toFloat() / currentInfo.totalLength
                binding.pbProgress.progress= (percent*binding.pbProgress.max).toInt()
                binding.tvSpeed.text="0 B/s"
                val downloaded= Util.humanReadableBytes(currentInfo.totalOffset, true)
                val totalSize= Util.humanReadableBytes(currentInfo.totalLength, true)
                binding.tvFileSize.text="${downloaded}/${totalSize}"
            }
        }
    }

    /**
     * A new listener is built on every bind so that callbacks hold this row's views and not the
     * views of a recycled row.
     */
    private fun startDownload(binding: AdapterItemVideoDownloadingBinding, item: DownloadRecord){
        binding.cbSwitch.let {
            it.text="暂停"
            it.isChecked=false
        }
        item.mDownloadTask?.let {
            val listener = VideoDownloadListener(
                item,
                binding.pbProgress,
                binding.tvFileSize,
                binding.tvSpeed,
                this@VideoDownloadingAdapter,
                mDownloadedCallBack
            )
            if (!StatusUtil.isSameTaskPendingOrRunning(it)){

                // Enqueues only when the same task isn't already pending or running, so one task
                // is never queued twice.
                it.enqueue(listener)
            }else {
                // A running task reports to the row the record is bound to now.
                it.replaceListener(listener)
            }
        }
    }

    /**
     * Cancelling ends the task with a canceled cause, which taskEnd ignores; the checked switch
     * marks the paused state.
     */
    private fun pauseDownload(binding: AdapterItemVideoDownloadingBinding, item: DownloadRecord){
        item.mDownloadTask?.let {
            it.cancel()
        }
        binding.cbSwitch.let {
            it.text="继续"
            it.isChecked=true
        }
        binding.tvSpeed.text="0 B/s"
    }

    fun isMultiChoicesMode(): Boolean {
        return mIsMultiChoicesMode
    }

    fun setIsMultiChoicesMode(isMultiChoiceMode: Boolean) {
        mIsMultiChoicesMode = isMultiChoiceMode
    }

    /**
     * Holds the record, views and adapter only weakly; every callback checks get() or bound() and
     * skips any view that is gone or reused.
     */
    class VideoDownloadListener(
        downloadRecord: DownloadRecord,
        progressBar: ProgressBar,
        tvFileSize: TextView,
        tvSpeed: TextView,
        adapter: VideoDownloadingAdapter,
        callBack: (File) -> Unit,
    ): DownloadListener4WithSpeed() {
        val mDownloadRecord: WeakReference<DownloadRecord> = WeakReference(downloadRecord)
        private val mTvFileSize: WeakReference<TextView> = WeakReference(tvFileSize)
        val mProgressBar: WeakReference<ProgressBar> = WeakReference(progressBar)
        val mTvSpeed: WeakReference<TextView> = WeakReference(tvSpeed)
        val mAdapter: WeakReference<VideoDownloadingAdapter> = WeakReference(adapter)
        var mDownloadedCallBack: (File) -> Unit
        private var mTotalLength=0L
        private var mReadableTotalLength=""

        init {
            this.mDownloadedCallBack=callBack
            // Seeds the total length from the task's info when it already exists, so progress can
            // be computed before infoReady arrives; without info it stays 0 until then.
            downloadRecord.mDownloadTask?.info?.let { info ->
                mTotalLength=info.totalLength
                mReadableTotalLength= Util.humanReadableBytes(mTotalLength, true)
            }
        }

        /**
         * Returns the view only while the progress bar's tag is this listener's record instance.
         * If the row was rebound to record B, A's callbacks get null and draw nothing.
         */
        private fun <V : View> WeakReference<V>.bound(): V? =
            get()?.takeIf { mProgressBar.get()?.tag === mDownloadRecord.get() }

        /**
         * Start, block and connection events change nothing in the row.
         */
        override fun taskStart(task: DownloadTask) {

        }

        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
            // The server's reported length replaces any seeded value and is used by every later
            // progress call.
            mTotalLength=info.totalLength
            mReadableTotalLength= Util.humanReadableBytes(mTotalLength, true)

            val percent = info.totalOffset.toFloat() / mTotalLength
            mProgressBar.bound()?.let {
                it.progress= (percent*it.max).toInt()
            }
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {
        }

        /**
         * With the one-second minimum interval set on the task, this runs at most about once a
         * second. It updates the size text, the bar and the speed, and shows "0 B/s" when the
         * record is marked paused.
         */
        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator
        ) {
            val downloaded= Util.humanReadableBytes(currentOffset, true)
            mTvFileSize.bound()?.let {
                it.text="${downloaded}/$mReadableTotalLength"
            }

            val percent = currentOffset.toFloat() / mTotalLength
            mProgressBar.bound()?.let {
                it.progress= (percent*it.max).toInt()
            }
            val record = mDownloadRecord.get()
            if (record != null && record.mDownloadStatus==DownloadStatus.DOWNLOAD_PAUSE.value){
                mTvSpeed.bound()?.let {view->
                    view.text="0 B/s"
                }
            }else {
                mTvSpeed.bound()?.let {view->
                    view.text=taskSpeed.speed()
                }
            }

        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: BlockInfo?,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: java.lang.Exception?,
            taskSpeed: SpeedCalculator
        ) {
            when(cause){
                EndCause.COMPLETED->{
                    // Clearing the tag undoes the URL tag set when the task was built.
                    task.tag=null
                    CoroutineScope(Dispatchers.IO).launch (Dispatchers.IO){
                        // The row is reset and removed on the main thread first. The file callback
                        // and the database delete by URL run on IO only after that block returns.
                        withContext(Dispatchers.Main){
                            mTvSpeed.bound()?.let {
                                it.text="0 B/s"
                            }
                            mProgressBar.bound()?.let {
                                it.progress= it.max
                            }
                            mDownloadRecord.get()?.let { downloadRecord ->
                                mAdapter.get()?.remove(downloadRecord)
                            }
                        }

                        task.file?.let {file->
                            mDownloadedCallBack.invoke(file)
                        }
                        //delete record
                        AppStoreDataBase.mAppStoreDB.downloadRecordDao().deleteDownloadRecord(task.url)
                    }
                }
                // Shows a storage-full message. An error pauses the row; every other end cause,
                // including the cancel from a pause, is ignored.
                EndCause.PRE_ALLOCATE_FAILED->{
                    ToastUtil.show("手机存储空间不足，请您清理后重试~")
                }
                // Marks the record paused and rebinds its row through setData, so the full convert
                // runs pauseDownload and the switch shows continue.
                EndCause.ERROR->{
                    mDownloadRecord.get()?.let { record ->
                        record.mDownloadStatus=DownloadStatus.DOWNLOAD_PAUSE.value
                        mAdapter.get()?.let { adapter ->
                            val position = adapter.getItemPosition(record)
                            // The position is negative when the record is no longer in the list,
                            // and then nothing is rebound.
                            if (position>=0) adapter.setData(position, record)
                        }
                    }
                    ToastUtil.show("下载失败，请稍后重试~")
                }
                else ->{

                }
            }

        }

        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: Map<String?, List<String?>>
        ) {

        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: Map<String?, List<String?>>
        ) {

        }

    }

}
