/*
 * Fetches the MamiPay balance with a GET request to the fixed SALDO_MAMIPAY endpoint, supplying
 * VolleyDataLoader the response class, method and URL.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.MamiPaySaldoResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class MamiPaySaldoLoader(app: GITApplication?, val reqCode: Int) : VolleyDataLoader<MamiPaySaldoResponse>(app, reqCode) {

    override fun getResponseClass(): Class<MamiPaySaldoResponse> = MamiPaySaldoResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * No parameters are added, so the offset has no effect and each call builds the same URL.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.SALDO_MAMIPAY)
            .build()
    }

}
