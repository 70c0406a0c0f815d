/*
 * Hosts the logout flow and shared coroutine helpers for view models that extend this class.
 * callLogoutApi hands logoutApiResponse to a data source and keeps the returned subscription in
 * disposables until onCleared. handleLogoutApiResponse maps each status to the loading flag, an
 * error message or a parsed LogoutResponse, and clears the profile session on success.
 * launchWithError, launchWithState and awaitWithError wrap a block so that a BusinessException
 * becomes a posted message instead of escaping.
 */
package com.weldelin.dabang.core.dabang.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldelin.dabang.core.dabang.remoteDataSource.MainDataSource
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import kotlin.coroutines.CoroutineContext

open class MamiViewModel : BaseViewModel() {

    /**
     * Holds the Rx subscriptions started here, such as the logout call; onCleared clears them all
     * at once.
     */
    var disposables = CompositeDisposable()

    /**
     * Starts as false so observers see a defined state before any call.
     */
    var isLoading: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>().apply { value = false }

    /**
     * Each of these lazy holders is created on first access, so an observer and a setter share the
     * same instance.
     */
    val isFailedLogOut: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val logoutApiResponse: MutableLiveData<ApiResponse> by lazy {
        MutableLiveData<ApiResponse>()
    }
    val logoutResponse: MutableLiveData<LogoutResponse> by lazy {
        MutableLiveData<LogoutResponse>()
    }

    /**
     * Appends into the list already held and assigns it back so observers are notified; when the
     * current value is null it stays null and item is dropped.
     */
    fun <T> MutableLiveData<ArrayList<T>>.addAll(item: ArrayList<T>) {
        value = value.apply { this?.addAll(item) }
    }

    // Runs the block in the given context, reporting business errors as a message
    suspend fun <T> awaitWithError(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T? =
        withContext(context) {
            try {
                block()
            } catch (e: Exception) {
                handleBusinessException(e)
                null
            }
        }

    fun callLogoutApi() {
        // Results arrive through logoutApiResponse, not through a return value; the returned
        // subscription is kept so onCleared can stop it.
        disposables.add(MainDataSource(ApiMethod.POST)
                .loadLogout(logoutApiResponse))
    }

    fun handleBusinessException(e: Exception) {
        // Other exception types are swallowed without a message; postValue lets this run from any
        // thread.
        if (e is BusinessException) {
            message.postValue(e.message)
        }
    }

    /**
     * Uses setValue on isFailedLogOut and message, so it must be called on the main thread.
     */
    fun handleLogoutApiResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                // A non-blank dataResponse wins; otherwise the raw base data is decoded. With no
                // base data the string ends up empty and is treated as a failed logout.
                val data = response.baseResponse?.data?.let { data ->
                    response.dataResponse
                        .takeIf { dataResponse ->
                            dataResponse.isNullOrBlank().not()
                        }
                        ?: ApiResponse.decodeDataResponse(data)
                }
                    .orEmpty()

                // An empty string here means neither dataResponse nor decoded base data held
                // anything.
                if (data.isEmpty()) {
                    isFailedLogOut.value = false
                    message.value = response.errorMessage ?: "Failed logout"
                    return
                }

                // A non-empty string that is not valid JSON throws JSONException out of this
                // method.
                val dataJson = JSONObject(data)
                // The request URL path from response.data, when present, is passed along to the
                // parser.
                val logoutResult = GSONManager.fromJson(dataJson,
                    LogoutResponse::class.java,
                    response.data?.first?.url?.path)

                // The result is published before the session is cleared, so observers run with the
                // profile still stored.
                if (logoutResult.isStatus){
                    logoutResponse.value = logoutResult
                    DormeLorSession.clearProfileSession()
                }
                else {
                    isFailedLogOut.value = false
                    message.value = logoutResult.meta?.message
                }
            }
            // An error without its own message falls back to the same text as an empty success
            // payload.
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isFailedLogOut.value = false
                message.value = response.errorMessage ?: "Failed logout"
            }
            StatusApiResponse.LOADING -> {
                showLoading()
            }
        }
    }

    // Launches the block in the view model scope, reporting business errors as a message
    fun launchWithError(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context) {
            // The exception is caught inside the coroutine, so the returned Job completes normally
            // rather than failing.
            try {
                block()
            } catch (e: Exception) {
                handleBusinessException(e)
            }
        }

    // Launches the block in the view model scope, showing loading while it runs
    fun launchWithState(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context) {
            // The finally block resets loading even when block throws or the job is cancelled.
            showLoading()
            try {
                block()
            } catch (e: Exception) {
                handleBusinessException(e)
            } finally {
                showLoading(false)
            }
        }

    fun showLoading(isShow: Boolean = true) {
        // postValue lets background threads call this; the new value reaches observers later on
        // the main thread.
        isLoading.postValue(isShow)
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear()
    }


}
