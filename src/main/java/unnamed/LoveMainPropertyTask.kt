package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.network.responses.LoveResponse
import kotlinx.coroutines.CoroutineScope

class LoveMainPropertyTask(
    private val activity: MainSearchActivity,
    private val response: LoveResponse,
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // Runs on the caller's scope; the view model handles the loaded response.
            viewModel.loadLoveMainProperty(response)
        }
    }
}
