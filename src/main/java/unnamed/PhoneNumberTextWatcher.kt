package unnamed

import com.dormelor.pay.ui.activities.PhoneTenantCheckActivity

/**
 * Text watcher of the phone field of PhoneTenantCheckActivity: keeps the view model's number in
 * step with the field, and a changed number clears the error and must be checked again.
 */
class PhoneNumberTextWatcher(private val activity: PhoneTenantCheckActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.viewModel.phoneNumber.value = text
        if (text != activity.phoneNumberTemporary) {
            activity.isCheckedNumber = false
            activity.viewModel.errorMessagePhone.value = null
        }
    }
}
