/*
 * Handles every callback of the edit profile screen through one function object, where the integer
 * case picks the behaviour. Binding cases (0, 1, 4, 10, 11, 25 and the fallback) fill a component
 * State from the activity's view model and set further instances of this class or
 * EditProfileLambda as its listeners. Response cases (2, 3, 5 to 8) send API results to the view
 * model, the views and the session. Most other cases copy user edits into
 * viewModel.userEntity.value and then refresh the submit button and mandatory markers. Every case
 * except 18 returns Unit; case 18 returns a validation message or null.
 */
package unnamed

import android.os.Handler
import android.text.InputType
import android.view.View
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.SelectPhotoCV
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.trackers.ProfileTracker
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Callbacks of the edit profile screen; [caseId] selects which one this instance runs.
 */
class EditProfileCallback(
    val activity: EditProfileActivity,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Each case casts p1 to the type it expects, so a wrong argument type throws
     * ClassCastException. Casting new instances to typed function types is unchecked, so every
     * call still arrives here as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val activity = activity
        when (caseId) {
            0 -> {
                // Limits the birth date to between 100 and 10 years before now. Both bounds come
                // from Calendar.getInstance() when the state is bound, not when a date is picked.
                // The chosen date goes to case 16.
                val state = p1 as DatePickerDialogCV.State
                with(state) {
                    isEnableCancel = true
                    dateDialogMinDate = Calendar.getInstance().apply {
                        add(Calendar.YEAR, -100)
                    }
                    dateDialogMaxDate = Calendar.getInstance().apply {
                        add(Calendar.YEAR, -10)
                    }
                    dateDialogCurrentDate = activity.viewModel.setupCurrentDate
                    onAfterSelectDateListener = EditProfileCallback(activity, 16) as (Date) -> Unit
                }
                return Unit
            }

            1 -> {
                // The camera and gallery choices go to EditProfileLambda cases 2 and 3.
                val state = p1 as SelectPhotoCV.State
                with(state) {
                    textSelectPhoto = activity.getString(R.string.action_change_photo_profile)
                    onClickSelectCamera = EditProfileLambda(activity, 2) as () -> Unit
                    onClickSelectGallery = EditProfileLambda(activity, 3) as () -> Unit
                }
                return Unit
            }

            2 -> {
                // A null profile response is dropped with no message shown.
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUserProfileApiResponse(response)
                }
                return Unit
            }

            3 -> {
                // A null entity or missing photo loads an empty URL, so the placeholder drawable
                // shows. The entity, even if null, is still cached by ProfileHelper and a page
                // visit is tracked. Mandatory markers are refreshed last.
                val body = p1 as UserEntity?
                val userAvatarImageView = activity.binding.userAvatarImageView
                userAvatarImageView.loadImageUrlWithPlaceHolder(
                    body?.photo?.medium ?: "",
                    com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder
                )
                activity.viewModel.updateRealWorkPlace()
                activity.renderUserProfile()
                activity.renderButtonSubmit(activity.isEnableToSubmit())
                ProfileHelper().setLocalProfileData(body)
                ProfileTracker.trackingEditProfile(
                    context = activity,
                    userId = DormeLorSession.currentUserId,
                    updateFrom = "user profile",
                    redirectionSource = activity.viewModel.redirectionSource,
                    eventTracker = "[User] Edit Profile Page Visited"
                )
                activity.updateMandatoryMarkers()
                return Unit
            }

            4 -> {
                // With no loaded entity the city input is empty. The dropdown icon and the click
                // listener from EditProfileLambda case 4 make the text field act as a selector.
                val state = p1 as InputFieldCV.State
                val text = activity.viewModel.userEntity.value?.city
                state.inputTitle = activity.getString(R.string.title_city)
                state.inputText = text
                state.inputHint = activity.getString(R.string.title_choose_city)
                state.inputSize = InputSize.MEDIUM
                state.inputType = InputType.TYPE_CLASS_TEXT
                state.inputRightIcon = NavigationIcon.DROPDOWN_DOWN
                state.onEditTextClickListener = EditProfileLambda(activity, 4) as () -> Unit
                return Unit
            }

            5 -> {
                // A null upload response is dropped with no message shown.
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUploadApiResponse(response)
                }
                return Unit
            }

            6 -> {
                // The avatar and the photo id are checked separately. A medium URL is shown even
                // when the media id is missing, and in that case the failure toast still appears.
                val response = p1 as MediaResponse?
                if (response != null) {
                    val data = response.media
                    if (data != null) {
                        val urls = data.url
                        if (urls != null) {
                            val sizeUrl = urls.medium
                            if (sizeUrl != null) {
                                activity.binding.userAvatarImageView.loadImageUrlWithPlaceHolder(
                                    sizeUrl,
                                    com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder
                                )
                            }
                        }
                    }
                    // Starts from the failure text and switches to success only when a media id is
                    // present, so every non-null response shows a toast.
                    var text = R.string.msg_failed_upload_info
                    val data2 = response.media
                    if (data2 != null) {
                        val id = data2.id
                        if (id != null) {
                            val id2 = id.toInt()
                            activity.viewModel.updatePhotoId(id2)
                            text = R.string.msg_success_uploaded
                        }
                    }
                    activity.showToast(
                        activity.getString(text)
                    )
                }
                return Unit
            }

            7 -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleUpdateUserProfileApiResponse(response)
                }
                return Unit
            }

            8 -> {
                // Null name, small photo or marital status are stored in DormeLorSession as empty
                // strings. Handler() uses the calling thread's Looper, so this case must run on a
                // Looper thread. EditProfileToastRunnable case 0 runs 1000 ms after the toast.
                val response = p1 as UserProfileResponse.UpdateUserProfile?
                if (response != null) {
                    activity.trackingUpdateProfile(response)
                    val session = DormeLorSession
                    session.nameUser = response.data.name ?: ""
                    session.userPhotoProfile = response.data.photo?.small ?: ""
                    session.tenantMaritalStatus = response.data.maritalStatus ?: ""
                    val string = activity.getString(R.string.msg_data_updated_successfully)
                    activity.displayToast(string)
                    Handler().postDelayed(
                        EditProfileToastRunnable(
                            activity,
                            0
                        ),
                        1000
                    )
                }
                return Unit
            }

            9 -> {
                // Null and false both hide the loading view; only true shows it.
                val isLoading = p1 as Boolean?
                val flLoading = activity.binding.loadingView
                flLoading.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                return Unit
            }

            10 -> {
                // Shows birthdayDisplayDate from the view model, not the stored server-format
                // birthday. A tap opens the picker through EditProfileLambda case 5. Any text
                // change re-checks the submit button and markers through case 22.
                val state = p1 as InputFieldCV.State
                with(state) {
                    inputTitle = activity.getString(
                        com.weldelin.dabang.lib.core.ui.R.string.date_of_birth
                    )
                    inputText = activity.viewModel.birthdayDisplayDate
                    inputHint = activity.getString(R.string.title_choose_date)
                    inputSize = InputSize.MEDIUM
                    inputRightIcon = BasicIcon.ACTION_CALENDAR
                    inputType = InputType.TYPE_CLASS_TEXT
                    val result = EditProfileLambda(activity, 5) as () -> Unit
                    val result2 = EditProfileCallback(activity, 22) as (String) -> Unit
                    onEditTextClickListener = result
                    onAfterTextChangedListener = result2
                }
                return Unit
            }

            11 -> {
                val state = p1 as InputFieldCV.State
                // Uses a phone keyboard. Edits are written back through case 15.
                val additionalNumber = activity.viewModel.userEntity.value?.phoneNumberAdditional
                val result = EditProfileCallback(activity, 15) as (String) -> Unit
                with(state) {
                    inputTitle = activity.getString(R.string.title_phone_emergency)
                    inputText = additionalNumber
                    inputSize = InputSize.MEDIUM
                    inputType = InputType.TYPE_CLASS_PHONE
                    onAfterTextChangedListener = result
                }
                return Unit
            }

            12 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                p1 as View
                activity.submitUpdateProfile()
                return Unit
            }

            13 -> {
                // Stores the item's text as it is. With no loaded entity the selection is lost,
                // and neither the button nor the markers refresh.
                val item = p1 as DropdownItem
                activity.viewModel.userEntity.value?.lastEducation = item.text
                return Unit
            }

            14 -> {
                // Jobs and the current status are updated first, because updateJobDescriptionInput
                // reads jobs back from the entity. Markers and the submit button are refreshed
                // after that.
                val item = p1 as DropdownItem
                activity.viewModel.userEntity.value?.jobs = item.text
                activity.viewModel.updateCurrentStatus(item.text)
                activity.updateJobDescriptionInput(
                    activity.viewModel.userEntity.value?.jobs, true
                )
                activity.updateMandatoryMarkers()
                val buttonText = activity.isEnableToSubmit()
                activity.renderButtonSubmit(buttonText)
                return Unit
            }

            15 -> {
                // Stores each new text with no validation and no button refresh.
                val newText = p1 as String
                activity.viewModel.userEntity.value?.phoneNumberAdditional = newText
                return Unit
            }

            16 -> {
                // Formats the date with the server pattern and the "in" locale, then rebinds the
                // birthday input through case 10 so it shows the view model's display date. If
                // userEntity.value is null the birthday is not stored, but the field is still
                // rebound.
                val date = p1 as Date
                val sdf = SimpleDateFormat(DateHelper.ARG_DATE_FORMAT_SERVER, Locale("in"))
                activity.viewModel.userEntity.value?.birthday = sdf.format(date.time)
                activity.binding.profileBirthdayInputCV.bind(
                    EditProfileCallback(
                        activity,
                        10
                    ) as (InputFieldCV.State) -> Unit
                )
                return Unit
            }

            17 -> {
                // Gender is mandatory-relevant, so markers and the submit button are refreshed
                // after storing it.
                val item = p1 as DropdownItem
                activity.viewModel.userEntity.value?.gender = item.text
                activity.updateMandatoryMarkers()
                val buttonText = activity.isEnableToSubmit()
                activity.renderButtonSubmit(buttonText)
                return Unit
            }

            18 -> {
                // Validator for the full name field. Empty or whitespace-only text such as "  "
                // returns the mandatory message, while "abc" returns null.
                val text = p1 as String
                val message = activity.getString(R.string.msg_mandatory_profile_field)
                return if (text.isBlank()) message else null
            }

            19 -> {
                (p1 as InputSelectCV.State).inputErrorText =
                    activity.getString(R.string.msg_gender_error)
                return Unit
            }

            20 -> {
                // Stores the name and re-checks whether submission is allowed.
                val newText = p1 as String
                activity.viewModel.userEntity.value?.name = newText
                val buttonText = activity.isEnableToSubmit()
                activity.renderButtonSubmit(buttonText)
                return Unit
            }

            21 -> {
                val item = p1 as DropdownItem
                // Marital status is stored without refreshing the button or the markers.
                activity.viewModel.userEntity.value?.maritalStatus = item.text
                return Unit
            }

            22 -> {
                // The text itself is ignored. Here the submit button is rendered before the
                // markers are updated, the reverse of the other cases.
                p1 as String
                activity.renderButtonSubmit(activity.isEnableToSubmit())
                activity.updateMandatoryMarkers()
                return Unit
            }

            23 -> {
                // Student or work status stores the text as workPlace; otherwise other work stores
                // it as description. When none of the flags is true the text is dropped, but the
                // markers and button still refresh.
                val description = p1 as String
                val userEntity = activity.viewModel.userEntity
                if (userEntity.value?.isStudentStatus == true || userEntity.value?.isWorkStatus == true) {
                    userEntity.value?.workPlace = description
                } else if (userEntity.value?.isOtherWork == true) {
                    userEntity.value?.description = description
                }
                activity.updateMandatoryMarkers()
                val buttonText = activity.isEnableToSubmit()
                activity.renderButtonSubmit(buttonText)
                return Unit
            }

            24 -> {
                (p1 as InputSelectCV.State).inputErrorText =
                    activity.getString(R.string.msg_job_error)
                return Unit
            }

            25 -> {
                // Fills a medium info alert that asks for profile data.
                val state = p1 as AlertCV.State
                with(state) {
                    alertDescription =
                        activity.getString(R.string.msg_info_fulfilment_data_profile)
                    alertType = AlertType.INFO_ALERT
                    alertTypeSize = AlertTypeSize.MEDIUM
                }
                return Unit
            }

            else -> {
                // Any caseId not listed above, including negative ones, binds the full name field.
                // Case 18 validates the field and case 20 stores each edit.
                val state = p1 as InputFieldCV.State
                with(state) {
                    inputTitle = activity.getString(R.string.title_full_name)
                    inputText = activity.viewModel.userEntity.value?.name
                    inputHint = activity.getString(R.string.title_entry_full_name)
                    inputSize = InputSize.MEDIUM
                    onErrorValidationText = EditProfileCallback(activity, 18) as (String) -> String?
                    inputType = InputType.TYPE_CLASS_TEXT
                    onAfterTextChangedListener = EditProfileCallback(activity, 20) as (String) -> Unit
                }
                return Unit
            }
        }
    }
}
