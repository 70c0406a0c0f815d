/*
 * Sends HTTP requests through Fuel. A caller sets the mutable request fields first, because the
 * URL, body and headers are read only when a request is built. execute(liveData) checks the test
 * environment and the session's token state, then executeLiveData picks a builder by verb, and
 * executeRx runs that request on the io scheduler. executeRx hands the raw response pair to the
 * overridable hooks, which subclasses fill in to parse and publish results. Three other entry
 * points skip the hooks: callback-based execute(kelas, handler), blocking executeResult and
 * executeUpload, each with its own handler.
 */
package com.weldelin.dabang.lib.core.network.v3

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.application.printlnIfDebug
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.interfaces.ListUrls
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
import com.github.kittinunf.fuel.rx.rxStringPair
import com.github.kittinunf.result.Result
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Generic over the response type a subclass publishes into its MutableLiveData; method picks both
 * the verb and the default headers.
 */
open class BaseApi<T : BaseApiResponse>(open val method: ApiMethod, open val typeSubDomain: SubDomainServer) {

    open var formData: List<Pair<String, Any?>>? = null
    /**
     * Caller headers, merged with per-method defaults; in each merge the default is the right-hand
     * map and wins on a clash, so GET with Accept set to text/plain still sends Accept as
     * application/json.
     */
    open var headers: Map<String, String>? = null
    /**
     * Computed once at construction from typeSubDomain and the session's server URLs; a later
     * session change is not seen unless it is reassigned.
     */
    open var basePath = generateBasePathDomain()
    /**
     * Raw body string, sent by DELETE, PATCH, POST, PUT and callback GET, but not by the LiveData
     * GET.
     */
    open var params: String = ""
    open var path: String = ""
    open var isNeedDecrypt = true
    open var apiKey: String = ""
    open var authorizationKey: String = ""
    /**
     * Spread into the upload request alongside formData; empty by default, so an upload may carry
     * only form fields.
     */
    var filesToUpload: Array<DataPart> = arrayOf()
    /**
     * 30000 ms, applied as both the connect timeout and the read timeout on every request.
     */
    private val timeoutMillis = 30 * 1000

    /**
     * Function forms of the path, params and base path setters, as the data sources call them.
     */
    @JvmName("assignPath")
    fun setPath(path: String) { this.path = path }

    /**
     * The custom JVM names keep these functions from clashing with the setters Kotlin generates
     * for the open var properties of the same names.
     */
    @JvmName("assignParams")
    fun setParams(params: String) { this.params = params }

    @JvmName("assignBasePath")
    fun setBasePath(basePath: String) { this.basePath = basePath }

    private fun appendHeaderWithAcceptJson(): Map<String, String> {
        val defaultHeader = mapOf("Accept" to "application/json")
        return headers?.let { it + defaultHeader } ?: defaultHeader
    }

    private fun appendHeaderWithJsonContentType(): Map<String, String> {
        val defaultHeader = mapOf("Content-Type" to "application/json")
        return headers?.let { it + defaultHeader } ?: defaultHeader
    }

    private fun appendHeaderWithJsonSpecific(): Map<String, String> {
        // Both maps carry the caller headers, so the sum is the caller headers plus Content-Type
        // and Accept as JSON.
        return appendHeaderWithJsonContentType() + appendHeaderWithAcceptJson()
    }

    private fun appendHeaderWithMultipartFormType(): Map<String, String> {
        // The boundary is the current clock in milliseconds, so two uploads built in different
        // milliseconds get different boundaries.
        val defaultHeader = mapOf("Content-Type" to "multipart/form-data; boundary=${System.currentTimeMillis()}")
        return headers?.let { it + defaultHeader } ?: defaultHeader
    }

    /**
     * If building the request throws, the exception is reported and an empty CompositeDisposable
     * is returned, so liveData then receives nothing at all; put, post, patch, get and upload
     * follow the same pattern.
     */
    private fun delete(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpDelete().body(params).header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    /**
     * GET and any method not listed fall through to get.
     */
    private fun executeLiveData(liveData: MutableLiveData<T>): Disposable {
        return when (method) {
            ApiMethod.DELETE -> delete(liveData)
            ApiMethod.POST -> post(liveData)
            ApiMethod.PUT -> put(liveData)
            ApiMethod.UPLOAD -> upload(liveData)
            ApiMethod.PATCH -> patch(liveData)
            else -> get(liveData)
        }
    }

    /**
     * The two branches differ only in the hook they call; the "/v1/" match ignores case and
     * applies only to UPLOAD, so ".../V1/x" goes to subscribeStringRx while ".../api/v3/x" goes to
     * subscribeRx. Results arrive on an io thread, so hooks must update LiveData with postValue
     * rather than setValue.
     */
    private fun executeRx(request: Request, liveData: MutableLiveData<T>): Disposable {
        // Uploads to v1 endpoints are handed to subscribeStringRx, everything else to subscribeRx
        return if (method == ApiMethod.UPLOAD && request.url.toString().contains("/v1/", true)) {
            request.timeout(timeoutMillis)
                .timeoutRead(timeoutMillis)
                .rxStringPair()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so the hook runs on the thread that
                    // calls subscribe, before any response.
                    doOnSubscribe(liveData = liveData)
                }
                .subscribe { result, throwable ->
                    subscribeStringRx(liveData, result, throwable)
                }
        } else {
            request.timeout(timeoutMillis)
                .timeoutRead(timeoutMillis)
                .rxStringPair()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    doOnSubscribe(liveData = liveData)
                }
                .subscribe { result, throwable ->
                    subscribeRx(liveData, result, throwable)
                }
        }
    }

    /**
     * MAMIPAY appends "/api/v3" to the secondSubDomain server URL, while MEDIA uses the
     * firstSubDomain server URL with no suffix; unlisted values share the DORMELOR base.
     */
    private fun generateBasePathDomain(): String {
        return when (typeSubDomain) {
            SubDomainServer.DORMELOR_DOMAIN -> ListUrls.BASE_URL_V3
            SubDomainServer.MAMIPAY_DOMAIN -> "${DormeLorSession.serverUrl(DormeLorSession.secondSubDomain)}/api/v3"
            SubDomainServer.MEDIA_DOMAIN -> DormeLorSession.serverUrl(DormeLorSession.firstSubDomain)
            else -> ListUrls.BASE_URL_V3
        }
    }

    private fun generateHeader(): Map<String, String> {
        return when (method) {
            ApiMethod.DELETE -> appendHeaderWithJsonSpecific()
            ApiMethod.POST -> appendHeaderWithJsonSpecific()
            ApiMethod.PUT -> appendHeaderWithJsonSpecific()
            ApiMethod.UPLOAD -> appendHeaderWithMultipartFormType()
            ApiMethod.PATCH -> appendHeaderWithJsonSpecific()
            ApiMethod.GET -> appendHeaderWithAcceptJson()
            else -> {
                // Reached only by an ApiMethod value not listed above; it sends the caller headers
                // alone, or none.
                headers ?: mapOf()
            }
        }
    }

    private fun get(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpGet().header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    /**
     * Unlike the LiveData get, this one sends params as a body; the handler runs on Fuel's
     * callback thread.
     */
    private fun get(handler: (request: Request, response: Response, result: Result<String, FuelError>) -> Unit) {
        "$basePath/$path".httpGet()
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .body(params)
            .header(generateHeader())
            .responseString(handler)
    }

    /**
     * The type parameter T shadows the class's T. On error the handler gets the error's Response
     * and no body; otherwise it gets the parsed body and a null Response.
     */
    private fun <T> handleResponse(jsonString: String?, error: FuelError?, kelas: Class<T>, handler: (T?, Response?) -> Unit) {
        error?.let {
            handler(null, error.response)
            return
        }

        handler(GSONManager.fromJson(jsonString!!, kelas), null)
    }

    private fun patch(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpPatch().body(params).header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    private fun post(handler: (request: Request, response: Response, result: Result<String, FuelError>) -> Unit) {
        ("$basePath/$path").httpPost()
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .body(params)
            .header(generateHeader())
            .responseString(handler)
    }

    private fun post(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpPost().body(params).header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    private fun put(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpPut().body(params).header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    /**
     * Always a POST multipart request carrying formData and filesToUpload, whatever verb a
     * subclass might imply.
     */
    private fun upload(liveData: MutableLiveData<T>): Disposable {
        return try {
            executeRx(("$basePath/$path").httpUpload(formData, Method.POST).add(*filesToUpload).header(generateHeader()), liveData)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
            CompositeDisposable()
        }
    }

    /**
     * Called by execute when the refresh token has expired; returning null and doing nothing is
     * the default.
     */
    open fun sendSignInRequired(liveData: MutableLiveData<T>): Unit? {
        return null
    }

    open fun doOnSubscribe(liveData: MutableLiveData<T>){
    }

    /**
     * Default is empty, so without an override every v3 response is dropped.
     */
    open fun subscribeRx(liveData: MutableLiveData<T>, result: Pair<Response, Result<String, FuelError>>, throwable: Throwable?){

    }

    open fun subscribeStringRx(liveData: MutableLiveData<T>, result: Pair<Response, Result<String, FuelError>>, throwable: Throwable?){

    }

    /**
     * The checks run in order: under tests nothing is sent; the logout path skips the token checks
     * so a logout is never held back; an expired refresh token stops the request and raises the
     * sign-in flag; an expired device token is refreshed first.
     */
    fun execute(liveData: MutableLiveData<T>): Disposable {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return CompositeDisposable()
        }
        if (path == ListURLs.LOGOUT_URL) {
            return executeLiveData(liveData)

        } else if (DormeLorSession.isLoggedIn && AuthenticationClass().isExpiredTimeRefreshToken()) {
            sendSignInRequired(liveData)
            AuthenticationClass.alreadyRequestSignIn = true
            return CompositeDisposable()

        } else if (DormeLorSession.isLoggedIn && AuthenticationClass().isAlreadyExpiredDeviceToken()) {
            AuthenticationApi().apply {
                // Inside apply the receiver is AuthenticationApi, so this sets the refresh
                // request's params, not this request's.
                params = generateBodyRefreshToken()
                // The callback ignores both of its arguments, so the original request is sent
                // however the refresh ended. Its Disposable is dropped, and disposing the empty
                // one returned below cancels nothing.
                postRefreshToken { _, _ ->
                    this@BaseApi.executeLiveData(liveData)
                }
            }

            return CompositeDisposable()

        } else {
            return executeLiveData(liveData)
        }
    }

    /**
     * Only POST and GET send anything; for any other method the handler is never called. There is
     * no test-environment check here.
     */
    fun <T> execute(kelas: Class<T>, handler: (response: T?, error: Response?) -> Unit) {
        val fuelHandler: (Request, Response, Result<String, FuelError>) -> Unit = { _, _, result ->
            handleResponse(result.component1(), result.component2(), kelas, handler)
        }
        when (method) {
            ApiMethod.POST -> post(fuelHandler)
            ApiMethod.GET -> get(fuelHandler)
            else -> {
            }
        }
    }

    /**
     * Blocking request of path, for callers already on a background dispatcher: the body parsed
     * as kelas, or the failure. POST sends params as a JSON body; any other method is a GET. Like
     * execute(liveData), nothing is sent under tests.
     */
    fun <R> executeResult(kelas: Class<R>, requestMethod: ApiMethod = method): kotlin.Result<R> = runCatching {
        // The failed check throws IllegalStateException, which runCatching turns into a failed
        // Result instead of sending.
        check(!ApplicationProvider.isRunningOnTestEnvironment()) { "no network under tests" }
        val url = "$basePath/$path"
        val request = if (requestMethod == ApiMethod.POST) {
            url.httpPost().body(params).header(appendHeaderWithJsonSpecific())
        } else {
            url.httpGet().header(appendHeaderWithAcceptJson())
        }
        val (_, _, result) = request
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .responseString()
        // result.get() throws the FuelError on a failed response; it and any parse error become a
        // failed Result.
        GSONManager.fromJson(result.get(), kelas, path)
    }

    /**
     * Ignores method and always uploads as POST; the handler runs on an io thread, and a null
     * result or a throwable never reaches it.
     */
    fun <T> executeUpload(
        clazz: Class<T>,
        handler: (response: T?, message: String?) -> Unit
    ): Disposable {
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return CompositeDisposable()
        }
        return "${basePath}/$path".httpUpload(formData, Method.POST)
            .add(*filesToUpload)
            .progress { readBytes, _ ->
                printlnIfDebug("Bytes uploaded $readBytes %)")
            }
            .header(generateHeader())
            .timeout(timeoutMillis)
            .timeoutRead(timeoutMillis)
            .rxStringPair()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { result, throwable ->
                result?.let {
                    // Marks whether the handler already ran, so an exception thrown inside it does
                    // not trigger a second "failed" call.
                    var handled = false
                    try {
                        val message = it.second.component1() ?: ""
                        it.second.component2().apply {
                            // The error message wins only when the body is empty; an error
                            // response with a JSON body is still parsed and passed on as a
                            // success.
                            if (this != null && message.isEmpty()) {
                                handled = true
                                handler(null, this.localizedMessage)
                            } else {
                                val parsed = GSONManager.fromJson(message, clazz)
                                handled = true
                                handler(parsed, null)
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure ends up here as a "failed" message. An exception thrown
                        // by the handler itself is swallowed without calling the handler again.
                        if (!handled) handler(null, "failed")
                    }
                }
            }
    }
}
