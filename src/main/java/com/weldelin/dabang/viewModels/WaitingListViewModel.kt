/*
 * Holds the waiting-list form for one property, validates it, submits it and sends tracking
 * events. processIntent fills property, which supplies the room id and the tracker fields; until
 * then these are null. submitForm posts a WaitingListEntity through MainDataSourceV3, which
 * reports into submitApiResponse. handleSubmitApiResponse takes each ApiResponse, toggles loading
 * and isOngoingSubmit, and fills submitResponse or message. sendFormSubmittedTracker reads
 * submitResponse, so the applied name and phone only appear after a successful, parsed submit.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.WaitingListEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.remoteDataSource.MainDataSourceV3
import com.weldelin.dabang.networks.responses.SubmitWaitingListResponse
import com.weldelin.dabang.trackers.WaitingListBookingTracker

import java.util.Calendar
import java.util.Locale

import unnamed.IntentParcelableExtrasKt

class WaitingListViewModel : MamiViewModel() {
    var property: PropertyEntity? = null
    /**
     * Decides which date fields count: asap and not_scheduled need none, definite_date needs
     * entryDate, estimate needs both bounds; null or any other value fails validation.
     */
    var entryDateStatus: String? = null
    var entryDate: Calendar? = null
    var estimateEntryStartDate: Calendar? = null
    var estimateEntryEndDate: Calendar? = null
    /**
     * Set true by submitForm; only SUCCESS or ERROR in handleSubmitApiResponse reset it.
     */
    var isOngoingSubmit = false
    var isTncChecked = false
    var userName: String? = null
    var phoneNumber: String? = null
    val submitApiResponse = mutableLiveDataOf<ApiResponse>()
    val submitResponse = mutableLiveDataOf<SubmitWaitingListResponse>()

    /**
     * Blank session values become null, so isValidForm treats them as missing.
     */
    init {
        userName = DormeLorSession.nameUser.ifBlank { null }
        phoneNumber = DormeLorSession.phoneNumber.ifBlank { null }
    }

    fun handleSubmitApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            // LOADING shows the spinner but leaves isOngoingSubmit untouched.
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                isOngoingSubmit = false
                // The body is taken as the first element of data.second. An absent success body
                // is ignored.
                val apiSubmitResponse = apiResponse.data?.second?.component1()?.let { body -> GSONManager.fromJson(body, SubmitWaitingListResponse::class.java) }
                // Also skips the case where parsing yields null, so submitResponse keeps its
                // previous value.
                if (apiSubmitResponse is SubmitWaitingListResponse) {
                    // Uses setValue, not postValue, so this call must happen on the main thread.
                    submitResponse.value = apiSubmitResponse
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isOngoingSubmit = false
                // An ERROR without an error object sets message to null.
                message.value = apiResponse.error?.message
            }
        }
    }

    fun isValidForm(): Boolean {
        // Example: status estimate with a start date but no end date gives false.
        val isFormAlwaysValid = when (entryDateStatus) {
            "asap", "not_scheduled" -> true
            "definite_date" -> entryDate != null
            "estimate" -> estimateEntryStartDate != null && estimateEntryEndDate != null
            else -> false
        }

        // All four checks must pass; complete dates with the terms unchecked still return false.
        return userName.isNullOrBlank().not() &&
                phoneNumber.isNullOrBlank().not() &&
                isFormAlwaysValid &&
                isTncChecked
    }

    fun processIntent(intent: Intent) {
        // From Android 13 on, the parcelableCompat helper reads the property. Older versions use
        // the deprecated getParcelableExtra under extra_property_data.
        property = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentParcelableExtrasKt.parcelableCompat(intent)
        } else {
            intent.getParcelableExtra("extra_property_data")
        }
    }

    fun sendFormClosedTracker(context: Context) {
        // toIntOrNull sends a null propertyId when the id is missing or not numeric.
        val id = property?.id?.toIntOrNull()
        val city = property?.city
        val subdistrict = property?.subdistrict
        val roomName = property?.roomName
        val areaLabel = property?.areaLabel

        WaitingListBookingTracker.trackingWaitingList(
            context = context,
            propertyId = id,
            propertyCity = city,
            propertySubDistrict = subdistrict,
            propertyName = roomName,
            landingName = areaLabel,
            eventTracker = "[User] Waiting List Form Closed"
        )
    }

    fun sendFormSubmittedTracker(context: Context) {
        val waitingListResponse = submitResponse.value
        val id = property?.id?.toIntOrNull()
        val city = property?.city
        val subdistrict = property?.subdistrict
        // This tracker sends roomTitle as propertyName; the closed-form tracker sends roomName.
        val roomName = property?.roomTitle
        val areaLabel = property?.areaLabel
        // Name and phone come from the server response, not the form fields. The local phoneNumber
        // shadows the field.
        val appliedName = waitingListResponse?.waitingList?.fullName
        val phoneNumber = waitingListResponse?.waitingList?.phoneNumber

        WaitingListBookingTracker.trackingWaitingList(
            context = context,
            propertyId = id,
            propertyCity = city,
            propertySubDistrict = subdistrict,
            propertyName = roomName,
            landingName = areaLabel,
            inputName = appliedName,
            inputPhone = phoneNumber,
            eventTracker = "[User] Waiting List Form Submitted"
        )
    }

    fun submitForm() {
        isOngoingSubmit = true
        MainDataSourceV3(ApiMethod.POST).also {
            val roomId = property?.id
            // A date is formatted as yyyy-MM-dd only when the status matches. A stale entryDate is
            // sent as null after switching to estimate, though the field itself is kept.
            val entryDateString = entryDate?.takeIf { entryDateStatus == "definite_date" }?.time
                ?.let { d -> DateHelper.dateToString(date = d, format = "yyyy-MM-dd", locale = Locale("id")) }
            val estimateEntryStartDateString = estimateEntryStartDate?.takeIf { entryDateStatus == "estimate" }?.time
                ?.let { d -> DateHelper.dateToString(date = d, format = "yyyy-MM-dd", locale = Locale("id")) }
            val estimateEntryEndDateString = estimateEntryEndDate?.takeIf { entryDateStatus == "estimate" }?.time
                ?.let { d -> DateHelper.dateToString(date = d, format = "yyyy-MM-dd", locale = Locale("id")) }
            val waitingListEntity = WaitingListEntity(
                fullName = userName,
                phoneNumber = phoneNumber,
                entryDateStatus = entryDateStatus,
                entryDate = entryDateString,
                estimateEntryStartDate = estimateEntryStartDateString,
                estimateEntryEndDate = estimateEntryEndDateString,
                isAgreedToPolicy = isTncChecked,
            )

            // The Disposable joins disposables. Results arrive through submitApiResponse rather
            // than being handled here, and roomId is null if no property was loaded.
            disposables.add(it.submitWaitingList(submitApiResponse, roomId, waitingListEntity))
        }
    }
}
