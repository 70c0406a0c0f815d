/*
 * Validates one field of the tenant information form, where validationType 0 selects the name
 * check and any other value the phone check. Each branch stores its verdict in the activity's view
 * model before calling updateSaveButton. It then hides the field's warning or shows the first
 * failing rule's message. Last, it asks the view model to validate the whole form.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.isEnoughDigits
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.ui.views.InputFieldCV
import java.util.regex.Pattern

/**
 * Validates an input field of the tenant information form.
 * A [validationType] of 0 checks the tenant name, any other value the phone number.
 */
class TenantFormValidator(val activity: TenantInformationFormActivity, val validationType: Int) :
    Function2<String, View, Unit> {
    override fun invoke(text: String, mainView: View) {
        when (validationType) {
            // mainView must be an InputFieldCV, since hideWarning and displayWarning act on it;
            // any other view throws ClassCastException.
            0 -> (mainView as InputFieldCV).apply {
                // Pattern.matches needs the whole text to match, so "Ann Lee" passes while "Ann3"
                // or an empty string fails.
                val onlyAlphabets: Boolean = Pattern.matches("[a-zA-Z ]+", text)
                val enoughDigits = text.isEnoughDigits(
                    this@TenantFormValidator.activity.resources.getInteger(
                        R.integer.key_booking_form_tenant_name_min_chars
                    )
                )
                // Valid only when isEnoughDigits passes against the
                // key_booking_form_tenant_name_min_chars integer, the text is not blank and it
                // holds only letters and spaces.
                this@TenantFormValidator.activity.viewModel.isInputNameValid =
                    enoughDigits && text.isNotBlank() && onlyAlphabets
                this@TenantFormValidator.activity.updateSaveButton()
                if (this@TenantFormValidator.activity.viewModel.isInputNameValid) {
                    hideWarning()
                } else {
                    // Reports the first failing rule in this order: the length check, then
                    // non-letters, then blank. The length message is formatted with the minimum
                    // read again from resources.
                    val errorMessage = when {
                        !enoughDigits -> {
                            val minChars = this@TenantFormValidator.activity.resources.getInteger(
                                R.integer.key_booking_form_tenant_name_min_chars,
                            )
                            String.format(
                                this@TenantFormValidator.activity.getString(
                                    R.string.msg_validation_name_booking
                                ),
                                minChars,
                            )
                        }
                        !onlyAlphabets -> this@TenantFormValidator.activity.getString(
                            R.string.msg_invalid_alphabet_name
                        )
                        else -> this@TenantFormValidator.activity.getString(
                            R.string.msg_name_cannot_empty
                        )
                    }
                    displayWarning(errorMessage)
                }
            }.also {
                this@TenantFormValidator.activity.viewModel.validateForm()
            }
            else -> (mainView as InputFieldCV).apply {
                // Unlike the name check, the phone branch passes a fixed 10 rather than a resource
                // value.
                val enoughDigits = text.isEnoughDigits(10)
                this@TenantFormValidator.activity.viewModel.isInputPhoneValid =
                    text.isValidPhone() && text.isNotBlank() && enoughDigits
                this@TenantFormValidator.activity.updateSaveButton()
                if (this@TenantFormValidator.activity.viewModel.isInputPhoneValid) {
                    hideWarning()
                } else {
                    // isValidPhone is checked first and evaluated again here, so an invalid phone
                    // gets that message even when other rules also fail.
                    val errorMessage = when {
                        !text.isValidPhone() -> this@TenantFormValidator.activity.getString(
                            R.string.message_booking_form_invalid_phone
                        )
                        !enoughDigits -> this@TenantFormValidator.activity.getString(
                            R.string.msg_validation_phone_booking
                        )
                        else -> this@TenantFormValidator.activity.getString(
                            R.string.msg_phone_number_cannot_empty
                        )
                    }
                    displayWarning(errorMessage)
                }
            }.also {
                this@TenantFormValidator.activity.viewModel.validateForm()
            }
        }
    }
}
