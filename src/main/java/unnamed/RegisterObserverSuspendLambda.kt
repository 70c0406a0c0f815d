/*
 * Calls the fragment's registerObserver from a coroutine and ignores the scope it is given;
 * nothing else runs after that call.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import kotlinx.coroutines.CoroutineScope

public class RegisterObserverSuspendLambda(
    private val fragment: SinggahsiniPlusFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.registerObserver()
    }
}
