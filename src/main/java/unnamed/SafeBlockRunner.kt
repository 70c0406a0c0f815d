/*
 * Runs a suspending block in the given scope and hands any Exception it throws to the view model's
 * business exception handler instead of letting it propagate.
 */
package unnamed

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import kotlinx.coroutines.CoroutineScope

class SafeBlockRunner(
    private val viewModel: MamiViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: Exception) {
            viewModel.handleBusinessException(e)
        }
    }
}
