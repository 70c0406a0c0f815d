/*
 * Turns an Rx request that posts API responses into a LiveData into a suspending call. Each await
 * function starts the request on the IO dispatcher and adds its Disposable to a
 * CompositeDisposable. It then suspends on the main dispatcher while a forever-observer watches
 * the LiveData. SUCCESS resumes with the value mapped by realResponse, ERROR resumes with null,
 * and other statuses keep waiting. Success, error and cancellation all remove the observer and
 * dispose the composite, so a passed-in CompositeDisposable is spent after one call.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object RxHelper {

    /**
     * disposable receives the LiveData it must post responses into and returns the subscription;
     * realResponse turns a SUCCESS response into the result.
     */
    @SuppressLint("CheckResult")
    suspend fun <T> awaitRx(
        disposable: suspend (MutableLiveData<ApiResponse>) -> Disposable,
        realResponse: suspend (ApiResponse) -> T,
        mutableLiveData: MutableLiveData<ApiResponse> = MutableLiveData(),
        compositeDisposable: CompositeDisposable = CompositeDisposable()
    ): T? = withContext(CoroutineHelper.mainDispatcher) {

        // Starts the request off the main thread and registers its Disposable, so that releasing
        // resources later also disposes the Rx work.
        withContext(CoroutineHelper.ioDispatcher) {
            disposable(mutableLiveData).bindDisposable(compositeDisposable)
        }

        // Runs on the main dispatcher because observeForever and removeObserver must be called on
        // the main thread; the coroutine stays suspended until the observer resumes it or the
        // caller cancels.
        suspendCancellableCoroutine { continuation ->

            val observer = object : Observer<ApiResponse> {

                // Detaches this observer so later posts are not handled, and disposes the Rx work.
                fun releaseResources() {
                    mutableLiveData.removeObserver(this)
                    compositeDisposable.dispose()
                }

                override fun onChanged(value: ApiResponse) {
                    // Any status other than SUCCESS or ERROR is ignored and the wait continues.
                    when (value.status) {
                        StatusApiResponse.SUCCESS -> {
                            releaseResources()
                            // realResponse is a suspend function but onChanged is not, so the
                            // mapping runs in a child coroutine of the withContext scope on the IO
                            // dispatcher.
                            launch(CoroutineHelper.ioDispatcher) {
                                continuation.deliverSuccess(realResponse, value)
                            }
                        }

                        StatusApiResponse.ERROR -> {
                            releaseResources()
                            launch(CoroutineHelper.ioDispatcher) {
                                continuation.deliverError(value)
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            mutableLiveData.observeForever(observer)

            // The cancellation handler may run on any thread, so cleanup is posted to the main
            // looper.
            continuation.invokeOnCancellation {
                Handler(Looper.getMainLooper()).post { observer.releaseResources() }
            }

        }
    }

    /**
     * Same flow as awaitRx for the v3 ApiResponse type, whose status is checked against the same
     * StatusApiResponse values.
     */
    @SuppressLint("CheckResult")
    suspend fun <T> awaitRxV3(
        disposable: suspend (MutableLiveData<com.weldelin.dabang.lib.core.network.v3.ApiResponse>) -> Disposable,
        realResponse: suspend (com.weldelin.dabang.lib.core.network.v3.ApiResponse) -> T,
        mutableLiveData: MutableLiveData<com.weldelin.dabang.lib.core.network.v3.ApiResponse> = MutableLiveData(),
        compositeDisposable: CompositeDisposable = CompositeDisposable()
    ) = withContext(CoroutineHelper.mainDispatcher) {

        withContext(CoroutineHelper.ioDispatcher) {
            disposable(mutableLiveData).bindDisposable(compositeDisposable)
        }

        suspendCancellableCoroutine { continuation ->

            val observer = object : Observer<com.weldelin.dabang.lib.core.network.v3.ApiResponse> {

                fun releaseResources() {
                    mutableLiveData.removeObserver(this)
                    compositeDisposable.dispose()
                }

                override fun onChanged(value: com.weldelin.dabang.lib.core.network.v3.ApiResponse) {
                    when (value.status) {
                        StatusApiResponse.SUCCESS -> {
                            releaseResources()
                            launch(CoroutineHelper.ioDispatcher) {
                                continuation.deliverSuccess(realResponse, value)
                            }
                        }

                        StatusApiResponse.ERROR -> {
                            releaseResources()
                            launch(CoroutineHelper.ioDispatcher) {
                                continuation.deliverError(value)
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            mutableLiveData.observeForever(observer)

            continuation.invokeOnCancellation {
                Handler(Looper.getMainLooper()).post { observer.releaseResources() }
            }

        }
    }

    private fun Disposable.bindDisposable(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(this)
    }

    /**
     * Resumes the wait with the response mapped by realResponse, unless it was cancelled already.
     */
    private suspend fun <T, R> CancellableContinuation<T?>.deliverSuccess(
        realResponse: suspend (R) -> T,
        value: R
    ) {
        val result = realResponse(value)
        // Does not resume if the caller cancelled while realResponse was still running.
        if (isActive) resume(result)
    }

    /**
     * An error response ends the wait with null.
     */
    private fun <T> CancellableContinuation<T?>.deliverError(value: Any?) {
        if (isActive) resume(null)
    }
}
