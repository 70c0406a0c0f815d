/*
 * Sends a room's survey requests: reading the rating survey, confirming attendance, approving an
 * appointment and submitting a rating. Each method fills the placeholders of a ListURLs template,
 * and sets params as JSON when there is a body, before execute reports through the given
 * MutableLiveData.
 */
package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.chat.models.AttendModel
import com.weldelin.dabang.feature.chat.models.SubmitRatingModel
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class SurveyDataSource(method: ApiMethod = ApiMethod.GET, server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN): RemoteDataSource(method, server) {

    fun getRatingSurveyInformation(roomId: String, tenantId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Both placeholders are replaced. Room "12" and tenant "34" turn {room_id} into 12 and
        // {tenant_id} into 34.
        path = ListURLs.SEE_RATING_SURVEY.replace("{room_id}", roomId).replace("{tenant_id}", tenantId)
        return execute(liveData)
    }

    fun sendConfirmAttendanceSurvey(idSurvey: Int, entity: AttendModel, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The survey id is written in decimal. For example, 9 replaces {survey_id} with "9".
        path = ListURLs.ATTENDANCE_SURVEY.replace("{survey_id}", idSurvey.toString())
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

    /**
     * Only the survey id in the path identifies the request; params is left as it was.
     */
    fun sendTenantConfirmAttendance(idSurvey: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.APPROVE_APPOINTMENT_SURVEY.replace("{survey_id}", idSurvey.toString())
        return execute(liveData)
    }

    fun submitRatingSurvey(idSurvey: Int, entity: SubmitRatingModel, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The rating entity is serialized by GSONManager as the body for the survey in the path.
        path = ListURLs.RATING_SURVEY.replace("{survey_id}", idSurvey.toString())
        params = GSONManager.toJson(entity)
        return execute(liveData)
    }

}
