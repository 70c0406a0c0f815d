/*
 * Loads a landing-page apartment project by GET, building its URL from the project endpoint and
 * the city and slug given at construction.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.LandingAptProjectResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class LandingAptProjectLoader(
    app: GITApplication,
    reqCode: Int,
    val city:String,
    val slug:String
) : VolleyDataLoader<LandingAptProjectResponse>(app,reqCode) {

    override fun getResponseClass(): Class<LandingAptProjectResponse> = LandingAptProjectResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is ignored; city and slug are joined by one slash, so city "x" and slug "y" give
     * LANDING_GET_PROJECT followed by "x/y".
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.LANDING_GET_PROJECT + city + "/" +slug)
            .build()
    }

}
