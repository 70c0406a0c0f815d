/*
 * Loads a kos's rules and then its stories for the id taken from the Intent, and keeps both for
 * the screen. First processIntent sets songId, then callKosRulesApi starts the chain. The data
 * source posts results into the two ApiResponse LiveData, which the handle…Response methods map
 * onto the single uiState. A rules success starts the stories call, and only a stories success
 * sets SUCCESS. The get…Json methods turn the kept results into JSON strings in the same shapes
 * that MyKosInformationDetailViewModel parses.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.models.MyKosRuleModel
import com.weldelin.dabang.feature.myKos.models.MyKosStoryModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.BookingStatusDataSource
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosRuleResponse
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosStoryResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.template.entities.PhotoUrlEntity
import org.json.JSONObject

class MyKosInformationViewModel : MamiViewModel() {

    var kosName: String? = null
    var kosAddress: String? = null
    var kosGender: String? = null
    /**
     * Both API calls use this id, and processIntent leaves it at 0 when the extra is missing.
     */
    var songId: Long = 0

    /**
     * Both calls share this state, so LOADING or ERROR from either one overwrites the other.
     */
    val uiState: MutableLiveData<UIViewState> = mutableLiveDataOf()
    val kosStoriesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val kosRulesApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var kosStories: MyKosStoryModel? = null
    var kosRuleResponse: MyKosRuleResponse? = null
    var kosRules = arrayListOf<MyKosRuleModel>()
    var kosPhotoRules = arrayListOf<PhotoUrlEntity>()

    fun callKosRulesApi() {
        // The result does not come back from this call. It arrives later through
        // kosRulesApiResponse, and the subscription is kept in disposables.
        disposables.add(
            BookingStatusDataSource().getKosRules(kosRulesApiResponse, songId)
        )
    }

    @VisibleForTesting
    fun callKosStoriesApi() {
        disposables.add(
            BookingStatusDataSource().getKosStories(kosStoriesApiResponse, songId)
        )
    }

    /**
     * Returns "" when no rules have been accepted yet or when serialization yields null.
     */
    fun getKosRuleJson(): String {
        val ruleResponse = kosRuleResponse
        if (ruleResponse != null) {
            val json = GSONManager.toJson(ruleResponse)
            if (json != null) {
                return json
            }
        }
        return ""
    }

    @VisibleForTesting
    fun getKosRulesResponse(response: ApiResponse): MyKosRuleResponse {
        response.baseResponse?.let { baseResponse ->
            baseResponse.data?.let { dataString ->
                val dataResponse = response.dataResponse
                // A non-blank dataResponse that has already been decoded is preferred, and
                // otherwise the raw baseResponse data is decoded here. The path of the first URL
                // in response.data is passed to fromJson along with the JSON.
                val actualDataString = if (dataResponse != null && dataResponse.isNotBlank()) {
                    dataResponse
                } else {
                    ApiResponse.decodeDataResponse(dataString)
                }
                return GSONManager.fromJson(
                    JSONObject(actualDataString),
                    MyKosRuleResponse::class.java,
                    response.data?.first?.url?.path
                )
            }
        }

        return GSONManager.fromJson(
            JSONObject(""),
            MyKosRuleResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getKosStoryJson(): String {
        val story = kosStories
        if (story != null) {
            val json = GSONManager.toJson(story)
            if (json != null) {
                return json
            }
        }
        return ""
    }

    /**
     * Works the same way as getKosRulesResponse, but parses into MyKosStoryResponse, whose story
     * field is what handleKosStoriesSuccess keeps.
     */
    @VisibleForTesting
    fun getKosStoriesResponse(response: ApiResponse): MyKosStoryResponse {
        response.baseResponse?.let { baseResponse ->
            baseResponse.data?.let { dataString ->
                val dataResponse = response.dataResponse
                val actualDataString = if (dataResponse != null && dataResponse.isNotBlank()) {
                    dataResponse
                } else {
                    ApiResponse.decodeDataResponse(dataString)
                }
                return GSONManager.fromJson(
                    JSONObject(actualDataString),
                    MyKosStoryResponse::class.java,
                    response.data?.first?.url?.path
                )
            }
        }

        return GSONManager.fromJson(
            JSONObject(""),
            MyKosStoryResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun handleKosRulesResponse(response: ApiResponse) {
        when (response.status) {
            // LOADING and ERROR only change uiState, and only SUCCESS goes on to parse the body.
            StatusApiResponse.LOADING -> uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> handleKosRulesSuccess(response)
            StatusApiResponse.ERROR -> uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleKosRulesSuccess(response: ApiResponse) {
        val responseObject = getKosRulesResponse(response)
        val status = responseObject.isStatus

        // A successful HTTP result can still carry isStatus false, which is shown as ERROR.
        // Stories are requested only after the rules are accepted, so the screen never reaches
        // SUCCESS without rules.
        if (status) {
            kosRuleResponse = responseObject
            kosRules = responseObject.rules
            kosPhotoRules = responseObject.photos
            callKosStoriesApi()
        } else {
            uiState.value = UIViewState.ERROR
        }

    }

    fun handleKosStoriesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> handleKosStoriesSuccess(response)
            StatusApiResponse.ERROR -> uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleKosStoriesSuccess(response: ApiResponse) {
        val responseObject = getKosStoriesResponse(response)
        val status = responseObject.isStatus

        if (status) {
            // kosStories keeps only the story part of the response, which is the object that
            // getKosStoryJson later serializes.
            kosStories = responseObject.story
            uiState.value = UIViewState.SUCCESS
        } else {
            uiState.value = UIViewState.ERROR
        }
    }

    fun processIntent(intent: Intent) {
        kosGender = intent.extras?.getString("extra_kos_gender")
        kosName = intent.extras?.getString("extra_kos_name")
        kosAddress = intent.extras?.getString("extra_kos_address")
        // getLong gives 0 for a missing key, and the elvis operator covers a missing extras
        // bundle, so songId is 0 in both cases.
        songId = intent.extras?.getLong("extra_song_id") ?: 0
    }

}
