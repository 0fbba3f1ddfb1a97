/*
 * Coroutine scope that runs its coroutines on the main dispatcher under one lazily made parent
 * job; cancel() stops the children but keeps the job active, so the scope can be reused.
 */
package com.dorrefen.live.f8.helper.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class CoroutineUtil : CoroutineScope {

    private val mJob: CompletableJob by lazy { Job() }

    override val coroutineContext: CoroutineContext get() = mJob + Dispatchers.Main

    fun cancel() = mJob.cancelChildren()
}
