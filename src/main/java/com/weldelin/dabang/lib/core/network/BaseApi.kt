/*
 * Sends HTTP requests with Fuel to one endpoint, built from an HTTP method, a base URL picked by
 * subdomain, a path, and a body or multipart form. Callers set the mutable fields first and then
 * call an execute variant. The LiveData path runs execute, then executeRequest, then
 * subscribeRequest, and hands the Rx result to overridable hooks on the IO scheduler. The
 * handler-based variants and the blocking executeResult parse the JSON with GSONManager instead.
 * State shared through ApplicationProvider (the last error text and its timestamp) lets repeated
 * requests be dropped, and each execute variant and executeResult sends nothing under a test
 * environment.
 */
package com.weldelin.dabang.lib.core.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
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
import com.github.kittinunf.fuel.rx.rxStringPair
import com.github.kittinunf.result.Result
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class BaseApi<T: BaseApiResponse>(
    open val method: ApiMethod,
    open val typeSubDomain: SubDomainServer
) {
    /**
     * Multipart parts are added only by the UPLOAD paths, next to formData. They are ignored for
     * the other methods.
     */
    var filesToUpload: Array<DataPart> = arrayOf()
    /**
     * Sent as the form fields of UPLOAD requests. The body-carrying methods send params instead.
     */
    open var formData: List<Pair<String, Any?>>? = null
    /**
     * Extra headers merged under the defaults from getRequestHeaders. Null is treated as an empty
     * map.
     */
    open var headers: Map<String, String>? = null
    open var path: String = ""
    /**
     * The raw request body for POST, PUT, PATCH and DELETE. GET sends no body.
     */
    open var params: String = ""
    /**
     * Declared before the init block, so the subdomain choice made there overwrites this empty
     * default. A later setBasePath overwrites it again.
     */
    open var basePath: String = ""
    open var isNeedDecrypt: Boolean = true
    open var apiKey: String = ""
    open var authorizationKey: String = ""
    /**
     * Thirty seconds, applied to both the connect timeout and the read timeout of every request
     * built here.
     */
    private val timeoutMillis = 30_000

    /**
     * Function forms of the path, params and base path setters, as the data sources call them.
     */
    @JvmName("assignPath")
    fun setPath(path: String) { this.path = path }

    /**
     * The JVM name is changed because the property setter of params already has the signature
     * setParams(String), and the two would clash.
     */
    @JvmName("assignParams")
    fun setParams(params: String) { this.params = params }

    @JvmName("assignBasePath")
    fun setBasePath(basePath: String) { this.basePath = basePath }

    init {
        // The URL is resolved once, at construction. For example, MAMIPAY gives serverUrl(second
        // subdomain, primary domain) followed by "/api/v2", while MEDIA uses the first subdomain
        // with no suffix.
        basePath = when (typeSubDomain) {
            SubDomainServer.DORMELOR_DOMAIN -> ListUrls.BASE_URL
            SubDomainServer.MAMIPAY_DOMAIN -> {
                val primaryDomain = DormeLorSession.primaryDomain
                val secondSubDomain = DormeLorSession.secondSubDomain
                "${DormeLorSession.serverUrl(secondSubDomain, primaryDomain)}/api/v2"
            }
            SubDomainServer.MEDIA_DOMAIN -> {
                val primaryDomain = DormeLorSession.primaryDomain
                val firstSubDomain = DormeLorSession.firstSubDomain
                DormeLorSession.serverUrl(firstSubDomain, primaryDomain)
            }
            else -> ListUrls.BASE_URL
        }
    }

    /**
     * Returns the caller's headers with the JSON headers added. For example, headers {"X-A": "1"}
     * yield X-A, Content-Type application/json and Accept application/json.
     */
    fun getJsonHeaders(): Map<String, String> {
        val contentTypeHeaders = headers.orEmpty() + mapOf("Content-Type" to "application/json")
        val acceptHeaders = headers.orEmpty() + mapOf("Accept" to "application/json")
        return contentTypeHeaders + acceptHeaders
    }

    /**
     * Chooses headers by method: the JSON headers for the body-carrying methods, only Accept for
     * GET, and the caller's headers unchanged for any other method.
     */
    fun getRequestHeaders(): Map<String, String> {
        return when (method) {
            ApiMethod.POST, ApiMethod.PUT, ApiMethod.PATCH, ApiMethod.DELETE -> {
                getJsonHeaders()
            }
            ApiMethod.UPLOAD -> {
                // The timestamp in milliseconds is used as the boundary text, so it differs
                // between calls made in different milliseconds.
                val multiPartBoundary = "multipart/form-data; boundary=${System.currentTimeMillis()}"
                headers.orEmpty() + mapOf("Content-Type" to multiPartBoundary)
            }
            ApiMethod.GET -> headers.orEmpty() + mapOf("Accept" to "application/json")
            else -> headers.orEmpty()
        }
    }

    /**
     * Empty hook for the string pipeline of subscribeRequest. Overrides run on an IO thread, where
     * MutableLiveData must be updated with postValue rather than setValue.
     */
    open fun subscribeStringRx(liveData: MutableLiveData<T>, result: Pair<Response, Result<String, FuelError>>, throwable: Throwable?) {

    }

    /**
     * Empty hook for the object pipeline. It receives the Response paired with either a
     * BaseResponse or a FuelError, plus any throwable raised by Rx.
     */
    open fun subscribeRx(liveData: MutableLiveData<T>, result: Pair<Response, Result<BaseResponse, FuelError>>, throwable: Throwable?) {

    }

    /**
     * Runs the built request asynchronously and returns its Disposable, so the caller can cancel
     * it.
     */
    fun subscribeRequest(
        request: Request,
        data: MutableLiveData<T>
    ): Disposable {
        val applicationProvider = ApplicationProvider
        // While the last API error is still active, drop requests stamped with the same time
        if (applicationProvider.errorMessage == ERROR_TOO_MANY_REQUEST
            || applicationProvider.errorMessage == ERROR_MESSAGE
        ) {
            // A missing or non-numeric header becomes 0L. That value matches only a stored
            // timeStampApiError of 0.
            val trxCode = request.headers["X-GIT-Time"].firstOrNull()
            val timeStamp = trxCode?.toLongOrNull() ?: 0L
            if (timeStamp == applicationProvider.timeStampApiError) {
                // The dropped request is never subscribed. No hook runs and data receives nothing.
                return CompositeDisposable()
            } else {
                // A request with a different stamp clears the error state, so later requests are
                // no longer checked against it.
                applicationProvider.errorMessage = ""
                applicationProvider.timeStampApiError = 0L
            }
        }

        // v1 upload endpoints are read as plain strings
        return if (method == ApiMethod.UPLOAD && request.url.toString().contains("/v1/", true)) {
            // Read as a raw string because the body is not passed through
            // BaseResponse.Deserializer, and the result goes to subscribeStringRx.
            request
                .timeout(timeoutMillis)
                .timeoutRead(timeoutMillis)
                .rxStringPair()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { doOnSubscribe(data) }
                .subscribe { result, throwable ->
                    subscribeStringRx(data, result, throwable)
                }
        } else {
            request
                .timeout(timeoutMillis)
                .timeoutRead(timeoutMillis)
                .rxObjectPair(BaseResponse.Deserializer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { doOnSubscribe(data) }
                .subscribe { result, throwable ->
                    subscribeRx(data, result, throwable)
                }
        }
    }

    /**
     * Empty hook, called through doOnSubscribe when a pipeline in subscribeRequest is subscribed
     * and before any response arrives.
     */
    open fun doOnSubscribe(liveData: MutableLiveData<T>) {

    }

    /**
     * Blocking request of path, for callers already on a background dispatcher: the decoded data
     * of the answer parsed as kelas, or the failure. POST sends params as the body; any other
     * method is a GET. Nothing is sent under tests.
     */
    fun <R> executeResult(kelas: Class<R>, requestMethod: ApiMethod = method): kotlin.Result<R> = runCatching {
        // Throws IllegalStateException, which runCatching turns into a failed Result.
        check(!ApplicationProvider.isRunningOnTestEnvironment()) { "no network under tests" }
        val url = basePath + "/" + path
        val request = if (requestMethod == ApiMethod.POST) url.httpPost().body(params) else url.httpGet()
        // responseObject blocks the calling thread until the response arrives or the timeout
        // expires.
        val (_, _, result) = request
            .header(getRequestHeaders())
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .responseObject(BaseResponse.Deserializer())
        // result.get() throws when Fuel reports an error, so an HTTP or parse failure also ends up
        // as a failed Result.
        val json = ApiResponse.decodeDataResponse(result.get().data)
        GSONManager.fromJson(json, kelas, path)
    }

    /**
     * Builds the request for the current method and passes it to subscribeRequest. GET and any
     * method without a branch here are sent as GET.
     */
    fun executeRequest(data: MutableLiveData<T>): Disposable {
        val basePathUrl = basePath + "/" + path
        return when (method) {
            ApiMethod.DELETE -> {
                try {
                    val request = basePathUrl
                        .httpDelete()
                        .body(params)
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    // Any exception raised while building or subscribing is reported and replaced
                    // by an empty CompositeDisposable. In that case the LiveData gets no value.
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
            ApiMethod.POST -> {
                try {
                    val request = basePathUrl
                        .httpPost()
                        .body(params)
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
            ApiMethod.PUT -> {
                try {
                    val request = basePathUrl
                        .httpPut()
                        .body(params)
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
            ApiMethod.UPLOAD -> {
                try {
                    val request = basePathUrl
                        .httpUpload(formData, Method.POST)
                        .add(*filesToUpload)
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
            ApiMethod.PATCH -> {
                try {
                    val request = basePathUrl
                        .httpPatch()
                        .body(params)
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
            else -> {
                try {
                    val request = basePathUrl
                        .httpGet()
                        .header(getRequestHeaders())
                    subscribeRequest(request, data)
                } catch (e: Exception) {
                    FirebaseApplication.recordException(e)
                    return CompositeDisposable()
                }
            }
        }
    }

    /**
     * Checks the session token state before sending, and returns a Disposable that is empty
     * whenever the request was not started directly.
     */
    fun execute(liveData: MutableLiveData<T>): Disposable {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return CompositeDisposable()
        }

        // The logout request skips both token checks, so it is still sent when the tokens have
        // expired.
        if (path == ListURLs.LOGOUT_URL) {
            return executeRequest(liveData)
        }

        // With an expired refresh token, nothing is sent. The subclass hook is asked to signal
        // sign-in, and the shared flag records the request.
        return if (DormeLorSession.isLoggedIn && AuthenticationClass().isExpiredTimeRefreshToken()) {
            sendSignInRequired(liveData)
            AuthenticationClass.alreadyRequestSignIn = true
            CompositeDisposable()
        } else if (DormeLorSession.isLoggedIn && AuthenticationClass().isAlreadyExpiredDeviceToken()) {
            val authenticationApi = AuthenticationApi()
            val bodyRefreshToken = authenticationApi.generateBodyRefreshToken()
            authenticationApi.params = bodyRefreshToken
            // The original request runs only inside the refresh callback, whatever the callback's
            // arguments are. The Disposable it returns is not kept, so disposing the returned
            // CompositeDisposable does not cancel it.
            authenticationApi.postRefreshToken { _, _ ->
                executeRequest(liveData)
            }
            CompositeDisposable()
        } else {
            executeRequest(liveData)
        }
    }

    /**
     * The type parameter T here belongs to the method and is unrelated to the class's T. Responses
     * come back through Fuel's asynchronous responseString callback and go to handleResponse.
     */
    fun <T> execute(kelas: Class<T>, handler: (data: T?, errorMessage: String?) -> Unit) {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return
        }

        when (method) {
            ApiMethod.POST -> {
                (basePath + "/" + path)
                    .httpPost()
                    .timeout(timeoutMillis)
                    .timeoutRead(timeoutMillis)
                    .body(params)
                    .header(getRequestHeaders())
                    .responseString { _, _, result ->
                        handleResponse(result.component1(), result.component2(), kelas, handler)
                    }
            }
            ApiMethod.GET -> {
                (basePath + "/" + path)
                    .httpGet()
                    .timeout(timeoutMillis)
                    .timeoutRead(timeoutMillis)
                    .header(getRequestHeaders())
                    .responseString { _, _, result ->
                        handleResponse(result.component1(), result.component2(), kelas, handler)
                    }
            }
            ApiMethod.PUT -> {
                (basePath + "/" + path)
                    .httpPut()
                    .timeout(timeoutMillis)
                    .timeoutRead(timeoutMillis)
                    .body(params)
                    .header(getRequestHeaders())
                    .responseString { _, _, result ->
                        handleResponse(result.component1(), result.component2(), kelas, handler)
                    }
            }
            ApiMethod.DELETE -> {
                (basePath + "/" + path)
                    .httpDelete()
                    .timeout(timeoutMillis)
                    .timeoutRead(timeoutMillis)
                    .body(params)
                    .header(getRequestHeaders())
                    .responseString { _, _, result ->
                        handleResponse(result.component1(), result.component2(), kelas, handler)
                    }
            }
            ApiMethod.UPLOAD -> {
                (basePath + "/" + path)
                    .httpUpload(formData, Method.POST)
                    .add(*filesToUpload)
                    .progress { _, _ -> }
                    .timeout(timeoutMillis)
                    .timeoutRead(timeoutMillis)
                    .header(getRequestHeaders())
                    .responseString { _, _, result ->
                        handleResponse(result.component1(), result.component2(), kelas, handler)
                    }
            }
            else -> {
                // PATCH and any other method end here. Nothing is sent, and the handler is never
                // called.
                Log.i("TAG", "unsupported $method method")
            }
        }
    }

    /**
     * Sends the multipart upload through the Rx string pipeline, so the handler runs on an IO
     * thread.
     */
    fun <T> executeUpload(clazz: Class<T>, handler: (data: T?, errorMessage: String?) -> Unit): Disposable {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return CompositeDisposable()
        }
        return (basePath + "/" + path)
            .httpUpload(formData, Method.POST)
            .add(*filesToUpload)
            .header(getRequestHeaders())
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .rxStringPair()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { result, throwable ->
                if (throwable != null) {
                    // A throwable from Rx is reported first, and the result is not read in that
                    // case.
                    handler(null, throwable.localizedMessage)
                    return@subscribe
                }
                val (jsonString, fuelError) = result.second
                if (fuelError != null) {
                    handler(null, fuelError.localizedMessage)
                } else {
                    // On success, the body string is expected to be non-null and is parsed as
                    // clazz.
                    handler(GSONManager.fromJson(jsonString!!, clazz), null)
                }
            }
    }

    /**
     * Open so that subclasses can change how a response is turned into data. A FuelError takes
     * priority, and the handler gets its localized message.
     */
    open fun <T> handleResponse(
        jsonString: String?,
        error: FuelError?,
        kelas: Class<T>,
        handler: (data: T?, errorMessage: String?) -> Unit
    ) {
        if (error != null) {
            handler(null, error.localizedMessage)
        } else {
            // jsonString is asserted non-null when there is no error, so a null body would throw
            // here instead of reaching the handler.
            val data = GSONManager.fromJson(jsonString!!, kelas)
            handler(data, null)
        }
    }

    /**
     * The default does nothing and returns null. execute still sets alreadyRequestSignIn after
     * calling it.
     */
    open fun sendSignInRequired(liveData: MutableLiveData<T>): Unit? {
        return null
    }

    companion object {
        /**
         * Compared by exact text against ApplicationProvider.errorMessage in subscribeRequest, so
         * any change to the wording changes which requests are dropped.
         */
        const val ERROR_TOO_MANY_REQUEST = "Terlalu banyak request, coba beberapa saat lagi"
        const val ERROR_MESSAGE = "Mohon maaf, sepertinya sedang ada kendala. Silahkan coba lagi."
    }
}
