/*
 * Requests booking and transaction history from the ListUrls.BASE_URL host. Each method sets the
 * path, overrides the base path and then executes into the caller's LiveData. The history list
 * instead serializes its filter model to JSON, passes it through encrypted, and sends the result
 * as one query parameter. That method is suspend, so it can only be called from a coroutine.
 */
package com.weldelin.dabang.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.transactions.TransactionFilterModel
import io.reactivex.disposables.Disposable

class TransactionHistoryDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getExpiredBookingDetail(liveData: MutableLiveData<ApiResponse>, id: String): Disposable {
        // Only the {id} token is replaced and the access query stays in the path, so id "B7" gives
        // "user/booking/B7?access=dormelor".
        setPath("user/booking/{id}?access=dormelor".replace(ARG_ID, id))
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    fun getTransactionDetail(liveData: MutableLiveData<ApiResponse>, id: String): Disposable {
        setPath("transactions/history/{id}?access=dormelor".replace(ARG_ID, id))
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    suspend fun getTransactionHistories(
        liveData: MutableLiveData<ApiResponse>,
        model: TransactionFilterModel
    ): Disposable {
        // The filter map becomes one JSON string and then goes through encrypted, so the server
        // gets one opaque value rather than separate parameters.
        val queryParam = encrypted(GSONManager.toJson(model.getQueryParams().toMap()))
        // appendQueryParameter URL-encodes the encrypted value, so characters such as + or =
        // survive in the query string.
        val url = Uri.parse("transactions/history").buildUpon()
            .appendQueryParameter("query", queryParam)
            .build()
            .toString()
        setPath(url)
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    companion object {
        const val ARG_ID = "{id}"
    }
}
