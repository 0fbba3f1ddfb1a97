/*
 * Extends OkDownload's MultiPointOutputStream and changes only how one block's stream is closed.
 * After closing the stream it removes the block's stream and its unsynced-length entry together
 * while holding the noSyncLengthMap lock, and the whole method is also synchronized on this
 * stream. FixProcessFileStrategy creates it for every task.
 */
package com.liulishuo.okdownload.core.file

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import java.io.IOException

class FixMultiPointOutputStream  @JvmOverloads constructor(
    private val task: DownloadTask,
    info: BreakpointInfo,
    store: DownloadStore,
    syncRunnable: Runnable? = null
) : MultiPointOutputStream(task, info, store) {

    // Closes the block's stream and drops it together with its unsynced length under one lock
    @Synchronized
    @Throws(IOException::class)
    override fun close(blockIndex: Int) {
        val out = outputStreamMap.get(blockIndex)
        // A block with no open stream is ignored, so closing the same block twice does nothing.
        if (out != null) {
            // Closes the stream first; if close throws, both map entries stay in place.
            out.close()
            synchronized(noSyncLengthMap) {
                outputStreamMap.remove(blockIndex)
                noSyncLengthMap.remove(blockIndex)
            }
        }
    }
}
