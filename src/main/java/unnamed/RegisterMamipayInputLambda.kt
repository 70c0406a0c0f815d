/*
 * Fills an InputFieldCV.State for one of three registration inputs, chosen by index: 0 is the full
 * name, 1 is the account name and any other index is the account number. Each branch sets the
 * title, the hint and the inputText from the constructor. It then attaches handler instances as
 * the text change listener and the validator, using handler indices 1/2, 5/6 or 3/4. Only when
 * hasError is true does it compute error text from the same inputText with the activity's matching
 * checker.
 */
package unnamed

import android.text.InputType
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.dormelor.pay.ui.activities.RegisterMamipayActivity

// Binds the full name, account name or account number input of RegisterMamipayActivity
class RegisterMamipayInputLambda(
    private val activity: RegisterMamipayActivity,
    private val inputText: String,
    private val hasError: Boolean,
    private val index: Int,
) : (Any?) -> Any {
    /**
     * A value of any other type throws ClassCastException here, before any branch runs.
     */
    override fun invoke(value: Any?): Any {
        value as InputFieldCV.State
        when (index) {
            0 -> {
                value.apply {
                    inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.full_name_based_ktp)
                    inputHint = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.entry_full_name_based_ktp)
                    // The qualified this is needed because inside apply the bare name inputText
                    // would refer to the state's own property.
                    inputText = this@RegisterMamipayInputLambda.inputText
                    // At runtime these casts check only that the handler is a one-argument
                    // function. The String parameter and return types are not verified.
                    onAfterTextChangedListener = RegisterMamipayHandlers(activity, 1) as (String) -> Unit
                    onErrorValidationText = RegisterMamipayHandlers(activity, 2) as (String) -> String?
                    if (hasError) {
                        inputErrorText = activity.getErrorName(this@RegisterMamipayInputLambda.inputText)
                    }
                }
            }
            1 -> {
                value.apply {
                    inputTitle = activity.getString(com.dormelor.pay.R.string.title_account_name)
                    inputHint =
                        activity.getString(com.weldelin.dabang.lib.core.ui.R.string.make_sure_same_with_bank_account)
                    inputText = this@RegisterMamipayInputLambda.inputText
                    onAfterTextChangedListener = RegisterMamipayHandlers(activity, 5) as (String) -> Unit
                    onErrorValidationText = RegisterMamipayHandlers(activity, 6) as (String) -> String?
                    if (hasError) {
                        inputErrorText =
                            activity.getErrorBankAccountName(this@RegisterMamipayInputLambda.inputText)
                    }
                }
            }
            else -> {
                value.apply {
                    inputTitle = activity.getString(com.dormelor.pay.R.string.title_account_number)
                    inputHint = activity.getString(com.dormelor.pay.R.string.hint_input_account_number)
                    inputText = this@RegisterMamipayInputLambda.inputText
                    // Only this branch limits input to numbers. The other branches leave inputType
                    // unchanged.
                    inputType = InputType.TYPE_CLASS_NUMBER
                    onAfterTextChangedListener = RegisterMamipayHandlers(activity, 3) as (String) -> Unit
                    onErrorValidationText = RegisterMamipayHandlers(activity, 4) as (String) -> String?
                    if (hasError) {
                        inputErrorText =
                            activity.getErrorBankAccountNumber(this@RegisterMamipayInputLambda.inputText)
                    }
                }
            }
        }
        // Unit is returned because the function type must return a value.
        return Unit
    }

}
