/*
 * Fetches the user's MamiPay transaction history list by GET from the fixed
 * LIST_USER_HISTORY_TRANSACTION_MAMIPAY endpoint, giving VolleyDataLoader the response class,
 * method and URL.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.TransactionHistoryResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class MamiPayTransactionLoader(app: GITApplication?, val reqCode: Int, val id: Int) : VolleyDataLoader<TransactionHistoryResponse>(app, reqCode) {

    override fun getResponseClass(): Class<TransactionHistoryResponse> = TransactionHistoryResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is not added to the URL, so every call builds the same address whatever offset is
     * passed.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.LIST_USER_HISTORY_TRANSACTION_MAMIPAY)
            .build()
    }

}
