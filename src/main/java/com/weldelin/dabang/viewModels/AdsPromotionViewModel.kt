/*
 * Backs a screen where an owner creates or edits a promotion for one property. processIntent reads
 * the property id, optionally starts loading the existing promotion and picks a toolbar title
 * resource from the status extra. Network calls go through PromoOwnerDataSource, which posts
 * ApiResponse values into promotionApiResponse or postPromotionApiResponse instead of returning
 * them. The two handle methods take such values and turn them into loading state, parsed responses
 * or messages. Both loadPromotion and postPromotion read propertyId, so processIntent must run
 * first for them to send a real id.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.KostPromotionResponse
import com.weldelin.dabang.network.responses.OwnerPromotionResponse
import com.weldelin.dabang.networks.remoteDataSource.PromoOwnerDataSource
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.json.JSONObject

class AdsPromotionViewModel: MamiViewModel() {

    val promotionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    val promotionResponse: MutableLiveData<KostPromotionResponse> = mutableLiveDataOf<KostPromotionResponse>()
    val propertyId: MutableLiveData<Int> = mutableLiveDataOf<Int>()
    val isPropertyNotFound: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()
    val postPromotionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf<ApiResponse>()
    val postPromotionResponse: MutableLiveData<OwnerPromotionResponse> = mutableLiveDataOf<OwnerPromotionResponse>()
    val promotionStatus: MutableLiveData<Int> = mutableLiveDataOf<Int>()

    fun processIntent(intent: Intent?) {
        // get songId
        val id = intent?.getIntExtra(EXTRA_PROPERTY_ID, 0)
        // A null intent, a missing extra (read as 0) or any id of 0 or below leaves propertyId
        // unset and flags isPropertyNotFound instead.
        id?.takeIf { it > 0 }?.apply { propertyId.value = this }
            ?: run { isPropertyNotFound.value = true }

        // check is promo
        intent?.getBooleanExtra(EXTRA_IS_PROMOTION, false)?.let {
            // This runs after propertyId is set, so loadPromotion sends the id just read.
            if (it) loadPromotion()
        }
        checkPromoStatus(intent)
    }

    @VisibleForTesting
    fun checkPromoStatus(intent: Intent?) {
        // A missing or blank status falls through to the create title, and only a "waiting" status
        // gives the edit title.
        intent?.getStringExtra(EXTRA_STATUS_PROMOTION)?.takeIf { it.isNotBlank() }
            ?.apply { if (isPromoWaiting(this)) updatePromotionStatus(R.string.title_edit_promo) else updatePromotionStatus(R.string.title_create_promotion) }
            ?: updatePromotionStatus(R.string.title_create_promotion)
    }

    @VisibleForTesting
    fun loadPromotion() {
        PromoOwnerDataSource().apply {
            // The request result arrives later through promotionApiResponse. The subscription is
            // kept in disposables.
            disposables.add(getOwnerPromotion(promotionApiResponse, propertyId.value.toString()))
        }
    }

    @VisibleForTesting
    fun isPromoWaiting(promoStatus: String): Boolean = promoStatus.equals("waiting", true)

    fun handlePromotionApiResponse(response: ApiResponse) {
        // LOADING shows the loader. Both SUCCESS and ERROR hide it before doing anything else.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val promotionResponse = getPromotionResponse(response)
                // A parsed body whose isStatus is false is a server-side refusal. Only its meta
                // message is shown, and promotionResponse keeps its old value, so isEditPromo does
                // not change.
                if (promotionResponse.isStatus) {
                    this.promotionResponse.value = promotionResponse
                } else {
                    message.value = promotionResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
                    ?: "Failed load promotion"
            }
        }
    }

    fun handleSendPromotion(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val promotionResponse = getSendPromotionResponse(response)
                // The promotion counts as sent only when isStatus and isPromo are both true.
                // Otherwise the server's meta message is shown.
                if (!promotionResponse.isStatus || !promotionResponse.isPromo) {
                    message.value = promotionResponse.meta?.message
                } else {
                    message.value = "Promo berhasil dikirim"
                    postPromotionResponse.value = promotionResponse
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
                    ?: "Failed send promotion"
            }
        }
    }

    fun getPromotionResponse(response: ApiResponse): KostPromotionResponse {
        // The JSON text is the non-blank dataResponse if there is one, else the decoded
        // baseResponse data. It is only taken when baseResponse carries data.
        val baseResponse = JSONObject(
            response.baseResponse?.data?.let { data ->
                response.dataResponse?.takeIf { it.isNotBlank() }
                    ?: ApiResponse.decodeDataResponse(data)
            } ?: ""
        )
        // The request URL path goes to GSONManager together with the JSON.
        return GSONManager.fromJson(baseResponse, KostPromotionResponse::class.java, response.data?.first?.url?.path)
    }

    fun getSendPromotionResponse(response: ApiResponse): OwnerPromotionResponse {
        val baseResponse = JSONObject(
            response.baseResponse?.data?.let { data ->
                response.dataResponse?.takeIf { it.isNotBlank() }
                    ?: ApiResponse.decodeDataResponse(data)
            } ?: ""
        )
        // Same body selection as getPromotionResponse, parsed as OwnerPromotionResponse.
        return GSONManager.fromJson(baseResponse, OwnerPromotionResponse::class.java, response.data?.first?.url?.path)
    }

    /**
     * Becomes true only after handlePromotionApiResponse has stored a successful load.
     */
    fun isEditPromo(): Boolean = promotionResponse.value != null

    fun postPromotion(promotionEntity: OwnerPromotionEntity) {
        // Any songId already in the entity is replaced with the current property id, which is null
        // when no valid id was read.
        promotionEntity.songId = propertyId.value?.toString()
        val payload = GSONManager.toJson(promotionEntity)
        // Uses a POST data source. The outcome is delivered through postPromotionApiResponse to
        // handleSendPromotion.
        disposables.add(PromoOwnerDataSource(ApiMethod.POST).sendPromotion(postPromotionApiResponse, payload))
    }

    fun updatePromotionStatus(resourceId: Int) {
        promotionStatus.value = resourceId
    }

    /**
     * The date is reformatted to its day part and parsed. For example "07" gives 7, and anything
     * non-numeric gives 0.
     */
    fun getDay(date: String): Int = DateHelper.convertDateFormat(date, CalendarBookingDialog.ARG_CALENDAR_FORMAT, "dd").toIntOrNull() ?: 0

    fun getMonth(date: String): Int = DateHelper.convertDateFormat(date, CalendarBookingDialog.ARG_CALENDAR_FORMAT, "MM").toIntOrNull() ?: 0

    fun getYear(date: String): Int = DateHelper.convertDateFormat(date, CalendarBookingDialog.ARG_CALENDAR_FORMAT, "yyyy").toIntOrNull() ?: 0

    fun getSelectedDate(date: String): CalendarDay {
        val newSelectedDate = DateHelper.getCalendarDay(getDay(date), getMonth(date), getYear(date))
        val defaultSelectedDate =  DateHelper.getDefaultSelectedDate()
        // Clamps the choice: a parsed date earlier than DateHelper's default selected date is
        // replaced by that default.
        return if (newSelectedDate.isBefore(defaultSelectedDate)) defaultSelectedDate else newSelectedDate
    }

    companion object {
        /**
         * Intent extra keys read by processIntent and checkPromoStatus.
         */
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_STATUS_PROMOTION = "extra_status_promotion"
        const val EXTRA_IS_PROMOTION = "extra_is_promotion"
        const val EXTRA_TOOLBAR_TITLE = "extra_toolbar_title"

        const val TITLE_PROMO_MAXIMUM_CHARACTER = 25
    }
}
