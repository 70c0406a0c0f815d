/*
 * Drives the registration form by dispatching on an integer action fixed at construction. Some
 * actions fill input or link component states and attach new handler instances, with other action
 * numbers, as their listeners. Some store typed text in the activity's view model and start phone
 * or email checks. Others compute and return validation messages or apply check and registration
 * responses. All actions share state through activity.viewModel and activity.binding. Only actions
 * 7, 9, 11, 14 and 18 return a computed value; every other path returns Unit cast to T, so the
 * caller's T must match the action it wires.
 */
package unnamed

import android.text.InputType
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.RegisterTrackerValueEnum
import com.weldelin.dabang.enums.RegisterUserInputField
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.network.responses.RegisterUserResponse
import com.weldelin.dabang.trackers.RegisterUserTracker
import com.weldelin.dabang.ui.activities.register.RegisterPrivacyActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.ui.activities.register.RegisterVerificationMethodActivity
import com.dormelor.pay.helpers.getEmailValidation
import com.dormelor.pay.helpers.getNameValidation
import com.dormelor.pay.helpers.getPhoneNumberValidation
import com.dormelor.pay.helpers.isValidEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One handler for all register form callbacks; the action selects the callback, the result type follows where it is used
@Suppress("UNCHECKED_CAST")
class RegisterUserFormHandler<T>(private val activity: RegisterUserActivity, private val action: Int): ((Any?) -> T) {

    /**
     * Request codes passed to startActivityForResult in action 16; the activity receives its
     * results under these numbers.
     */
    companion object {
        const val REQUEST_CODE_PRIVACY = 200
        const val REQUEST_CODE_VERIFICATION_METHOD = 201
    }

    /**
     * Each branch casts the argument to the type its action expects; a mismatched argument fails
     * with ClassCastException.
     */
    override fun invoke(it: Any?): T {
        when (action) {
            // Confirm-password field: restores its text and error from the view model, then wires
            // action 6 for text changes and action 7 for validation.
            0 -> {
                (it as InputPasswordCV.State).apply {
                    inputTitle = activity.getString(R.string.title_confirm_new_password)
                    inputHint = activity.getString(R.string.msg_retype_new_password)
                    inputText = activity.viewModel.confirmPassword
                    inputErrorText = activity.viewModel.confirmPasswordError
                    inputSize = InputSize.LARGE
                    onAfterTextChangedListener = RegisterUserFormHandler(activity, 6)
                    onErrorValidationText = RegisterUserFormHandler(activity,7)
                }
            }
            // Loading flags: action 1 binds the phone loading view and action 2 the email one; a
            // null flag skips binding.
            1 -> {
                (it as Boolean?)?.let { isLoading ->
                    with(activity.binding) {
                        phoneNumberTypingLoadingCV.bind(EnabledStateBinder(
                            activity, isLoading, 2))
                    }
                }
            }
            2 -> {
                (it as Boolean?)?.let { isLoading ->
                    with(activity.binding) {
                        emailTypingLoadingCV.bind(EnabledStateBinder(
                            activity, isLoading, 1))
                    }
                }
            }
            // Login link: text and linkText are the same string, so the whole text acts as the
            // link, and a click runs action 12.
            3 -> {
                val state = it as LinkCV.State
                with(state) {
                    text = activity.getString(R.string.action_login_in_here)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                    linkText = activity.getString(R.string.action_login_in_here)
                    linkStyle = LinkCV.LinkStyle.NAKED_BOLD
                    linkColor = LinkCV.LinkColor.GREEN
                    onLinkClickListener = RegisterUserFormHandler(activity, 12)
                }
            }
            // Full name field, wired to action 13 for text changes and action 14 for validation.
            4 -> {
                val state = it as InputFieldCV.State
                with(state) {
                    inputTitle = activity.getString(R.string.title_full_name)
                    inputHint = activity.getString(R.string.hint_input_full_name_based_on_identity)
                    inputText = activity.viewModel.userAuthModel.name
                    inputErrorText = activity.viewModel.nameError
                    inputType = InputType.TYPE_CLASS_TEXT
                    inputSize = InputSize.LARGE
                    onAfterTextChangedListener = RegisterUserFormHandler(activity, 13)
                    onErrorValidationText = RegisterUserFormHandler(activity, 14)
                }
            }
            // New password field, wired to action 17 for text changes and action 18 for
            // validation.
            5 -> {
                (it as InputPasswordCV.State).apply {
                    inputTitle = activity.getString(R.string.title_new_password)
                    inputHint = activity.getString(R.string.msg_minimum_of_eight_characters)
                    inputSize = InputSize.LARGE
                    inputText = activity.viewModel.userAuthModel.password
                    inputErrorText = activity.viewModel.passwordError
                    onAfterTextChangedListener = RegisterUserFormHandler(activity, 17)
                    onErrorValidationText = RegisterUserFormHandler(activity, 18)
                }
            }
            // Stores the retyped password and tracks the confirm error already held; action 7
            // recomputes that error.
            6 -> {
                activity.viewModel.confirmPassword = it as String
                activity.trackValidationError(activity.viewModel.confirmPasswordError)
            }
            // Confirm validation: the password helper checks the retyped value, the result is
            // saved, the register button is refreshed, and the message is returned as T for the
            // field to show.
            7 -> {
                val confirmError = activity.passwordHelper.confirmNewPassword(activity.viewModel.confirmPassword)
                activity.viewModel.confirmPasswordError = confirmError
                RegisterUserActivity.refreshRegisterButton(activity)
                return confirmError as T
            }
            // Phone text change: disables registering while the number is unchecked.
            8 -> {
                activity.viewModel.userAuthModel.phoneNumber = it as String
                activity.setRegisterButtonEnabled(false)
                activity.trackValidationError(activity.viewModel.phoneNumberError)
                activity.viewModel.activeInputField = RegisterUserInputField.PHONE_NUMBER

                // Cancels any running check job and the view model's pending check, so only the
                // latest input is checked.
                activity.checkJob?.cancel()
                activity.viewModel.cancelCheckPhone()

                // Only a number with no local error (action 9 writes phoneNumberError) is checked
                // through viewModel.checkPhone. The check runs on the main dispatcher and is kept
                // in checkJob so the next edit can cancel it.
                if (activity.viewModel.phoneNumberError.isNullOrBlank()) {
                    activity.checkJob = activity.launch(Dispatchers.Main) {
                        activity.viewModel.checkPhone()
                    }
                }
            }
            // A blank number gets the must-input message; otherwise the phone validation helper
            // decides. The message is stored and returned for display.
            9 -> {
                activity.viewModel.phoneNumberError = if ((it as String).isBlank()) {
                    activity.getString(R.string.msg_should_input_phone_number)
                } else {
                    it.getPhoneNumberValidation(activity)
                }
                return activity.viewModel.phoneNumberError as T
            }
            // Email text change follows the phone pattern, but uses backgroundJob and
            // cancelCheckEmail.
            10 -> {
                activity.viewModel.userAuthModel.email = it as String
                activity.setRegisterButtonEnabled(false)
                activity.trackValidationError(activity.viewModel.emailError)
                activity.viewModel.activeInputField = RegisterUserInputField.EMAIL

                activity.backgroundJob?.cancel()
                activity.viewModel.cancelCheckEmail()

                if (activity.viewModel.emailError.isNullOrBlank()) {
                    // owners may leave the email empty, so there is nothing to check
                    if (activity.viewModel.isOwner() && activity.viewModel.userAuthModel.email.isNullOrBlank()) {
                        RegisterUserActivity.refreshRegisterButton(activity)
                        return Unit as T
                    }
                    // DelayedEmailCheck runs as the coroutine body; keeping the job lets the next
                    // edit cancel it.
                    activity.backgroundJob = activity.launch(Dispatchers.Main, block = DelayedEmailCheck(activity))
                }
            }
            // For owners, a blank email is accepted and only a malformed one gets an error; other
            // users go through the full email validation helper. Example: an owner who types
            // nothing gets null, which lets action 10 skip the check.
            11 -> {
                val text = it as String
                activity.viewModel.emailError = if (activity.viewModel.isOwner()) {
                    when {
                        text.isBlank() -> null
                        text.isValidEmail().not() -> activity.getString(com.dormelor.pay.R.string.msg_email_should_use_valid_format)
                        else -> null
                    }
                } else {
                    text.getEmailValidation(activity)
                }
                return activity.viewModel.emailError as T
            }
            12 -> {
                // && binds before ||, so the owner login screen opens either for an owner who came
                // from the homepage or whenever the register-owner landing flag is set; in any
                // other case this screen finishes.
                if (activity.viewModel.userType == UserType.OWNER && activity.viewModel.requestFrom == RequestFromEnum.HOMEPAGE || activity.viewModel.isFromRegisterOwnerLandingPage) {
                    activity.startActivity(LoginOwnerActivity.newIntent(activity, requestFrom = RequestFromEnum.REGISTER_OWNER))
                }else{
                    activity.finish()
                }
            }
            // Name change saves the text, refreshes the button, then tracks the existing name
            // error.
            13 -> {
                activity.viewModel.userAuthModel.name = it as String
                RegisterUserActivity.refreshRegisterButton(activity)

                activity.trackValidationError(activity.viewModel.nameError)
            }
            14 -> {
                // The name validation result is stored and returned for the field to display.
                activity.viewModel.nameError = (it as String).getNameValidation(activity)
                return activity.viewModel.nameError as T
            }
            15 -> {
                // Stores the privacy agreement, then refreshes the register button.
                activity.viewModel.userAuthModel.isAgreePrivacyPolicy = it as Boolean
                RegisterUserActivity.refreshRegisterButton(activity)
            }
            16 -> {
                // Register click: owners are tracked first, then a remote flag chooses between the
                // privacy screen and the verification method screen.
                if (activity.viewModel.userType == UserType.OWNER) {
                    RegisterUserTracker.trackOwnerRegisterButtonClicked(activity)
                }

                if (RemoteConfig.getBoolean("enabled_term_and_condition_popup_register")) {
                    activity.startActivityForResult(
                        RegisterPrivacyActivity.newIntent(
                            activity,
                            activity.viewModel.userType,
                            activity.viewModel.userAuthModel
                        ), REQUEST_CODE_PRIVACY
                    )
                } else {
                    // The phone number is offered as the SMS or WhatsApp identifier only when that
                    // method is shown; otherwise that field is null. Example: SMS shown and
                    // WhatsApp hidden gives phoneNumber set and whatsAppNumber null.
                    val shouldNull: String? = null
                    val verificationMethod = UserIdentifierModel().apply {
                        phoneNumber = if (activity.viewModel.isShownSmsMethod) {
                            activity.viewModel.userAuthModel.phoneNumber
                        } else {
                            shouldNull
                        }
                        whatsAppNumber = if (activity.viewModel.isShownWAMethod) {
                            activity.viewModel.userAuthModel.phoneNumber
                        } else {
                            shouldNull
                        }
                    }

                    activity.startActivityForResult(
                        RegisterVerificationMethodActivity.newIntent(
                            activity,
                            activity.viewModel.userType,
                            userIdentifierModel = verificationMethod,
                            userAuthModel = activity.viewModel.userAuthModel
                        ), REQUEST_CODE_VERIFICATION_METHOD
                    )
                }
            }
            // The helper also receives the new password, so a non-blank confirm value is rechecked
            // against it and its error is shown at once.
            17 -> {
                activity.viewModel.userAuthModel.password = it as String
                activity.passwordHelper.currentPassword = it

                if (activity.viewModel.confirmPassword.isNotBlank()) {
                    val confirmError =
                        activity.passwordHelper.confirmNewPassword(activity.viewModel.confirmPassword)

                    activity.binding.confirmInputPassword.bindErrorText(confirmError)
                    activity.viewModel.confirmPasswordError = confirmError
                }

                activity.trackValidationError(activity.viewModel.passwordError)
            }
            18 -> {
                // Validation is delegated to the password helper with an action 19 handler; the
                // helper's return value is passed back as T.
                return activity.passwordHelper.validateCurrentPassword(RegisterUserFormHandler(activity, 19)) as T
            }
            19 -> {
                // Receives the password error from the helper and refreshes the register button.
                activity.viewModel.passwordError = it as String?
                RegisterUserActivity.refreshRegisterButton(activity)
            }
            // Phone field with a phone input type, wired to action 8 for text changes and action 9
            // for validation.
            20 -> {
                (it as InputFieldCV.State).apply {
                    inputTitle = activity.getString(R.string.title_profile_phone)
                    inputHint = activity.getString(R.string.hint_input_active_phone_number)
                    inputText = activity.viewModel.userAuthModel.phoneNumber
                    inputErrorText = activity.viewModel.phoneNumberError
                    inputType = InputType.TYPE_CLASS_PHONE
                    inputSize = InputSize.LARGE
                    onAfterTextChangedListener = RegisterUserFormHandler(activity, 8)
                    onErrorValidationText = RegisterUserFormHandler(activity, 9)
                }
            }
            // Check responses: a null response is ignored; otherwise the view model handles it,
            // phone for action 21 and email for action 22.
            21 -> {
                (it as ApiResponse?)?.let { response ->
                    activity.viewModel.handleCheckPhoneApiResponse(response)
                }
            }
            22 -> {
                (it as ApiResponse?)?.let { response ->
                    activity.viewModel.handleCheckEmailApiResponse(response)
                }
            }
            23 -> {
                (it as RegisterUserResponse?)?.let { response ->
                    val messages = response.messages
                    // Phone registration response: the server message becomes the phone error, and
                    // a missing tracker counts as DUPLICATE_NONE.
                    val tracker = response.tracker
                    val trackerValue =
                        if (tracker == null) RegisterTrackerValueEnum.DUPLICATE_NONE.value else tracker.getPhoneTrackerValue()

                    activity.viewModel.phoneNumberError = messages?.phoneNumber
                    activity.viewModel.duplicatedPhone = trackerValue

                    with(activity.binding) {
                        phoneNumberInputField.bindErrorText(activity.viewModel.phoneNumberError)
                    }

                    RegisterUserActivity.refreshRegisterButton(activity)

                    // Non-owners pass shouldCheckUser as false; owners also pass both duplicate
                    // values.
                    if (activity.viewModel.isOwner()) {
                        activity.trackValidationError(activity.viewModel.phoneNumberError, activity.viewModel.duplicatedPhone, activity.viewModel.duplicatedEmail, false)
                    } else {
                        activity.trackValidationError(activity.viewModel.phoneNumberError, shouldCheckUser = false)
                    }
                }
            }
            else -> {
                (it as RegisterUserResponse?)?.let { response ->
                    val messages = response.messages
                    // Any action number not matched above handles an email registration response
                    // the way action 23 handles phone, writing emailError and duplicatedEmail.
                    val tracker = response.tracker
                    val trackerValue =
                        if (tracker == null) RegisterTrackerValueEnum.DUPLICATE_NONE.value else tracker.getEmailTrackerValue()

                    activity.viewModel.emailError = messages?.email
                    activity.viewModel.duplicatedEmail = trackerValue

                    with(activity.binding) {
                        emailInputField.bindErrorText(activity.viewModel.emailError)
                    }

                    RegisterUserActivity.refreshRegisterButton(activity)
                    if (activity.viewModel.isOwner()) {
                        activity.trackValidationError(activity.viewModel.emailError, activity.viewModel.duplicatedPhone, activity.viewModel.duplicatedEmail, false)
                    } else {
                        activity.trackValidationError(activity.viewModel.emailError, shouldCheckUser = false)
                    }
                }
            }
        }
        // Shared exit for all actions that have no value to return.
        return Unit as T
    }
}
