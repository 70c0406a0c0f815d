/*
 * Uploads a media file, using the endpoint type and media type given at construction.
 * `generateFullUrl` puts the agent media path on the main base URL when `urlType` matches
 * `URL_FOR_AGENT`, and the default media path otherwise. `generateParams` sends the media type,
 * the device's Android id, the platform name and, for known photo kinds, a watermark flag.
 */
package com.weldelin.dabang.network.senders

import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.FileUploader

class MediaUploader : FileUploader {
    private val application: GITApplication
    private val mediaType: String
    private val urlType: String
    companion object {
        /**
         * These are mutable `var`s, so reassigning `URL_FOR_AGENT` changes which `urlType` values
         * select the agent endpoint.
         */
        var URL_FOR_AGENT = "agent"
        // Vacancy uploads (CVs) use the default media endpoint: only URL_FOR_AGENT changes the URL.
        var URL_FOR_VACANCY = "vacancy"
    }
    /**
     * The defaults give the default media endpoint, because `ListURLs.MEDIA_URL` is compared
     * against "agent". They also give a "style_photo" media type, which is watermarked.
     */
    constructor(app: GITApplication, reqCode: Int, urlType: String = ListURLs.MEDIA_URL, mediaType: String = "style_photo") : super(app, reqCode) {
        application = app
        this.urlType = urlType
        this.mediaType = mediaType
    }
    /**
     * Same as the main constructor with the media type fixed to "style_photo".
     */
    constructor(app: GITApplication, reqCode: Int, urlType: String) : this(app, reqCode, urlType, "style_photo")

    override fun generateFullUrl(): String {
        var baseUrl: String = ListURLs.MEDIA_URL

        // The comparison ignores case, so "Agent" or "AGENT" also selects the agent path.
        if (urlType.equals(URL_FOR_AGENT, true)) {
            baseUrl = ListURLs.MEDIA_URL_AGENT
        }

        return GITRequest.UrlBuilder(ListURLs.MAIN_BASE_URL)
                .setUrl(baseUrl)
                .build()
    }

    override fun getMediaType(): String {
        return mediaType
    }

    override fun getResponseClass(): Class<*> {
        return MediaResponse::class.java
    }

    override fun generateParams(): HashMap<String, Any>? {
        val params = HashMap<String, Any>()

        params["media_type"] = getMediaType()
        // The device identifier is taken from the application's `androidId` each time params are
        // built.
        params["device_identifier"] = application.androidId
        params["device_platform"] = "android"

        // Review and style photos get a watermark; user and company photos do not
        when {
            mediaType.equals("review_photo", true) || mediaType.equals("style_photo", true) -> {
                params["need_watermark"] = true
            }
            mediaType.equals("user_photo", true) -> {
                params["need_watermark"] = false
            }
            // Any unlisted media type sends no "need_watermark" key.
            mediaType.equals("company_photo",true) -> {
                params["need_watermark"] = false
            }
        }

        return params
    }
}
