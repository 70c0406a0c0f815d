/*
 * Fetches the detail of one MamiPay transaction by GET, building its URL from the detail endpoint
 * with the transaction id attached under TRANSACTION_KEY.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.DetailTransactionHistoryResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class MamiPayDetailTransactionLoader(app: GITApplication?, val reqCode: Int, val id: Int) : VolleyDataLoader<DetailTransactionHistoryResponse>(app, reqCode) {

    override fun getResponseClass(): Class<DetailTransactionHistoryResponse> = DetailTransactionHistoryResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is ignored; id 42 is added as the "transaction_id" resource of
     * DETAIL_USER_HISTORY_TRANSACTION_MAMIPAY.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.DETAIL_USER_HISTORY_TRANSACTION_MAMIPAY)
            .addIdResource(TRANSACTION_KEY, id)
            .build()
    }

    companion object {
        /**
         * Declared var, so any code reassigning it changes the key that every later URL uses.
         */
        var TRANSACTION_KEY = "transaction_id"
    }
}
