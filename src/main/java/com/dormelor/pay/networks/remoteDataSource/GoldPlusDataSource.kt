/*
 * Fetches onboarding data for the GoldPlus flow through two reads, each setting a path and calling
 * execute.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class GoldPlusDataSource : RemoteDataSource {

    constructor() : this(ApiMethod.GET)

    /**
     * Unlike the other sources here, passes no sub-domain to the parent, so the base URL is
     * whatever the parent picks without one.
     */
    constructor(method: ApiMethod) : super(method)

    fun getOnboardingGoldPlusFeatures(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("goldplus/onboarding/submissions/features")

        return this.execute(liveData)
    }

    fun getOnboardingGoldPlusSubmission(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("goldplus/onboarding/pre-submission" + extract(mapOf(Pair("v", "2")).toList()))

        return this.execute(liveData)
    }

}
