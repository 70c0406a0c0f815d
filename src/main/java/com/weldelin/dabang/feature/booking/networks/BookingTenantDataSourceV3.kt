/*
 * Fetches a room's additional fees through the v3 RemoteDataSource. It builds the relative path
 * with android.net.Uri and sets it with setPath before execute reports into the LiveData.
 */
package com.weldelin.dabang.feature.booking.networks

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class BookingTenantDataSourceV3(
    method: ApiMethod = ApiMethod.GET
) : RemoteDataSource(method) {

    companion object

    fun getAdditionalFees(
        roomId: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // For example, roomId "42" gives room/42/additional-fees?limit=100.
        val url = Uri.parse("room/{id}/additional-fees".replace("{id}", roomId))
            .run {
                buildUpon()
                    .appendQueryParameter("limit", "100")
                    .build().toString()
            }

        setPath(url)
        return execute(liveData)
    }
}
