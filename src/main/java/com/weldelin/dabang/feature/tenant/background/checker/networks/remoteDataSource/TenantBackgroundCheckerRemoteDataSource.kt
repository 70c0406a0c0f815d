/*
 * Builds request paths and JSON bodies for the background checker endpoints and hands them to the
 * inherited execute, which returns a Disposable and takes the given LiveData. Each function sets
 * the inherited path, and params where needed, and then calls execute, so these fields are state
 * held on the instance. The HTTP method comes from the constructor and defaults to GET. No
 * function here changes it.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.tenant.background.checker.models.ReportParamsModel
import com.weldelin.dabang.feature.tenant.background.checker.models.TncAgreementModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class TenantBackgroundCheckerRemoteDataSource(
    method: ApiMethod = ApiMethod.GET
) : RemoteDataSource(method) {
    fun getTenantBackground(
        liveData: MutableLiveData<ApiResponse>,
        tenantId: Long
    ): Disposable {
        path = ListUrls.GET_TENANT_BACKGROUND.replace(
            ListUrls.TENANT_ID_KEY,
            tenantId.toString()
        )
        return execute(liveData)
    }

    fun getReportReason(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListUrls.GET_REPORT_REASON
        return execute(liveData)
    }

    fun postReportReason(
        liveData: MutableLiveData<ApiResponse>,
        tenantId: Long?,
        model: ReportParamsModel
    ): Disposable {
        // A null tenantId becomes the text null in the path, because toString is defined on
        // nullable values.
        path = ListUrls.POST_REPORT_REASON.replace(
            ListUrls.TENANT_ID_KEY,
            tenantId.toString()
        )
        // The model is serialized with GSONManager into the request params before execute runs.
        params = GSONManager.toJson(model)
        return execute(liveData)
    }

    fun getTnCAgreement(
        liveData: MutableLiveData<ApiResponse>,
        isOwner: Boolean = false
    ): Disposable {
        // Owners get the owner privacy policy type, and everyone else gets the tenant one by
        // default.
        val typeParam = if(isOwner) {
            TncAgreementModel.OWNER_PRIVACY_POLICY
        } else {
            TncAgreementModel.TENANT_PRIVACY_POLICY
        }

        // Builds the query with Uri, so isOwner true gives
        // user/agreement?type=owner_privacy_policy, with the value encoded.
        path = Uri.parse(ListUrls.USER_AGREEMENT)
            .buildUpon().appendQueryParameter(
                ListUrls.TYPE_PARAM, typeParam
            ).build().toString()

        return execute(liveData)
    }

    fun postTnCAgreement(
        liveData: MutableLiveData<ApiResponse>,
        param: TncAgreementModel
    ): Disposable {
        // Uses the same path as the query above but without a query string, since the agreement
        // type goes in the body.
        path = ListUrls.USER_AGREEMENT
        params = GSONManager.toJson(param)
        return execute(liveData)
    }

    fun postGoldPlusUpgradeSubscription(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListUrls.POST_GOLD_PLUS_UPGRADE_SUBSCRIPTION
        return execute(liveData)
    }

    fun getTenantBackgroundDeeplink(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListUrls.GET_TENANT_BACKGROUND_DEEPLINK
        return execute(liveData)
    }
}
