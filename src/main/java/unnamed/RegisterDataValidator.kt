/*
 * Validates one field of the register data form per instance, chosen by type: 0 is owner name, 1
 * is bank account number, and any other value is bank account name. Each run sets or clears that
 * field's error and marks the whole form invalid when the field shows an error or is blank. It
 * never marks the form valid.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityRegisterDataBinding
import com.dormelor.pay.helpers.getFullNameValidation
import com.dormelor.pay.ui.activities.RegisterDataActivity

/** Validates one input of the register data form; [type] picks owner name, bank account number or bank account name. */
class RegisterDataValidator(
    @JvmField val binding: ActivityRegisterDataBinding,
    @JvmField val activity: RegisterDataActivity,
    @JvmField val type: Int
) : (Any?) -> Unit {

    /**
     * This secondary constructor swaps the argument order and fixes type 1, the bank account
     * number check.
     */
    constructor(activity: RegisterDataActivity, binding: ActivityRegisterDataBinding) : this(binding, activity, 1)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val ownerName = value as String
                binding.nameInputLayout.setErrorInput(ownerName.getFullNameValidation(activity))
                if (binding.nameInputLayout.isError || binding.nameInputLayout.isBlank) {
                    activity.setFormValid(false)
                }
            }
            1 -> {
                val bankAccountNumber = value as String
                // Only the length is checked here: 25 characters clears the error, while 26 sets
                // the maximum-character message formatted with 25.
                val error = if (bankAccountNumber.length > 25) {
                    activity.getString(R.string.msg_error_format_maximum_character, 25)
                } else {
                    null
                }
                binding.bankAccountNumberInputLayout.setErrorInput(error)
                if (binding.bankAccountNumberInputLayout.isError || binding.bankAccountNumberInputLayout.isBlank) {
                    activity.setFormValid(false)
                }
            }
            else -> {
                val bankAccountName = value as String
                binding.bankAccountNameInputLayout.setErrorInput(bankAccountName.getFullNameValidation(activity))
                if (binding.bankAccountNameInputLayout.isError || binding.bankAccountNameInputLayout.isBlank) {
                    activity.setFormValid(false)
                }
            }
        }
    }
}
