/*
 * Base for API requests that prepares each call's path, body and headers, then turns the Fuel
 * response into ApiResponse values posted on a MutableLiveData. Reading params or formData passes
 * the JSON body through encrypted and wraps the result under a "data" key. Reading headers
 * rebuilds a signed Authorization header from the HTTP method, the path without its query and the
 * current time. doOnSubscribe posts either loading or a no-connection error. subscribeRx or
 * subscribeStringRx then posts the final success or error, and subscribeRx checks
 * BaseConfiguration's simulation flags first. Because params, formData and headers are getters,
 * every read computes them again.
 */
package com.weldelin.dabang.lib.core.network

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.application.DabangStringBuilder
import com.weldelin.dabang.lib.application.UserAgent
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Hex
import org.json.JSONObject

/**
 * [typeSubDomain]
 * [SubDomainServer.DORMELOR_DOMAIN] -> default domain type
 *
 * format [params] using json
 * format [formData] using list of pair <key,value>
 *
 * */
abstract class NetworkApi(
    method: ApiMethod,
    typeSubDomain : SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : BaseApi<ApiResponse>(
    method = method,
    typeSubDomain = typeSubDomain
) {

    /**
     * Shared by every call to encrypted on this request.
     */
    internal val stringBuilder: DabangStringBuilder = DabangStringBuilder()

    /**
     * Prefix joined to path only when building the string that generateAuthHeader signs.
     */
    var partUrl: String = "api/v2"
    override var path: String = ""
        get() {
            // Only the MAMIPAY_DOMAIN sub domain gets the access query appended, and it is
            // appended on every read. The stored field stays unchanged.
            if(this.typeSubDomain == SubDomainServer.MAMIPAY_DOMAIN){
                return generatePathForDormelorAuth(field)
            }
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Each read encrypts postParam again and wraps it as {"data": "..."}, blocking the calling
     * thread until it finishes. A write (the data sources' setParams) sets postParam.
     */
    override var params: String
        get() {
            val json = JSONObject()
            runBlocking {
                json.put("data", encrypted(postParam))
            }
            val paramsString = json.toString()
            return paramsString
        }
        set(value) { postParam = value }
    var postParam: String = ""
    var formDataParam: List<Pair<String, Any?>> = emptyList()
    override var formData: List<Pair<String, Any?>>? = emptyList()
        get() {
            // Built fresh on each read from formDataParam; the value assigned to formData is not
            // read here. The result always has exactly one pair, ("data", encrypted JSON).
            val json = JSONObject()
            var paramsString = ""
            runBlocking {
                // the form fields are sent as one encrypted json value
                for (pair in formDataParam) {
                    // org.json put overwrites an earlier pair with the same key, and a null value
                    // removes that key.
                    json.put(pair.first, pair.second)
                }
                paramsString = encrypted(json.toString())
            }
            return listOf("data" to paramsString)
        }

    /**
     * Returns an empty map, never null, when the key is blank.
     */
    open fun generateApiKeyHeader(apiKey : String = ""): Map<String, String>? {
        val headerMap = HashMap<String, String>()
        if (apiKey.isNotBlank())
            headerMap["x-api-key"] = apiKey
        return headerMap
    }


    /**
     * Only posts a state; the no-connection branch returns before loading is posted.
     */
    override fun doOnSubscribe(liveData: MutableLiveData<ApiResponse>) {
        if (!NetworkUtils.isConnected()) {
            liveData.postValue(ApiResponse.error(Throwable("Tidak ada internet")))
            return
        }
        liveData.postValue(ApiResponse.loading())
    }


    @Throws(Exception::class)
    fun encodeHeader(key: String, data: String): String {
        // HMAC-SHA256 over data, keyed with the key's bytes in the platform charset. The 32-byte
        // digest becomes 64 lowercase hex characters.
        val sha256Hmac = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(key.toByteArray(), "HmacSHA256")
        sha256Hmac.init(secretKey)
        val hash = Hex.encodeHex(sha256Hmac.doFinal(data.toByteArray()))
        return String(hash)
    }

    /**
     * Hands the string and Constants.stringPhotUrl() to stringBuilder.en. If that throws, the
     * stack trace is printed and an empty string is returned, so params and formData then carry an
     * empty "data" value.
     */
    suspend fun encrypted(string: String): String {
        try {
            return stringBuilder.en(Constants.stringPhotUrl(), string)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Joins pairs without URL encoding. For example, [("a","1"),("b","2")] gives "?a=1&b=2", and
     * an empty list still gives "?".
     */
    open fun extract(queryParams: List<Pair<String, String>>): String {
        var str = ""
        for (pair in queryParams) {
            if (!TextUtils.isEmpty(str)) {
                str += "&"
            }
            str += pair.first + "=" + pair.second
        }
        return "?$str"
    }

    /**
     * Receiver forms of extract, as the data sources call it on their query lists and maps.
     */
    @JvmName("extractList")
    fun List<Pair<String, Any?>>.extract(): String = extract(map { it.first to it.second.toString() })

    /**
     * Both receiver forms turn values into strings with toString, so a null value is sent as
     * "null". The map form keeps the map's iteration order.
     */
    @JvmName("extractMap")
    fun Map<String, Any?>.extract(): String = toList().extract()

    fun generateAuthHeader(): Map<String, String> {
        // The replace collapses a doubled slash. For example, partUrl "api/v2" and path
        // "/kost?x=1" give "api/v2/kost?x=1", which the cut below turns into "api/v2/kost". A path
        // that already contains "api", in any case, is signed as it stands, without partUrl.
        var pathNew = (this.partUrl + "/" + path).replace("//", "/")
        pathNew = if (this.path.contains("api", true)) this.path else pathNew
        // The query is cut off before signing. The path getter can add "access=dormelor" to the
        // query, and that part is not covered by the signature.
        if (pathNew.indexOf("?") > 0) {
            pathNew = pathNew.substring(0, pathNew.indexOf("?"))
        }
        // Unix time in seconds. The same value goes into the signature and the X-GIT-Time header,
        // so both must come from this one reading.
        val time = System.currentTimeMillis() / 1000
        var method = ""

        // Any other method leaves the prefix empty, so the signed string then starts with the
        // path.
        when (this.method) {
            ApiMethod.GET ->
                method = "GET "
            ApiMethod.POST,
            ApiMethod.UPLOAD ->
                method = "POST "
            ApiMethod.PUT ->
                method = "PUT "
            ApiMethod.DELETE ->
                method = "DELETE "
            ApiMethod.PATCH ->
                method = "PATCH "
            else -> {}
        }

        // For example, "GET api/v2/kost T", where T is the seconds value above. The hex HMAC of
        // this string goes between "GIT " and ":" followed by the device token.
        var signature = "$method$pathNew $time"
        val token = AuthenticationClass().currentDeviceToken
        var authData = ""
        try {
            authData =
                "GIT " + encodeHeader(Constants.CLIENT_API_KEY, signature) + ":" + token
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val headers: MutableMap<String, String> = HashMap()
        headers["X-GIT-Time"] = time.toString()
        // Authorization is left out while the device token is expired. If encodeHeader threw, it
        // is sent as an empty string.
        if (!AuthenticationClass().isExpiredTimeDeviceToken()) {
            headers["Authorization"] = authData
        }
        headers["X-GIT-PF"] = "app"
        headers["User-Agent"] = UserAgent.getInstance()
        return headers
    }

    /**
     * Always appends the parameter, even when it is already present.
     */
    fun generatePathForDormelorAuth(path : String) : String = run{
        // Uses "&" when the path already has a query and "?" otherwise, so "a?x=1" becomes
        // "a?x=1&access=dormelor".
        val country = if (path.contains("?")) "&access=dormelor" else "?access=dormelor"
        return@run path + country
    }

    /**
     * Every read calls generateAuthHeader, so the time and signature are new each time, and
     * assigned values are ignored.
     */
    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}


    override fun subscribeRx(
        liveData: MutableLiveData<ApiResponse>,
        result: Pair<Response, Result<BaseResponse, FuelError>>,
        throwable: Throwable?
    ) {
        // A non-null throwable skips all parsing and is posted as the error directly.
        if (throwable == null) {
            var simpleApiError = result.second.component2()
            val baseConfiguration = BaseConfiguration
            // Simulation mode: code 408 swaps the real result for a timeout error and continues to
            // the error branch below. Any other code posts the simulated message and returns,
            // unless it is a successful logout call.
            if (baseConfiguration.isActiveSimulateDormelorApi) {
                simpleApiError = if (baseConfiguration.codeSimulateDormelorApi == 408) {
                    FuelError.wrap(SocketTimeoutException("timeout"))
                } else {
                    if (baseConfiguration.isNeedToLogout && result.first.statusCode == HttpURLConnection.HTTP_OK) {
                        val auth = result.first.url.path
                        if (auth.contains("auth/logout", true)) {
                            liveData.postValue(ApiResponse.success(result, null))
                            return
                        }
                    }
                    if (baseConfiguration.isErrorMetaCode) {
                        val errorMsg = StatusNetwork.getErrorMessageBasedOnMetaCode(
                            baseConfiguration.codeSimulateDormelorApi
                        )
                        liveData.postValue(ApiResponse.error(Throwable(errorMsg)))
                    } else {
                        val errorMsg = StatusNetwork.getErrorMessageBasedOnStatusCode(
                            baseConfiguration.codeSimulateDormelorApi
                        )
                        liveData.postValue(ApiResponse.error(Throwable(errorMsg)))
                    }
                    return
                }
            }
            // The error from the Fuel Result decides the branch; on success the body's data string
            // must be non-blank before it is decoded.
            if (simpleApiError == null) {
                // get response
                val data = result.second.component1()
                if (data?.data.isNullOrBlank()) {
                    liveData.postValue(ApiResponse.error(Throwable("Whoops ada masalah, coba beberapa saat lagi")))
                    FirebaseApplication.recordException(Throwable("Path: ${result.first.url} <> Status Code: ${result.first.statusCode}"))
                } else {
                    val dataString = result.second.component1()?.data?:""

                    val jsonData = ApiResponse.decodeDataResponse(dataString)
                    val status = GSONManager.fromJson(
                        JSONObject(jsonData),
                        StatusResponse::class.java, result.first.url.path
                    )

                    // Only an explicit false status together with a failing meta code becomes an
                    // error, and that error still carries the decoded JSON. A null status is
                    // treated as success.
                    if (status.status == false && status.meta?.isFailedMetaCode() == true) {
                        val errorMsg =
                            StatusNetwork.getErrorMessageBasedOnMetaCode(status.meta?.code ?: 0)
                        liveData.postValue(
                            ApiResponse.error(
                                Throwable(errorMsg),
                                jsonData
                            )
                        )
                    } else {
                        liveData.postValue(
                            ApiResponse.success(
                                result,
                                jsonData
                            )
                        )
                    }
                }
            } else {
                val errorMsg: String
                // A timeout, including the simulated 408, gets its own message; any other failure
                // is mapped from the HTTP status code.
                if (simpleApiError.exception.message?.contains("timeout", true) == true) {
                    errorMsg = "Terlalu banyak request, coba beberapa saat lagi"
                } else {
                    errorMsg =
                        StatusNetwork.getErrorMessageBasedOnStatusCode(simpleApiError.response.statusCode)
                }
                // A lost connection overrides the message that is posted, but errorMsg is still
                // what is stored in ApplicationProvider below.
                if(!NetworkUtils.isConnected()){
                    liveData.postValue(ApiResponse.error(Throwable("Tidak ada internet")))
                }else{
                    liveData.postValue(ApiResponse.error(Throwable(errorMsg)))
                }
                // Logs the URL, the response text with "<-- " removed, and the Fuel error for
                // later inspection.
                FirebaseApplication.recordException(Throwable("Path: ${result.first.url} \nResponse: ${result.first.toString().replace("<-- ","")} \nException: ${result.second.component2()?.toString()}"))
                ApplicationProvider.errorMessage = errorMsg
                // Seconds since epoch, the same unit as the signing time.
                ApplicationProvider.timeStampApiError = System.currentTimeMillis() / 1000
            }
        } else {
            liveData.postValue(ApiResponse.error(throwable))
        }
    }

    override fun subscribeStringRx(
        liveData: MutableLiveData<ApiResponse>,
        result: Pair<Response, Result<String, FuelError>>,
        throwable: Throwable?
    ) {
        if (throwable == null) {
            // The error is mapped from its response status code, or from 0 when there is no
            // response.
            if (result.second.component2() != null) {
                val errMsg = StatusNetwork.getErrorMessageBasedOnStatusCode(
                    result.second.component2()?.response?.statusCode ?: 0
                )
                liveData.postValue(
                    ApiResponse.error(Throwable(errMsg))
                )
            } else {
                // A body that is blank after trimming counts as an error; a non-blank body is
                // passed on untrimmed.
                if (result.second.component1()?.trim()?.isNotEmpty() == true) {
                    liveData.postValue(
                        ApiResponse.successV1(
                            result.second.component1() ?: ""
                        )
                    )
                } else {
                    liveData.postValue(
                        ApiResponse.error(
                            Throwable("Whoops ada masalah, coba beberapa saat lagi")
                        )
                    )
                }
            }
        } else {
            liveData.postValue(ApiResponse.error(throwable))
        }
    }

    override fun sendSignInRequired(liveData: MutableLiveData<ApiResponse>) {
        liveData.postValue(
            ApiResponse.error(Throwable("sign-in is required."))
        )
        // The error is posted before the base class handles the sign-in case.
        super.sendSignInRequired(liveData)
    }

}
