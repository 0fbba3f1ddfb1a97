// Replaces the interface UIProgressListener of the upload library com.zx.uploadlibrary, which no
// Maven repository serves: the progress callback that ui.activity.UploadFileRequestBody calls on
// the main thread and TaskHandViewModel implements.
package com.zx.uploadlibrary.listener.impl

interface UIProgressListener {
    fun onUIProgress(bytesWrite: Long, contentLength: Long, done: Boolean)
}
