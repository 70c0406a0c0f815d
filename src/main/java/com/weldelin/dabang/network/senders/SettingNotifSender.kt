/*
 * Describes a POST request to the notification-setting endpoint, with replies typed as
 * SettingNotifResponse through getResponseClass; the Any type parameter leaves the request body
 * type open.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.SettingNotifResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class SettingNotifSender(app: GITApplication, reqCode: Int) : VolleyDataSender<Any, SettingNotifResponse>(app, reqCode) {

    override fun getResponseClass(): Class<SettingNotifResponse> = SettingNotifResponse::class.java

    override fun getMethod(): Int = Request.Method.POST

    /**
     * The URL is only the SETTING_NOTIF constant passed through the builder, with no path
     * parameters or query added.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SETTING_NOTIF)
            .build()
    }
}
