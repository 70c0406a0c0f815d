/*
 * Runs a suspend block on the given scope while the view model shows loading. The message of any
 * Exception is posted to message, and the finally block turns loading off on both paths.
 */
package unnamed

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import kotlinx.coroutines.CoroutineScope

class LoadingTaskRunner(
    private val mamiClassViewModel: MamiViewModel,
    private val mamiScope: suspend CoroutineScope.() -> Unit
) {
    suspend fun run(viewModel: CoroutineScope) {
        try {
            mamiClassViewModel.showLoading(true)
            mamiScope.invoke(viewModel)
        } catch (exception: Exception) {
            mamiClassViewModel.message.postValue(exception.message)
        } finally {
            mamiClassViewModel.showLoading(false)
        }
    }
}
