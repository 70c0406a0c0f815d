/*
 * Wraps a suspending callback that, when run with a coroutine scope, binds a title, subtitle and
 * illustration into the given IllustrationTextCV.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import kotlinx.coroutines.CoroutineScope

public class IllustrationTextBinder(
    val view: IllustrationTextCV,
    val title: String,
    val subtitle: String,
    val illustration: Illustration
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.bind(IllustrationTextState(title, subtitle, illustration, 0))
    }
}
