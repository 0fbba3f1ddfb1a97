package com.dorrefen.live.f8.helper.data.http

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.live.f8.helper.model.BaseException
import com.dorrefen.live.f8.helper.utils.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

/**
 * Runs block in viewModelScope, with the launched coroutine as its receiver. A reply whose errcode
 * is not 0 (its message shown first), an HTTP error status or a failed call reaches onError as a
 * BaseException; any other result reaches onSuccess. Both run on the main thread, and a cancelled
 * job calls neither.
 */
fun <T> ViewModel.launch(
    onSuccess: (T) -> Unit,
    onError: (BaseException) -> Unit = {},
    block: suspend CoroutineScope.() -> T
): Job = viewModelScope.launch {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e.toBaseException())
        return@launch
    }
    val exception = result.replyError()
    if (exception != null) onError(exception) else onSuccess(result)
}

/**
 * Runs the requests one after the other, each within timeout ms, and calls back with the index of
 * each step that succeeded before the next one starts. The first failure, as in launch, goes to
 * error and ends the chain; so does a step that runs out of time.
 */
fun <T> ViewModel.launchAsync(
    onStart: (() -> Unit)?,
    callBack: (Int, T) -> Unit,
    error: (BaseException) -> Unit,
    vararg request: suspend CoroutineScope.() -> T,
    timeout: Long = 10_000L
): Job = viewModelScope.launch {
    onStart?.invoke()
    for ((index, step) in request.withIndex()) {
        val result = try {
            withTimeout(timeout) { step() }
        } catch (e: TimeoutCancellationException) {
            error(BaseException(-1, e.message ?: ""))
            return@launch
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error(e.toBaseException())
            return@launch
        }
        val exception = result.replyError()
        if (exception != null) {
            error(exception)
            return@launch
        }
        callBack(index, result)
    }
}

/**
 * A reply with errcode != 0 as a BaseException, its message shown to the user, or null for any
 * other result.
 */
private fun Any?.replyError(): BaseException? =
    if (this is HttpResponse<*> && !isSuccess()) {
        BaseException(mErrCode, mErrMsg ?: "").also { if (it.mErrMsg.isNotEmpty()) ToastUtil.show(it.mErrMsg) }
    } else null

private fun Exception.toBaseException(): BaseException =
    if (this is HttpException) BaseException(code(), message()) else BaseException(-1, message ?: toString())
