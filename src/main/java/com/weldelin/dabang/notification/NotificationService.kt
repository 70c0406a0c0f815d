/*
 * Builds a Fuel request for a notification action, taking the base URL and path from the redirect
 * action and the verb from an ApiMethod. The constructor fixes the path once, and request stores
 * the body in the inherited params before returning the configured Request. getApiMethod turns a
 * method name string into an ApiMethod.
 */
package com.weldelin.dabang.notification

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.notification.NotificationActions.RedirectAction
import com.weldelin.template.network.ListURLs
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPatch
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.github.kittinunf.fuel.httpUpload
import java.util.Locale

class NotificationService(
    private val apiMethod: ApiMethod,
    private val redirectAction: RedirectAction?,
    pathUrl: String?
) :
    NetworkApi(apiMethod) {

    /**
     * A null pathUrl becomes an empty path, and only API_PAY actions have their path passed
     * through generatePathForDormelorAuth.
     */
    override var path: String = if (redirectAction == RedirectAction.API_PAY) {
        generatePathForDormelorAuth(pathUrl.orEmpty())
    } else {
        pathUrl.orEmpty()
    }

    fun request(bodyParams: String): Request? {
        this.params = bodyParams
        val fullUrl = StringBuilder().apply {
            // API_PAY calls use PAY_BASE_URL and every other action uses BASE_URL, so the same
            // path can target two base URLs.
            append(if (redirectAction == RedirectAction.API_PAY) ListURLs.PAY_BASE_URL else ListURLs.BASE_URL)
            append(path)
        }.toString()

        // Any unlisted ApiMethod gives null, which the safe calls pass through unchanged. Every
        // built request gets the inherited headers and 30000 ms connect and read timeouts.
        return when (apiMethod) {
            ApiMethod.GET -> fullUrl.httpGet()

            ApiMethod.POST -> fullUrl.httpPost()
                .body(params)

            ApiMethod.PATCH -> fullUrl.httpPatch()
                .body(params)

            // Uploads go out as POST, with the inherited formData as parameters and filesToUpload
            // added as parts alongside the body.
            ApiMethod.UPLOAD -> fullUrl.httpUpload(method = Method.POST, parameters = formData)
                .add(*filesToUpload)
                .body(params)

            ApiMethod.DELETE -> fullUrl.httpDelete()
                .body(params)

            ApiMethod.PUT -> fullUrl.httpPut()
                .body(params)

            else -> null
        }?.header(headers.orEmpty())?.timeout(30000)?.timeoutRead(30000)
    }

    enum class HttpMethod(private val value: String) {
        GET("get"),
        DELETE("delete"),
        POST("post"),
        PUT("put"),
        PATCH("patch"),
        UPLOAD("upload");

        fun getMethod(): String {
            return this.value
        }
    }

    companion object {
        /**
         * The name is lowercased before matching, so POST or Post gives ApiMethod.POST, and an
         * unknown name returns null.
         */
        fun getApiMethod(httpMethod: String): ApiMethod? {
            return when (httpMethod.lowercase(Locale.getDefault())) {
                HttpMethod.GET.getMethod() -> ApiMethod.GET
                HttpMethod.POST.getMethod() -> ApiMethod.POST
                HttpMethod.DELETE.getMethod() -> ApiMethod.DELETE
                HttpMethod.PUT.getMethod() -> ApiMethod.PUT
                HttpMethod.PATCH.getMethod() -> ApiMethod.PATCH
                HttpMethod.UPLOAD.getMethod() -> ApiMethod.UPLOAD
                else -> null
            }
        }
    }

}
