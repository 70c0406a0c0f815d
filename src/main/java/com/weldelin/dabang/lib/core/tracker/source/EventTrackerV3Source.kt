/*
 * Asks the v3 RemoteDataSource for tracker-session/active by setting only the relative path and
 * then calling the inherited execute, which reports into the given LiveData.
 */
package com.weldelin.dabang.lib.core.tracker.source

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource

import io.reactivex.disposables.Disposable

class EventTrackerV3Source : RemoteDataSource() {

    fun getTrackerActive(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "tracker-session/active"
        return super.execute(liveData)
    }
}
