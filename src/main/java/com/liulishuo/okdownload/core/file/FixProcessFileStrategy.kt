/*
 * Supplies OkDownload's file-writing stream. createProcessStream returns a
 * FixMultiPointOutputStream for each task, and App installs this strategy on the OkDownload
 * singleton, so every download writes through that stream.
 */
package com.liulishuo.okdownload.core.file

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.DownloadStore

class FixProcessFileStrategy : ProcessFileStrategy(){

    override fun createProcessStream(
        task: DownloadTask,
        info: BreakpointInfo,
        store: DownloadStore
    ): MultiPointOutputStream {
        return FixMultiPointOutputStream(task,info,store)
    }
}
