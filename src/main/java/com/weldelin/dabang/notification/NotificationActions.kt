package com.weldelin.dabang.notification

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A button of a push notification: its title and what it does. An API action ([RedirectAction.API_KAY] on the main
 * server, [RedirectAction.API_PAY] on the pay server) sends [params] to [url] with [method] and shows
 * [successMessage]; a [RedirectAction.DEEPLINK] opens [url].
 */
data class NotificationActions(
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val method: String? = null,
    val params: JsonElement? = null,
    @SerializedName("success_message") val successMessage: String? = null
) {
    enum class RedirectAction(val type: String) {
        API_KAY("api_kay"),
        API_PAY("api_pay"),
        DEEPLINK("deeplink")
    }
}
