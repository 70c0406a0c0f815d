/*
 * Sets up the verification code screen: the three buttons share one listener class told apart by
 * kinds 0, 1 and 2. Then the intent is processed, observers are registered and the views and text
 * listeners are set up, in that order.
 */
package unnamed

import com.dormelor.pay.ui.activities.VerificationCodeActivity
import kotlinx.coroutines.CoroutineScope

internal class VerificationCodeSetup(private val activity: VerificationCodeActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            binding.verifyButton.setOnClickListener(VerificationClickListener(this, 0))
            binding.changeEmailButton.setOnClickListener(VerificationClickListener(this, 1))
            binding.requestCodeButton.setOnClickListener(VerificationClickListener(this, 2))

            viewModel.processIntent(intent)

            registerObserver()
            setGeneralView()
            setListenerEditText()
        }
    }
}
