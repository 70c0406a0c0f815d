/*
 * Runs as a coroutine body that asks the main fragment's view model to remove the custom section
 * with the stored id.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.CoroutineScope

class RemoveCustomSectionCoroutine (
    private val fragment: MainFragment,
    private val sectionId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.removeCustomSection(sectionId)
    }
}
