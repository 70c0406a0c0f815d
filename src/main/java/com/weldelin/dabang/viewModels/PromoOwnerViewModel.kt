/*
 * Backs a screen where an owner loads, edits and submits a promotion for a room. processIntent
 * stores the room entity, getOwnerPromotion fetches that room's current promo, and sendPromotion
 * builds an OwnerPromotionEntity from the form fields and posts it as JSON. Raw results land in
 * promoOwnerApiResponse and kostPromotionApiResponse, and the two handle methods turn them into
 * form values, toolbar text, button state and messages by status. setupCalendar should run before
 * the date methods or before a fetched promo is applied, because those steps skip or null out
 * their work while the calendars are unset.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerPromotionEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.KostPromotionResponse
import com.weldelin.dabang.network.responses.OwnerPromotionResponse
import com.weldelin.dabang.networks.remoteDataSource.PromoOwnerDataSource

import java.text.ParseException
import java.util.Calendar

import org.json.JSONObject

class PromoOwnerViewModel : MamiViewModel() {

    /**
     * Raw send and fetch results from the data source; handleSendPromotion and
     * handleGetOwnerPromotion decode them.
     */
    val promoOwnerApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val kostPromotionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    /**
     * Last decoded responses, kept only inside this class.
     */
    private val kostPromotionResponse: MutableLiveData<KostPromotionResponse> = mutableLiveDataOf()
    private val ownerPromotionResponse: MutableLiveData<OwnerPromotionResponse> = mutableLiveDataOf()

    val ownerDataKostEntity: MutableLiveData<OwnerDataKostEntity> = mutableLiveDataOf()

    val ownerPromotionEntity: MutableLiveData<OwnerPromotionEntity> = mutableLiveDataOf()
    val maxTitle: MutableLiveData<Int> = mutableLiveDataOf()

    val isEnabledSubmitPromoButton: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Set to true only after a successful send.
     */
    val isSetActivityResult: MutableLiveData<Boolean> = mutableLiveDataOf()

    val titlePromo: MutableLiveData<String> = mutableLiveDataOf()
    val detailPromo: MutableLiveData<String> = mutableLiveDataOf()
    val startPromo: MutableLiveData<String> = mutableLiveDataOf()
    val stopPromo: MutableLiveData<String> = mutableLiveDataOf()

    val titleToolbar: MutableLiveData<String> = mutableLiveDataOf()
    val defaultTitleToolbar: MutableLiveData<String> = mutableLiveDataOf()

    val startPromoCalendar: MutableLiveData<Calendar> = mutableLiveDataOf()
    val stopPromoCalendar: MutableLiveData<Calendar> = mutableLiveDataOf()

    /**
     * Submit starts enabled; sendPromotion disables it and only a failed send enables it again.
     */
    init {
        isEnabledSubmitPromoButton.value = true
    }

    fun processIntent(intent: Intent) {
        // Without extras the entity stays null, so getOwnerPromotion later does nothing.
        if (intent.extras == null) return
        if (intent.extras!!.containsKey("owner_room")) {
            ownerDataKostEntity.value = intent.getParcelableExtra("owner_room")
        }
    }

    /**
     * Fetches only when a room is loaded and its promotion flag is true.
     */
    fun getOwnerPromotion() {
        val ownerRoomEntity = ownerDataKostEntity.value
        ownerRoomEntity?.let {
            if (it.promotion) {
                getOwnerPromotionAPI(it.id.toString())
            }
        }
    }

    fun getOwnerPromotionAPI(id: String) {
        val promoOwnerDataSource = PromoOwnerDataSource()
        // The subscription goes into disposables along with the view model's other subscriptions.
        disposables.add(promoOwnerDataSource.getOwnerPromotion(kostPromotionApiResponse, id))
    }

    fun sendPromotion() {
        // Locks the button and relabels the toolbar before the request; a failed send restores
        // both, taking the title from defaultTitleToolbar.
        isEnabledSubmitPromoButton.value = false
        titleToolbar.value = "Sending"

        // A new entity on each send means values from an earlier attempt do not carry over. A null
        // room id becomes the string "null", because toString is called on the nullable value.
        ownerPromotionEntity.value = OwnerPromotionEntity()
        ownerPromotionEntity.value?.apply {
            songId = ownerDataKostEntity.value?.id.toString()
        }
        ownerPromotionEntity.value?.apply {
            title = titlePromo.value
        }
        ownerPromotionEntity.value?.apply {
            content = detailPromo.value
        }
        ownerPromotionEntity.value?.apply {
            // A null calendar leaves the date null, so no start or stop date is sent unless
            // setupCalendar ran first.
            from = startPromoCalendar.value?.let {
                DateHelper.convertDateForAPI(
                    it
                )
            }
        }
        ownerPromotionEntity.value?.apply {
            to = stopPromoCalendar.value?.let {
                DateHelper.convertDateForAPI(
                    it
                )
            }
        }

        sendPromotionAPI(GSONManager.toJson(ownerPromotionEntity.value))
    }

    fun sendPromotionAPI(param: String) {
        val promoOwnerDataSource = PromoOwnerDataSource(
            ApiMethod.POST
        )
        disposables.add(promoOwnerDataSource.sendPromotion(promoOwnerApiResponse, param))
    }

    fun handleGetOwnerPromotion(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING ->
                showLoading()
            // Despite its name, handleLogoutSuccess parses the fetched promotion here.
            StatusApiResponse.SUCCESS ->
                handleLogoutSuccess(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The server's message is shown when present; the fixed text is only a fallback.
                message.value = response.errorMessage ?: "Gagal mengambil promo terakhir."
            }
            else -> {
            }
        }
    }

    fun handleSendPromotion(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING ->
                showLoading()
            StatusApiResponse.SUCCESS ->
                applySendPromotionResult(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                titleToolbar.value = defaultTitleToolbar.value
                isEnabledSubmitPromoButton.value = true
                message.value =
                    response.errorMessage ?: "Gagal mengirim data, check koneksi internet Anda."
            }
            else -> {
            }
        }
    }

    /**
     * Fills title, detail and dates only when the status flag is true and a promo is present;
     * otherwise it shows the failure message and leaves the form as it was.
     */
    private fun handleLogoutSuccess(it: ApiResponse) {
        showLoading(false)
        val promotionResponse: KostPromotionResponse = getKostPromotionResponse(it)
        if (promotionResponse.isStatus && promotionResponse.promo != null) {
            titlePromo.value = promotionResponse.promo.title
            detailPromo.value = promotionResponse.promo.content
            kostPromotionResponse.value = promotionResponse
            // Missing dates are passed as empty strings, which can end in the ParseException
            // fallback.
            setupDatePromoFromResponse(promotionResponse.promo.from ?: "", promotionResponse.promo.to ?: "")
        } else {
            message.value = "Gagal mengambil promo terakhir."
        }
    }

    /**
     * Each date is parsed into its calendar. With a null calendar, the view string becomes null. A
     * ParseException replaces both view strings with the raw response text, even if the start date
     * had already parsed.
     */
    fun setupDatePromoFromResponse(startDate: String, stopDate: String) {
        try {
            startPromo.value = startPromoCalendar.value?.let {
                DateHelper.convertDateFromResponse(
                    startDate,
                    it
                )
            }
            stopPromo.value = stopPromoCalendar.value?.let {
                DateHelper.convertDateFromResponse(
                    stopDate,
                    it
                )
            }
        } catch (e: ParseException) {
            startPromo.value = startDate
            stopPromo.value = stopDate
            e.printStackTrace()
        }
    }

    private fun applySendPromotionResult(it: ApiResponse) {
        showLoading(false)
        val promoResponse: OwnerPromotionResponse = getOwnerPromotionResponse(it)
        // Success needs both the status flag and the promo flag to be true.
        if (promoResponse.isStatus && promoResponse.isPromo) {
            message.value = "Berhasil Promo"
            titleToolbar.value = "SUKSES"
            // Submit stays disabled after a successful send.
            isEnabledSubmitPromoButton.value = false
            isSetActivityResult.value = true
        } else {
            message.value = "Gagal. " + promoResponse.meta.message
            titleToolbar.value = defaultTitleToolbar.value
            isEnabledSubmitPromoButton.value = true
        }
        ownerPromotionResponse.value = promoResponse
    }

    fun setupCalendar() {
        // By default start is tomorrow and stop is the day after; for example, running on 10 March
        // gives 11 and 12 March.
        startPromoCalendar.value = Calendar.getInstance()
        stopPromoCalendar.value = Calendar.getInstance()
        startPromoCalendar.value?.add(Calendar.DATE, 1)
        stopPromoCalendar.value?.add(Calendar.DATE, 2)
    }

    fun setupStartPromo(year: Int, month: Int, date: Int) {
        val startCal = startPromoCalendar.value
        val stopCal = stopPromoCalendar.value
        if (startCal != null && stopCal != null) {
            // The month is zero-based, as with Calendar.set. startCal is the same object, so the
            // comparison below already sees the new date.
            startPromoCalendar.value?.set(
                year, month, date
            )
            // If start passes stop, stop moves to the day after start. For example, start set to
            // 20 March while stop is 12 March makes stop 21 March. Calendar is lenient by default,
            // so day 31 plus one rolls into the next month.
            if (startCal.timeInMillis > stopCal.timeInMillis) {
                stopCal[year, month] = date + 1
            }
            startPromo.value = DateHelper.convertDateForView(startCal)
            stopPromo.value = DateHelper.convertDateForView(stopCal)
        }
    }

    fun setupStopPromo(year: Int, month: Int, date: Int) {
        val stopCal = stopPromoCalendar.value
        if (stopCal != null) {
            // Stop is set directly, with no comparison to start.
            stopCal[year, month] = date
            stopPromo.value = DateHelper.convertDateForView(stopCal)
        }
    }

    /**
     * dataResponse is used when it is not blank; otherwise baseResponse.data is decoded. The
     * request URL path is passed on to GSONManager.fromJson.
     */
    fun getKostPromotionResponse(response: ApiResponse): KostPromotionResponse {
        return GSONManager.fromJson(
            JSONObject(
                if (response.baseResponse?.data != null) {
                    if (response.dataResponse.isNullOrBlank()) {
                        ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                    } else {
                        response.dataResponse
                    }
                } else ""
            ), KostPromotionResponse::class.java,
            response.data?.first?.url?.path)
    }

    /**
     * Same decoding as getKostPromotionResponse, but it produces an OwnerPromotionResponse.
     */
    fun getOwnerPromotionResponse(response: ApiResponse): OwnerPromotionResponse {
        return GSONManager.fromJson(
            JSONObject(
                if (response.baseResponse?.data != null) {
                    if (response.dataResponse.isNullOrBlank()) {
                        ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
                    } else {
                        response.dataResponse
                    }
                } else ""
            ), OwnerPromotionResponse::class.java,
            response.data?.first?.url?.path)
    }
}
