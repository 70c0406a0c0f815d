/*
 * Routes the change-phone screen's UI callbacks by an integer kind. Kinds 5, 6 and any other value
 * fill the input field, contact link and confirm button states, and those states get listeners
 * that create new binders of kinds 3, 4, 2 and 1. Kind 3 stores typed text in the activity's
 * newPhoneNumber, kind 4 turns it into an error message, and kind 1 reads newPhoneNumber on
 * confirm, so the typed number must be captured before the button is pressed. Kind 0 starts the
 * contacts permission flow.
 */
package unnamed

import android.text.InputType
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.getPhoneNumberValidation
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import android.view.View

class ChangePhoneClickBinder(private val activity: OwnerChangePhoneUniqueCodeActivity, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        when (kind) {
            0 -> {
                val it: View = args as View
                val permissionList: Array<String> = arrayOf("android.permission.READ_CONTACTS")
                // The request code lets the activity match the permission result to this contact
                // request.
                PermissionUtils.requestPermissionFlow(activity, permissionList, OwnerChangePhoneUniqueCodeActivity.REQ_PERMISSION_CONTACT)
            }

            1 -> {
                val it: View = args as View
                // A null validation result means the number is valid; a valid number equal to the
                // view model's current one finishes the flow without asking the view model to
                // change anything.
                if (activity.newPhoneNumber.getPhoneNumberValidation(activity) == null &&
                    activity.newPhoneNumber == activity.viewModel.phoneNumber
                ) {
                    activity.finishChangePhoneNumber(activity.newPhoneNumber)
                } else if (activity.newPhoneNumber.getPhoneNumberValidation(activity) == null) {
                    activity.viewModel.changePhoneNumber(activity.newPhoneNumber, activity.viewModel.tenantId)
                } else {
                    val message: String = activity.getString(R.string.feature_manage_contract_phone_number_not_standard)
                    activity.showToast(message)
                }
            }

            2 -> {
                val it: View = args as View
                activity.pickContact()
            }

            3 -> {
                val it: String = args as String
                activity.newPhoneNumber = it
            }

            4 -> {
                val it: String = args as String
                // A blank input gets the fill-phone message; otherwise the validation message is
                // used, or an empty string when the number is valid, so "" becomes the fill-phone
                // text and a valid number becomes "".
                activity.viewModel.phoneNumberError.setValue(
                    if (it.isBlank()) {
                        activity.getString(R.string.feature_manage_contract_title_fill_phone)
                    } else {
                        it.getPhoneNumberValidation(activity)
                            ?: ""
                    }
                )
                // The value just set is returned as the field's error text and is cast to String?
                // by the kind 5 listener.
                return activity.viewModel.phoneNumberError.value
            }

            5 -> {
                val state: InputFieldCV.State = args as InputFieldCV.State
                state.inputType = InputType.TYPE_CLASS_PHONE
                // Each text change stores the new text through a kind 3 binder.
                state.onAfterTextChangedListener = { ChangePhoneClickBinder(activity, 3)(it) }
                // Prefilling with newPhoneNumber keeps the typed number when the state is bound
                // again.
                state.inputText = activity.newPhoneNumber
                state.onErrorValidationText = { ChangePhoneClickBinder(activity, 4)(it) as String? }
            }

            6 -> {
                val state: LinkCV.State = args as LinkCV.State
                state.text = activity.getString(R.string.feature_manage_contract_title_get_contact)
                state.linkText = activity.getString(R.string.feature_manage_contract_title_get_contact)
                state.linkStyle = LinkCV.LinkStyle.BASIC
                state.linkColor = LinkCV.LinkColor.BLACK
                // A link click opens the contact picker through a kind 2 binder.
                state.onLinkClickListener = { ChangePhoneClickBinder(activity, 2)(it) }
            }

            else -> {
                // Any kind outside 0 to 6 is treated as the confirm button; an argument of the
                // wrong type throws ClassCastException at the cast.
                val state: ButtonCV.State = args as ButtonCV.State
                state.buttonText = activity.getString(R.string.feature_manage_contract_action_use)
                state.isEnabled = true
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonWidth = -1
                state.onClickListener = { ChangePhoneClickBinder(activity, 1)(it) }
            }
        }
        // Every kind except 4 returns Unit.
        return Unit
    }
}
