/*
 * Builds a Fuel HTTP request from the overridable URL, body, key and header properties, choosing
 * the verb and the header set from method. It then runs the request on the RxJava io scheduler and
 * hands the deserialized result to subscribeAnalyticRx. Subclasses set path, params or formData,
 * may override headers, doOnSubscribe and subscribeAnalyticRx, and callers call execute and keep
 * the Disposable it returns. Any exception while building the request is recorded and turns into
 * an empty CompositeDisposable, and in the test environment no request is sent.
 */
package com.weldelin.dabang.lib.core.network

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.BaseAnalyticResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPatch
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxObjectPair
import com.github.kittinunf.result.Result

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class BaseAnalyticApi<T>(
    open val method: ApiMethod
) {

    open var basePath: String = ListUrls.BASE_URL

    /**
     * Sent as the raw request body for DELETE, POST, PUT and PATCH; GET and UPLOAD do not send it.
     */
    open var params: String = ""

    open var path: String = ""

    /**
     * Added as the x-api-key header only for POST, and only when it is not blank.
     */
    open var apiKey: String = ""

    /**
     * Sent as the Authorization header only for POST, and only when it is not blank.
     */
    open var authorizationKey: String = ""

    /**
     * Extra headers that buildMethodHeaders merges for every method except POST; null means there
     * are none.
     */
    open val headers: Map<String, String>?
        get() = null

    @get:Throws(InterruptedException::class)
    open var formData: List<Pair<String, Any>>? = null

    /**
     * Only the UPLOAD branch attaches these as file parts.
     */
    var filesToUpload: Array<DataPart> = arrayOf()

    /**
     * In milliseconds, applied to both the connect timeout and the read timeout.
     */
    private val timeoutMillis = 30_000

    /**
     * Called on the io scheduler when the request is subscribed, before any result arrives.
     */
    @CallSuper
    open fun doOnSubscribe(liveData: MutableLiveData<T>) {
    }

    private fun subscribeRequest(request: Request, liveData: MutableLiveData<T>): Disposable {
        // The returned disposable is already empty, so subscribeAnalyticRx and doOnSubscribe are
        // never called in tests.
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return CompositeDisposable()
        }

        val requestWithTimeout = request
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
        // The response body is deserialized by BaseAnalyticResponse.Deserializer into a Pair of
        // the raw Response and a Result.
        return requestWithTimeout.rxObjectPair(
            BaseAnalyticResponse.Deserializer()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                // Because of observeOn(Schedulers.io()), this and the subscribe callback both run
                // off the main thread, so a subclass must update liveData with postValue, since
                // setValue throws there.
                doOnSubscribe(liveData)
            }
            .subscribe { result, throwable ->
                subscribeAnalyticRx(liveData, result, throwable)
            }
    }

    /**
     * Callers always get a Disposable back, even when building the request fails, so they can add
     * it to a composite without null checks.
     */
    fun execute(liveData: MutableLiveData<T>): Disposable {
        return when (method) {
            ApiMethod.DELETE -> try {
                val request = "$basePath/$path".httpDelete()
                    .body(params)
                    .header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
            ApiMethod.POST -> try {
                val request = "$basePath$path".httpPost()
                    .body(params)
                    .header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                logIfDebug("Catch on $e")
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
            ApiMethod.PUT -> try {
                val request = "$basePath/$path".httpPut()
                    .body(params)
                    .header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
            ApiMethod.UPLOAD -> try {
                val request = "$basePath/$path".httpUpload(formData, Method.POST)
                    .add(*filesToUpload)
                    .header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
            ApiMethod.PATCH -> try {
                val request = "$basePath/$path".httpPatch()
                    .body(params)
                    .header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
            else -> try {
                // GET sends no body, and params is ignored.
                val request = "$basePath/$path".httpGet().header(buildMethodHeaders())
                subscribeRequest(request, liveData)
            } catch (e: Exception) {
                FirebaseApplication.recordException(e)
                CompositeDisposable()
            }
        }
    }

    /**
     * POST builds its headers only from Content-Type, apiKey and authorizationKey and never reads
     * headers; every other method starts from headers and adds its own defaults on top.
     */
    private fun buildMethodHeaders(): Map<String, String> {
        return when (method) {
            ApiMethod.DELETE -> buildDefaultHeaders()
            ApiMethod.GET -> {
                val defaultHeader: Map<String, String> = mapOf(
                    "Accept" to "application/json"
                )
                // Map.plus lets the right side win, so the Accept value here replaces any Accept
                // key in headers.
                val header = headers?.plus(defaultHeader)
                header ?: defaultHeader
            }
            ApiMethod.PATCH -> buildDefaultHeaders()
            ApiMethod.POST -> {
                var defaultHeader: Map<String, String> = mapOf(
                    "Content-Type" to
                            "application/json"
                )
                if (apiKey.isNotBlank()) {
                    defaultHeader = defaultHeader.plus(
                        mapOf(
                            "x-api-key" to
                                    apiKey
                        )
                    )
                }

                if (authorizationKey.isNotBlank()) {
                    defaultHeader = defaultHeader.plus(
                        mapOf(
                            "Authorization" to
                                    authorizationKey
                        )
                    )
                }

                return defaultHeader
            }
            ApiMethod.PUT -> buildDefaultHeaders()
            ApiMethod.UPLOAD -> {
                val contentType = mapOf<String, String>(
                    "Content-Type" to
                            "multipart/form-data; boundary=" + System.currentTimeMillis()
                )

                val header =
                    headers?.plus(contentType)

                header ?: contentType
            }
            else -> headers ?: mapOf()
        }
    }

    /**
     * Worked example: with headers {Accept: text/plain, X: 1}, the first merge gives {Accept:
     * text/plain, X: 1, Content-Type: application/json}, the second gives {Accept:
     * application/json, X: 1}, and the final plus yields {Accept: application/json, X: 1,
     * Content-Type: application/json}.
     */
    private fun buildDefaultHeaders(): Map<String, String> {
        var header: Map<String, String> =
            mapOf(
                "Content-Type" to
                    "application/json"
            )

        header = headers?.plus(header) ?: header

        var acceptHeader: Map<String, String> =
            mapOf(
                "Accept" to
                    "application/json"
            )

        acceptHeader = headers?.plus(acceptHeader) ?: acceptHeader
        // Both Content-Type and Accept end up as application/json whatever headers holds, because
        // each default is added after headers.
        return header.plus(acceptHeader)
    }

    /**
     * Called with the request result; subclasses handle it.
     */
    open fun subscribeAnalyticRx(
        liveData: MutableLiveData<T>,
        result: Pair<Response, Result<BaseAnalyticResponse, FuelError>?>?,
        throwable: Throwable?
    ) {

    }
}
