/*
 * Requests survey detail, acceptance, cancellation and survey settings through a RemoteDataSource
 * that defaults to GET. The method is fixed when the instance is built, so every call here uses
 * it. Each function sets path, plus params as GSON JSON for the cancel and settings writes, before
 * calling execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.CancelSurveyEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.dabang.models.AllowSameDaySurveyModel
import com.weldelin.dabang.models.ManageSurveyModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class DetailSurveyDataSource(
    method: ApiMethod = ApiMethod.GET,
) : RemoteDataSource(method) {

    fun acceptSurvey(idSurvey: Int, liveData: MutableLiveData<ApiResponse>) : Disposable {
        // For example, survey id 15 replaces {survey_id} with "15".
        path = ListURLs.ACCEPT_SURVEY.replace("{survey_id}", idSurvey.toString())
        return execute(liveData)
    }

    fun cancelSurvey(
        idSurvey: Int,
        reasonEntity: CancelSurveyEntity,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        // For example, id 15 gives SEND_SURVEY + "/15/cancel", and the reason entity travels as
        // JSON in params.
        path = ListURLs.SEND_SURVEY + "/" + idSurvey + "/cancel"
        params = GSONManager.toJson(reasonEntity)
        return execute(liveData)
    }

    fun getDetailDataSurvey(idSurvey: Int, liveData: MutableLiveData<ApiResponse>) : Disposable {
        // For example, id 15 gives SEND_SURVEY + "/15?v=2".
        path = ListURLs.SEND_SURVEY + "/" + idSurvey + "?v=2"
        return execute(liveData)
    }

    fun getSettingSurvey(id: Int? = null, liveData: MutableLiveData<ApiResponse>) : Disposable {
        // A null id uses the bare settings path. Otherwise a song_id pair is passed to extract as
        // a map, and the result is appended to the path.
        if (id == null) {
            path = ListURLs.SETTING_SURVEY
        } else {
            val args = mapOf(Pair("song_id", id))
            path = ListURLs.SETTING_SURVEY + extract(args)
        }

        return execute(liveData)
    }

    fun sendSameDaySurvey(
        model: AllowSameDaySurveyModel,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        // Shares its path with sendSettingSurvey; only the serialized model type differs.
        path = ListURLs.SETTING_SURVEY
        params = GSONManager.toJson(model)
        return execute(liveData)
    }

    fun sendSettingSurvey(
        model: ManageSurveyModel,
        liveData: MutableLiveData<ApiResponse>
    ) : Disposable {
        path = ListURLs.SETTING_SURVEY
        params = GSONManager.toJson(model)
        return execute(liveData)
    }
}
