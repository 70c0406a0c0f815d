/*
 * Posts an apartment input to the save-apartment endpoint and parses the reply as
 * `SavePropertyResponse`. If a banner invitation was given at construction, its `keyBanner` and
 * `ids` are added to the URL as the `banner_type` and `ids` query values. Without one, the bare
 * endpoint URL is used.
 */
package com.weldelin.dabang.network.senders

import android.util.Log
import com.android.volley.Request
import com.weldelin.dabang.entities.ApartmentInputEntity
import com.weldelin.dabang.entities.BannerInvitationEntity
import com.weldelin.dabang.network.responses.SavePropertyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class SaveApartmentSender : VolleyDataSender<ApartmentInputEntity, SavePropertyResponse> {

    /**
     * This is fixed at construction; null means the save is not tied to a banner invitation.
     */
    val bannerParam: BannerInvitationEntity?

    constructor(app: GITApplication, reqCode: Int, bannerParam: BannerInvitationEntity?) : super(app, reqCode) {
        this.bannerParam = bannerParam
    }

    override fun generateFullUrl(): String {
        // Logs the banner parameter at info level each time the URL is built.
        Log.i("SaveApartmentSender", "bannerParam ${bannerParam}")
        // Because `bannerParam` is a `val`, Kotlin smart-casts it to non-null inside this branch.
        if (bannerParam != null) {
            return GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.SAVE_APARTMENT)
                    .appendUrlQuery("banner_type",bannerParam.keyBanner)
                    .appendUrlQuery("ids",bannerParam.ids.toString())
                    .build()
        } else {
            return GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.SAVE_APARTMENT)
                    .build()
        }
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<SavePropertyResponse> {
        return SavePropertyResponse::class.java
    }
}
