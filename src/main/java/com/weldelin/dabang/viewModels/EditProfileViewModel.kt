/*
 * Runs the edit-profile screen's network calls and turns their results into values the screen can
 * show. Each request is started through a data source and posts its ApiResponse into one of the
 * three *ApiResponse LiveData fields; the matching handle* method then shows loading, parses a
 * success, or sets message on error. Parsed successes fill userEntity, uploadResponse or
 * updateUserProfileResponse. Once userEntity holds a user, the input helpers derive gender, job,
 * workplace text, hints and a date-picker start date from it. updateCurrentStatus and
 * updateRealWorkPlace keep currentStatusString matched to the selected status.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.MediaType
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.remoteDataSources.MediaDataSource
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.UserProfileResponse.GetUserProfile
import com.weldelin.dabang.network.responses.UserProfileResponse.UpdateUserProfile
import com.weldelin.dabang.networks.remoteDataSource.EditProfileDataSource
import com.weldelin.template.network.ListURLs
import org.json.JSONObject
import java.io.File
import java.util.Calendar

class EditProfileViewModel: MamiViewModel() {
    var userEntity: MutableLiveData<UserEntity> = mutableLiveDataOf()
    val userProfileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val updateUserProfileApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val uploadApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Starts empty and only changes through updateGenderToSubmit.
     */
    var genderToSubmit: String = ""
    /**
     * Starts as the literal "kerja". updateCurrentStatus and updateRealWorkPlace overwrite it with
     * a UserEntity key, and only when a status matches.
     */
    var currentStatusString = "kerja"
    var monthArrays: Array<String>? = null
    var schemeFromWhatsApp: String? = null
    val updateUserProfileResponse: MutableLiveData<UpdateUserProfile> = mutableLiveDataOf()
    val uploadResponse: MutableLiveData<MediaResponse> = mutableLiveDataOf()
    var realWorkPlace: MutableLiveData<String> = mutableLiveDataOf()
    var hintWorkPlaceResource: MutableLiveData<Int> = mutableLiveDataOf()
    var propertyEntity: PropertyEntity? = null
    var redirectionSource: String? = null

    fun handleUserProfileApiResponse(
        response: ApiResponse
    ) {
        // Loading is hidden on both outcomes: here for ERROR, and inside
        // onUserProfileSuccessResponse for SUCCESS. A null errorMessage falls back to fixed
        // English text.
        when (response.status) {
            StatusApiResponse.LOADING -> { showLoading() }
            StatusApiResponse.SUCCESS -> { onUserProfileSuccessResponse(response) }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = if (response.errorMessage != null) response.errorMessage
                else "Failed load user profile"
            }
        }
    }

    fun handleUpdateUserProfileApiResponse(
        response: ApiResponse
    ) {
        // Same routing as handleUserProfileApiResponse, with its own fallback error text.
        when (response.status) {
            StatusApiResponse.LOADING -> { showLoading() }
            StatusApiResponse.SUCCESS -> { onUserUpdateProfileSuccessResponse(response) }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = if (response.errorMessage != null) response.errorMessage
                else "Failed update user profile"
            }
        }
    }

    fun handleUploadApiResponse(
        response: ApiResponse
    ) {
        // Same routing for image uploads; a success is parsed as a MediaResponse.
        when (response.status) {
            StatusApiResponse.LOADING -> { showLoading() }
            StatusApiResponse.SUCCESS -> { onUploadSuccessResponse(response) }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = if (response.errorMessage != null) response.errorMessage
                else "Failed upload image"
            }
        }
    }

    fun getUserProfile() {
        // The result arrives later in userProfileApiResponse. The subscription goes into the
        // inherited disposables collection, so this view model keeps no reference to it.
        disposables.add(EditProfileDataSource().getUserProfile(userProfileApiResponse))
    }

    fun updateGenderToSubmit(gender: String) {
        genderToSubmit = gender
    }

    fun uploadImage(file: File, androidId: String) {
        // The file is sent as a PHOTO_USER media item to the USER_MEDIA path, and its progress and
        // outcome are posted to uploadApiResponse.
        disposables.add(
            MediaDataSource().uploadImage(
                uploadApiResponse,
                androidId,
                file,
                MediaType.PHOTO_USER,
                pathApi = ListURLs.USER_MEDIA
            )
        )
    }

    fun getInputGender(context: Context): String? {
        // Male is checked first. A user with neither flag set, or no user loaded, gives null.
        return if (userEntity.value?.isMale() == true) {
            context.getString(R.string.title_male)
        } else {
            return if (userEntity.value?.isFemale() == true) {
                context.getString(R.string.title_female)
            }else null
        }
    }

    fun getInputJob(context: Context): String? {
        // Checks student, then work, then other, and the first match wins. The result is null when
        // no flag is set or no user is loaded.
        return if (userEntity.value?.isStudentStatus() == true) {
            context.getString(R.string.title_student)
        } else {
            return if (userEntity.value?.isWorkStatus() == true) {
                context.getString(R.string.title_employee)
            } else {
                if (userEntity.value?.isOtherWork() == true) {
                    context.getString(R.string.title_other)
                } else null
            }
        }
    }

    /**
     * Returns title and hint string resource ids under TITLE_DESCRIPTION and HINT_DESCRIPTION.
     * Input that matches no branch returns an empty map and leaves currentStatusString unchanged.
     * A KEY_MAHASISWA input stores KEY_KULIAH, not the input key.
     */
    fun updateCurrentStatus(currentStatus: String): HashMap<String, Int> {
        val hashMap = HashMap<String, Int>()
        if (currentStatus.equals(UserEntity.KEY_MAHASISWA, true)) {
            hashMap[TITLE_DESCRIPTION] = R.string.title_university_name
            hashMap[HINT_DESCRIPTION] = R.string.title_example_university
            currentStatusString = UserEntity.KEY_KULIAH
        } else if (currentStatus.contains(UserEntity.KEY_KERJA) || currentStatus.equals(UserEntity.KEY_KARYAWAN, true)) {
            hashMap[TITLE_DESCRIPTION] = R.string.title_office_name
            hashMap[HINT_DESCRIPTION] = R.string.title_hint_work_sample
            currentStatusString = UserEntity.KEY_KERJA
        } else if (currentStatus.equals(UserEntity.KEY_LAINNYA, true)) {
            hashMap[TITLE_DESCRIPTION] = R.string.title_description
            hashMap[HINT_DESCRIPTION] = R.string.title_hint_other_sample
            currentStatusString = UserEntity.KEY_LAINNYA
        }
        return hashMap
    }

    fun updatePhotoId(photoId: Int) {
        // Changes the held entity in place and does not reassign userEntity.value, so observers of
        // userEntity are not notified. It does nothing when no user is loaded.
        userEntity.value?.photoId = photoId
    }

    fun updateRealWorkPlace() {
        // Defaults to workPlace. Only the "other" status swaps in description. If no status flag
        // is set, workPlace is still shown, while the hint and currentStatusString keep their
        // previous values.
        var workPlace = userEntity.value?.workPlace
        if (userEntity.value?.isStudentStatus() == true) {
            hintWorkPlaceResource.value = R.string.title_example_university
            currentStatusString = UserEntity.KEY_KULIAH
        } else if (userEntity.value?.isWorkStatus() == true) {
            hintWorkPlaceResource.value = R.string.title_hint_work_sample
            currentStatusString = UserEntity.KEY_KERJA
        } else if (userEntity.value?.isOtherWork() == true) {
            workPlace = userEntity.value?.description
            hintWorkPlaceResource.value = R.string.title_hint_other_sample
            currentStatusString = UserEntity.KEY_LAINNYA
        }
        // Always assigned, so realWorkPlace becomes null when no user is loaded.
        realWorkPlace.value = workPlace
    }

    fun updateProfileSender(user: UserEntity?) {
        // Uses a POST data source. A null user is passed through unchanged, and the result lands
        // in updateUserProfileApiResponse.
        disposables.add(
            EditProfileDataSource(ApiMethod.POST).updateProfileSender(
                updateUserProfileApiResponse,
                user
            )
        )
    }

    fun processIntent(intent: Intent?) {
        if (intent != null) {
            // A null intent leaves the previous schemeFromWhatsApp in place.
            schemeFromWhatsApp = intent.getStringExtra("extra_scheme_from_whatsapp")
        }
        // Null when the intent or its extras are absent. An empty string when extras exist without
        // this key.
        redirectionSource = intent?.extras?.getString("extra_redirection_source", "")
    }

    fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        // A read-only mount still counts as readable, while the writable check below needs a full
        // mount.
        return (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state)
    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return (Environment.MEDIA_MOUNTED == state)
    }

    //region helper
    val setupCurrentDate: Calendar
        get() {
            // A stored birthday is parsed by DateHelper. If parsing gives null, the fallback is
            // today minus ten years, the same as when no birthday is stored.
            if (!userEntity.value?.birthday.isNullOrBlank()) {
                var calendar = userEntity.value?.birthday?.let { DateHelper.getCalendarDateServer(it) }
                if (calendar == null) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, -10)
                }
                return calendar
            }
            // Without a birthday: ten years back, or 121 months back on the first day of the month
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) != 1) {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -10)
                return calendar
            }
            val calendar = Calendar.getInstance()
            // 121 months is ten years plus one month. On the first of a month, the result is day 1
            // of the month before the plain ten-year date.
            calendar.add(Calendar.MONTH, -121)
            return calendar
        }

    fun getInputJobDesc(): String? {
        var text: String? = null
        userEntity.value?.let {
            // Student and work share workPlace. Every other case, including no status flag,
            // returns description. The result is null when no user is loaded.
            text = if (it.isStudentStatus() || it.isWorkStatus()) {
                it.workPlace
            } else {
                it.description
            }
        }
        return text
    }

    val birthdayDisplayDate: String
        get() = DateHelper.convertDateText(userEntity.value?.birthday, "dd MMMM yyyy")

    /** birthdayDisplayDate as the data-binding layout (ActivityEditProfileBindingImpl) reads it. */
    val realBirthday: MutableLiveData<String>
        get() = MutableLiveData(birthdayDisplayDate)
    //endregion

    //region for testing
    @VisibleForTesting
    fun onUserProfileSuccessResponse(response: ApiResponse) {
        // isStatus decides the outcome. A true value publishes data to userEntity, which the input
        // helpers read. A false value shows meta's message, which may be null.
        showLoading(false)
        val userProfileResponse = getUserProfileResponse(response)
        if (userProfileResponse.isStatus)
            userEntity.value = userProfileResponse.data
        else
            message.value = userProfileResponse.meta?.message
    }

    @VisibleForTesting
    fun onUploadSuccessResponse(response: ApiResponse) {
        // Follows the same pattern as onUserProfileSuccessResponse, publishing the parsed
        // MediaResponse to uploadResponse.
        showLoading(false)
        val mediaResponse = getMediaResponse(response)
        if (mediaResponse.isStatus)
            uploadResponse.value = mediaResponse
        else
            message.value = mediaResponse.meta?.message
    }

    @VisibleForTesting
    fun onUserUpdateProfileSuccessResponse(response: ApiResponse) {
        showLoading(false)
        // On failure, only the first entry of the message list is shown, or null if the list is
        // empty.
        val updateResponse = getUpdateUserProfileResponse(response)
        if (updateResponse.isStatus)
            updateUserProfileResponse.value = updateResponse
        else
            message.value = updateResponse.message.getOrNull(0)
    }
    //endregion

    fun getMediaResponse(response: ApiResponse): MediaResponse {
        // Parses plainResponseV1 directly, unlike the two profile parsers, which decode
        // baseResponse data. The request URL's path goes to GSONManager along with the JSON.
        val jsonObject = JSONObject(response.plainResponseV1)
        val mediaResponse = GSONManager.fromJson(
            jsonObject,
            MediaResponse::class.java,
            response.data?.first?.url?.path
        )
        // As a statement, this cast smart-casts mediaResponse to MediaResponse for the return.
        mediaResponse as MediaResponse
        return mediaResponse
    }

    fun getUserProfileResponse(response: ApiResponse): GetUserProfile {
        // Prefers the already-decoded dataResponse when it is non-blank. Otherwise it decodes
        // baseResponse.data through ApiResponse.decodeDataResponse.
        val data = response.baseResponse?.data
        val decode = if (data != null) {
            response.dataResponse.let {
                if (it.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    it
                }
            }
        } else ""
        val jsonObject = JSONObject(decode!!)
        val userProfileResponse: GetUserProfile = GSONManager.fromJson(
            jsonObject,
            GetUserProfile::class.java,
            response.data?.first?.url?.path
        ) as GetUserProfile
        return userProfileResponse
    }

    fun getUpdateUserProfileResponse(response: ApiResponse): UpdateUserProfile {
        // Uses the same decoding order as getUserProfileResponse, then maps the JSON to
        // UpdateUserProfile.
        val data = response.baseResponse?.data
        val decode = if (data != null) {
            response.dataResponse.let {
                if (it.isNullOrBlank()) {
                    ApiResponse.decodeDataResponse(data)
                } else {
                    it
                }
            }
        } else ""
        val jsonObject = JSONObject(decode!!)
        val userProfileResponse: UpdateUserProfile =
            GSONManager.fromJson(jsonObject, UpdateUserProfile::class.java, response.data?.first?.url?.path)
        return userProfileResponse
    }

    companion object {
        /**
         * These are the keys of the map returned by updateCurrentStatus.
         */
        val TITLE_DESCRIPTION = "title_description"
        val HINT_DESCRIPTION = "hint_description"
    }
}
