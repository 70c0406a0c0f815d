/*
 * A suspend block that ignores its scope and only calls setupNavBar on the fragment.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment
import kotlinx.coroutines.CoroutineScope

class LevelAndPoinSetupCoroutine(
    private val fragment: LevelAndPoinFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        fragment.setupNavBar()
    }
}
