/*
 * Drives the save button of the bank profile form, chosen by handlerType. Any non-zero type sets
 * up the button state with a full-width save label and a type 0 handler as its click listener.
 * Type 0 flags each of the three fields that is blank and goes on only if none of them reports an
 * error. A new or changed bank profile then launches owner verification with the profile's phone
 * number, while an unchanged one just marks editing as done.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.ui.activities.FormBankProfileActivity

class FormBankProfileActivityHandler(
    val activity: FormBankProfileActivity,
    val handlerType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any?): Any? {
        when (handlerType) {
            0 -> {
                val view = p1 as View

                activity.binding.apply {

                    // All three fields are checked without stopping at the first blank one, so
                    // every missing field shows its message in the same click, and a filled field
                    // has its earlier error cleared.
                    if (bankNameInputAutoComplete.isBlank) {
                        bankNameInputAutoComplete.setErrorInput(activity.getString(com.dormelor.pay.R.string.msg_bank_name_must_filled_in))
                    } else {
                        bankNameInputAutoComplete.setErrorInput(null)
                    }

                    if (bankAccountNumberInputLayout.isBlank) {
                        bankAccountNumberInputLayout.setErrorInput(activity.getString(com.dormelor.pay.R.string.msg_account_must_filled_in))
                    } else {
                        bankAccountNumberInputLayout.setErrorInput(null)
                    }

                    if (bankAccNameInputLayout.isBlank) {
                        bankAccNameInputLayout.setErrorInput(activity.getString(com.dormelor.pay.R.string.msg_account_name_must_filled_in))
                    } else {
                        bankAccNameInputLayout.setErrorInput(null)
                    }
                }


                // all over the three flags is true only when each field reports no error; one
                // failing field blocks the whole save.
                val isDataIsValid = activity.binding.run {
                    listOf(
                        bankNameInputAutoComplete.isNotError,
                        bankAccountNumberInputLayout.isNotError,
                        bankAccNameInputLayout.isNotError
                    ).all { isFormValid -> isFormValid }
                }

                if (isDataIsValid) {
                    val formBankProfileViewModel = activity.viewModel

                    if (formBankProfileViewModel.isNewOwnerBankProfile() || formBankProfileViewModel.isDataBankChanged()) {
                        // The number is null when the profile model holds no value; the same
                        // number is used for both the phone and the WhatsApp identifier.
                        val phoneNumber = formBankProfileViewModel.ownerBankProfileModel.value?.phoneNumber

                        val userIdentifierModel = UserIdentifierModel().apply {
                            this.phoneNumber = phoneNumber
                            whatsAppNumber = phoneNumber
                        }

                        // The verification screen is started by class name with request code 1003,
                        // carrying the identifier model and the edit-bank-account purpose as
                        // extras.
                        activity.launchReflectionActivityForResult(
                            "com.weldelin.dabang.ui.activities.owner.OwnerProfileVerificationMethodActivity",
                            1003,
                            mapOf(
                                "extra_user_identifier_model" to userIdentifierModel,
                                "extra_verification_purpose" to VerificationPurpose.OWNER_EDIT_BANK_ACCOUNT
                            )
                        )
                    } else {
                        // When nothing changed, no verification is needed, so the view model is
                        // told directly that editing is finished.
                        formBankProfileViewModel.isDoneEditBankProfile.value = true
                    }
                }
            }
            else -> {
                val state = p1 as ButtonCV.State

                state.apply {
                    buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.save_data)
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    // Each bind creates a fresh type 0 handler, so a button click runs the
                    // validation branch above.
                    onClickListener = FormBankProfileActivityHandler(activity, 0)
                }
            }
        }
        return Unit
    }
}
