/*
 * Holds the state for a booking contact form. processIntent loads a booking draft, preview data,
 * room id and facility ids from the Intent. getRoomDetailBooking asks EditUserBookingDataSource to
 * fill roomBookingApiResponse. handleRoomBookingApiResponse routes each status: on success,
 * getPreviewLoaderResponse parses the body into roomBookingResponse, which drives the married
 * checkbox and the identity-status texts. Gender, job and user helpers change fields inside the
 * shared bookingEntity in place.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.PreviewBookingActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.PreviewBookingModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.networks.remoteDataSource.EditUserBookingDataSource
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class PersonalBookingViewModel : MamiViewModel() {

    /**
     * Read together by validateForm. Both start false, so the form counts as invalid until each is
     * set true.
     */
    var isInputNameValid = false
    var isInputPhoneValid = false
    /**
     * Filled only by processIntent. Later edits change this object's fields without assigning a
     * new value, so observers get no update for them.
     */
    var bookingEntity: MutableLiveData<BookingPostEntity> = mutableLiveDataOf()

    val roomBookingApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val roomBookingResponse: MutableLiveData<PreviewLoaderResponse> = mutableLiveDataOf()

    val previewBookingEntity: MutableLiveData<PreviewLoaderResponse> = mutableLiveDataOf()
    var previewBookingModelForTracking: PreviewBookingModel? = null

    var roomId: Int? = 0
    var genderString: MutableLiveData<String> = mutableLiveDataOf()
    var isRoomForGeneralGender: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isShowMarriedCheckBox: MutableLiveData<Boolean> = mutableLiveDataOf()
    var tenantCount: MutableLiveData<Int> = mutableLiveDataOf()
    var isShowCounterTenant: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isRoomAbleForMarriage: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isVisibleDisclaimerView: MutableLiveData<Boolean> = mutableLiveDataOf()
    var titleStatusText: MutableLiveData<Int> = mutableLiveDataOf()
    var messageStatusText: MutableLiveData<Int> = mutableLiveDataOf()
    var backgroundColorStatusText: MutableLiveData<Int> = mutableLiveDataOf()
    var textColorStatusText: MutableLiveData<Int> = mutableLiveDataOf()
    var isNeedIconVerification: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isFormValid: MutableLiveData<Boolean> = mutableLiveDataOf()
    var goldplusStatus: String? = ""
    /**
     * Keeps its empty default unless processIntent finds a non-empty list in the Intent.
     */
    var facRoomId: ArrayList<Int> = ArrayList()

    /**
     * Initial identity-status look shown before any room detail arrives.
     * updateStatusPhotoVerification replaces these once a user is known.
     */
    init {
        titleStatusText.value = R.string.title_verification_identity
        messageStatusText.value = R.string.msg_verification_identity
        backgroundColorStatusText.value = R.drawable.bg_white_border_gray_rounded
        textColorStatusText.value = R.color.groupChatTextOther
        isNeedIconVerification.value = false
    }

    /**
     * Run this before the other methods, since it is the only place that sets bookingEntity and
     * previewBookingEntity. The three flags reset to false so that a later room response decides
     * them.
     */
    fun processIntent(intent: Intent) {
        isRoomAbleForMarriage.value = false
        isShowMarriedCheckBox.value = false
        isShowCounterTenant.value = false

        previewBookingEntity.value =
                intent.getParcelableExtra<PreviewLoaderResponse>(InputBookingViewModel.EXTRA_PREVIEW_DATA)

        previewBookingModelForTracking = intent.getParcelableExtra("extra_booking_model")

        // Stays null, not false, when the preview carries no room.
        isRoomForGeneralGender.value = previewBookingEntity.value?.data?.room?.isGeneralGender()

        bookingEntity.value =
                intent.getParcelableExtra<BookingPostEntity>(InputBookingViewModel.EXTRA_BOOKING_DATA)

        goldplusStatus = intent.getStringExtra(InputBookingViewModel.EXTRA_GOLDPLUS_STATUS)
        intent.getIntExtra(PreviewBookingActivity.EXTRA_ROOM_ID, 0)
        roomId = intent.getIntExtra(PreviewBookingActivity.EXTRA_ROOM_ID, 0)
        // set counter tenant value
        tenantCount.value = bookingEntity.value?.totalRenter
        val roomIdFacility =
            intent.getIntegerArrayListExtra(InputBookingV2Activity.EXTRA_ROOM_ID_FACILITY)
        if (!roomIdFacility.isNullOrEmpty()) this.facRoomId = roomIdFacility
    }

    /**
     * Does nothing while bookingEntity has no value.
     */
    fun updateGender(genderString: String?) {
        this.bookingEntity.value?.run {
            this.contactGender = BookingPostEntity.convertGenderToServerFormat(genderString)
        }
    }

    fun getGender(): String? =
            BookingPostEntity.convertGenderToBahasa(this.bookingEntity.value?.contactGender)

    /**
     * A general-gender room suits anyone; otherwise the room gender must match the contact gender.
     * For example, a male room with contactGender "Male" gives true, but with a null gender gives
     * false.
     */
    fun isRoomSuitableForUser(): Boolean {
        val roomEntity = previewBookingEntity.value?.data?.room
        return roomEntity?.isGeneralGender() == true ||
                (roomEntity?.isMaleGender() == true && isContactGenderMale()) ||
                (roomEntity?.isFemaleGender() == true && isContactGenderFemale())
    }

    fun isAllGenderKost(): Boolean =
            previewBookingEntity.value?.data?.room?.isGeneralGender() == true

    fun isMaleGenderKost(): Boolean =
            previewBookingEntity.value?.data?.room?.isMaleGender() == true

    fun isFemaleGenderKost(): Boolean =
            previewBookingEntity.value?.data?.room?.isFemaleGender() == true

    /**
     * Loose match: the lowercased gender counts as male if it contains "laki" or equals "male".
     * Unlike the female check, there is no trim here.
     */
    private fun isContactGenderMale(): Boolean =
            bookingEntity.value?.contactGender?.lowercase(Locale.getDefault())?.contains("laki") == true ||
                    bookingEntity.value?.contactGender?.lowercase(Locale.getDefault()) == "male"

    /**
     * The female check trims, then needs an exact match, so extra words around "perempuan" fail.
     */
    private fun isContactGenderFemale(): Boolean =
            bookingEntity.value?.contactGender?.lowercase(Locale.getDefault())?.trim() ==
                    "perempuan" || bookingEntity.value?.contactGender?.lowercase(
                Locale.getDefault()
            )?.trim() == "female"

    /**
     * The data source posts its results into roomBookingApiResponse. The returned subscription is
     * kept in disposables inherited from MamiViewModel.
     */
    fun getRoomDetailBooking(roomId: Int?) {
        disposables.add(
                EditUserBookingDataSource().getRoomDetailBooking(roomBookingApiResponse, roomId)
        )
    }

    /**
     * On success, loading is hidden inside onRoomBookingSuccessResponse. On error, a fixed text is
     * used when errorMessage is null.
     */
    fun handleRoomBookingApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onRoomBookingSuccessResponse(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = apiResponse.errorMessage ?: "Failed load room booking detail"
            }
        }
    }

    /**
     * Checked in this order, so a booking matching several kinds reports the first. No match gives
     * an empty string, not null.
     */
    fun getWorkData(): String? {
        return when {
            bookingEntity.value?.isStudent() == true -> "mahasiswa"
            bookingEntity.value?.isWork() == true -> "karyawan"
            bookingEntity.value?.isOtherWork() == true -> "lainnya"
            else -> ""
        }
    }

    /**
     * The booking's own workplace wins even when blank. The user's realWorkPlace is used only when
     * it is null.
     */
    fun getWorkPlace(userEntity: UserEntity?): String? =
            if (bookingEntity.value?.contactWorkPlace != null) {
                bookingEntity.value?.contactWorkPlace
            } else {
                userEntity?.realWorkPlace
            }

    /**
     * Overwrites contact fields set earlier through updateGender or updateJob. A null userEntity
     * sets every copied contact field to null.
     */
    fun updateUserEntityBeforePreview(
            userEntity: UserEntity?,
            totalRenter: Int?,
            isMarried: Boolean
    ) {
        previewBookingEntity.value?.data?.user = userEntity
        bookingEntity.value?.contactName = userEntity?.name
        bookingEntity.value?.contactGender = userEntity?.gender
        bookingEntity.value?.contactPhone = userEntity?.phoneNumber
        bookingEntity.value?.contactJob = userEntity?.job
        bookingEntity.value?.contactWorkPlace = userEntity?.workPlace
        bookingEntity.value?.contactIntroduction = userEntity?.introduction
        bookingEntity.value?.totalRenter = totalRenter
        bookingEntity.value?.isMarried = isMarried
    }

    /**
     * Case-insensitive comparison. Kotlin's nullable String equals returns a plain Boolean, so the
     * result is never actually null.
     */
    fun isVerificationVerified(): Boolean? =
            roomBookingResponse.value?.data?.user?.isVerifyIdentityCard.equals(
                    UserEntity.VERIFICATION_VERIFIED,
                    true
            )

    fun updateJob(job: String) {
        this.bookingEntity.value?.contactJob = job
    }

    /**
     * Loading is hidden before parsing, so the spinner also clears when parsing throws.
     */
    fun onRoomBookingSuccessResponse(apiResponse: ApiResponse) {
        showLoading(false)
        // Only JSONException is caught here. Any other exception from parsing propagates to the
        // caller.
        val previewLoaderResponse = try {
            getPreviewLoaderResponse(apiResponse)
        } catch (e: JSONException) {
            message.value = "Failed load room booking detail"
            return
        }
        if (previewLoaderResponse.isStatus) {
            roomBookingResponse.value = previewLoaderResponse
            isRoomAbleForMarriage.value = previewLoaderResponse.data.room?.isMarriedCouple
            // Updated only when totalRenter is known. For example, a married-couple room with 2
            // renters shows the checkbox, 1 renter hides it, and a null totalRenter keeps the
            // value set by processIntent.
            bookingEntity.value?.totalRenter?.let { totalRenter ->
                isShowMarriedCheckBox.value =
                        ((isRoomAbleForMarriage.value == true) && (totalRenter > 1))
            }
            updateStatusPhotoVerification()
        } else {
            // A response whose status flag is false keeps the previous roomBookingResponse and
            // only surfaces its meta message.
            message.value = previewLoaderResponse.meta?.message
        }
    }

    /**
     * The optional status replaces the user's stored identity status unless it is blank; the
     * default null keeps the stored one. Nothing happens when roomBookingResponse has no user.
     */
    fun updateStatusPhotoVerification(identityStatusEnum: IdentityStatusEnum? = null) {
        roomBookingResponse.value?.data?.user?.let { user ->
            identityStatusEnum?.value?.let { identityStatus ->
                if (identityStatus.isNotBlank()) user.isVerifyIdentityCard = identityStatus
            }
            // Sent and not-sent both use the same message text. Only the title, the icon flag and,
            // in the sent case, the text color differ.
            if (user.isUserAlreadySendIdentity() == true) {
                titleStatusText.value = R.string.title_verified_identity
                messageStatusText.value = R.string.msg_verification_identity
                textColorStatusText.value = R.color.mineShaft
                isNeedIconVerification.value = false
            } else {
                isNeedIconVerification.value = true
                titleStatusText.value = R.string.title_verification_identity
                messageStatusText.value = R.string.msg_verification_identity
            }
        }
    }

    /**
     * Call this after either input flag changes, because isFormValid is not recomputed anywhere
     * else.
     */
    fun validateForm() {
        this.isFormValid.value = isInputNameValid && isInputPhoneValid
    }

    /**
     * Prefers the already-decoded dataResponse text and decodes the base data only when that text
     * is blank.
     */
    fun getPreviewLoaderResponse(apiResponse: ApiResponse): PreviewLoaderResponse {
        val data = apiResponse.baseResponse?.data
        val dataResponse =
                if (data != null) {
                    if (!apiResponse.dataResponse.isNullOrBlank()) {
                        apiResponse.dataResponse
                    } else {
                        ApiResponse.decodeDataResponse(data)
                    }
                } else {
                    ""
                }
        // JSONObject throws JSONException on text that is not a JSON object.
        // onRoomBookingSuccessResponse turns that into an error message.
        val jsonObject = JSONObject(dataResponse)
        // The request path from the response's data is handed to GSONManager along with the JSON.
        val endpoint = apiResponse.data?.first?.url?.path
        return GSONManager
                .fromJson(
                        jsonObject,
                        PreviewLoaderResponse::class.java,
                        endpoint
                )
    }
}
