/*
 * Serves several MamiPay bank account calls from one loader. The request code chosen at
 * construction decides which endpoint the URL targets, and the id is used only by the codes that
 * address a single bank account. Every call is sent as GET.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.MamiPayBankResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class MamiPayBankLoader(app: GITApplication?, val reqCode: Int, val id: Int) : VolleyDataLoader<MamiPayBankResponse>(app, reqCode) {

    override fun getResponseClass(): Class<MamiPayBankResponse> = MamiPayBankResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    // The request code picks the bank endpoint
    override fun generateFullUrl(offset: Int): String {
        // Codes 331 and 332 need no id, while 334 and 335 add the id under the bank_id key, so id
        // 7 with code 334 targets REMOVE_BANK_ACCOUNT for bank 7. Any other code builds no
        // endpoint URL.
        return when(reqCode){
            331 -> GITRequestBuilder.UrlBuilder().setUrl(ListURLs.GET_DATA_BANK_USER)
                .build()
            332 -> GITRequestBuilder.UrlBuilder().setUrl(ListURLs.GET_DATA_BANK_FLIP)
                .build()
            334 -> {
                return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.REMOVE_BANK_ACCOUNT)
                    .addIdResource(BANK_KEY_ID, id)
                    .build()
            }
            335 -> {
                return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.SET_PRIMARY_BANK_ACCOUNT)
                    .addIdResource(BANK_KEY_ID, id)
                    .build()
            }
            else -> ""
        }
    }

    companion object {
        val USER_KEY_ID = "user_id"
        val BANK_KEY_ID = "bank_id"
    }

}
