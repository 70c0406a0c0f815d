/*
 * Holds the state of a rating survey screen. processIntent copies the survey, room meta, channel
 * URL, redirection source and two flags from the launching Intent, and the screen fills the rating
 * values, story text and submitRatingModel. sendRatingForm posts submitRatingModel for the survey
 * id, and the request reports its progress into submitRatingApiResponse.
 * handleSendRatingAPIResponse receives those updates, toggles loading, and parses a successful
 * body into submitRatingResponse. processIntent has to run before sendRatingForm, because without
 * detailSurvey the submit is skipped.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import android.os.Build

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.chat.models.GetSurveyModel
import com.weldelin.dabang.feature.chat.models.SubmitRatingModel
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.SurveyDataSource
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class RatingSurveyViewModel : MamiViewModel() {

    companion object {
        /**
         * The story is valid only when it is 25 to 200 characters long, both ends included.
         */
        const val MIN_DESC_TEXT_LENGTH = 25
        const val MAX_DESC_TEXT_LENGTH = 200
    }

    var selectedConfirmation : Long? = null
    var detailSurvey : GetSurveyModel? = null
    var roomMetaEntity: RoomMetaEntity? = null
    var channelUrl : String? = null
    var isOnBackPressed : Boolean = false
    var firstRatingValue : Int = 0
    var secondRatingValue : Int = 0
    var descSurveyStory : String = ""
    var submitRatingModel : SubmitRatingModel = SubmitRatingModel()
    /**
     * This default lasts only until processIntent runs, because getStringExtra gives null when the
     * extra is absent and replaces it.
     */
    var redirectionSource: String? = "notification"
    var submitRatingApiResponse = mutableLiveDataOf<ApiResponse>()
    var submitRatingResponse = mutableLiveDataOf<StatusResponse>()
    val yesConfirmation: Long = 1
    val noConfirmation: Long = 2
    var isShowVoucherInfo : Boolean = false
    var voucherNominal : String? = null

    val isValidDescSurveyStory : Boolean
        get() {
            // For example, a 24-character story is invalid, 25 or 200 characters are valid, and
            // 201 is invalid; an empty story fails the length check as well.
            return descSurveyStory.isNotEmpty() == true && descSurveyStory.length >= MIN_DESC_TEXT_LENGTH && descSurveyStory.length <= MAX_DESC_TEXT_LENGTH
        }

    fun processIntent(currentIntent : Intent) {
        // On API 33 and later the typed getParcelableExtra overload is used, and older versions
        // fall back to the untyped form; either yields null when the extra is missing.
        val sdkVersion = Build.VERSION.SDK_INT
        detailSurvey = if (sdkVersion >= 33) {
            currentIntent.getParcelableExtra("detail_survey", GetSurveyModel::class.java)
        } else {
            currentIntent.getParcelableExtra<GetSurveyModel>("detail_survey")
        }
        isShowVoucherInfo = currentIntent.getBooleanExtra("is_show_voucher_info", false)
        isOnBackPressed = currentIntent.getBooleanExtra("is_on_back_pressed", false)
        channelUrl = currentIntent.getStringExtra("extra_url_channel")
        redirectionSource = currentIntent.getStringExtra("redirection_source")
        roomMetaEntity = if (sdkVersion >= 33) {
            currentIntent.getParcelableExtra("extra_room_meta_entity", RoomMetaEntity::class.java)
        } else {
            currentIntent.getParcelableExtra<RoomMetaEntity>("extra_room_meta_entity")
        }
    }

    fun sendRatingForm() {
        val surveyId = detailSurvey?.id.or0()
        // A missing survey id posts a message and skips the submit request below.
        if (surveyId == 0) {
            message.value = "Survey tidak ditemukan"
            return
        }

        disposables.add(
            SurveyDataSource(ApiMethod.POST).submitRatingSurvey(
                idSurvey = surveyId,
                entity = submitRatingModel,
                liveData = submitRatingApiResponse
            )
        )
    }

    fun handleSendRatingAPIResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // The raw JSON text is the first component of the second element of the response
                // data, and it is parsed into StatusResponse for the screen to observe.
                val data = response.data?.second?.component1()
                submitRatingResponse.value = GSONManager.fromJson(
                    data!!,
                    StatusResponse::class.java
                )
            }
            // An error only hides the loading state, so submitRatingResponse keeps whatever value
            // it had before.
            StatusApiResponse.ERROR -> {
                showLoading(false)
            }
        }
    }
}
