/*
 * Runs the fragment's setup in a fixed order as a coroutine body: spinner, switches, button, then
 * observers. It never suspends and returns Unit directly.
 */
package unnamed

import com.dormelor.pay.ui.fragments.AddTenantFormSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FormSetupCoroutine(
    private val fragment: AddTenantFormSettingsFragment,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        this.fragment.setupSpinner()
        this.fragment.setupSwitches()
        this.fragment.setupButton()
        this.fragment.registerObservers()
        return Unit
    }
}
