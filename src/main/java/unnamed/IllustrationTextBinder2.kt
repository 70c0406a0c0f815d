/*
 * Binds an IllustrationTextCV with the given title, subtitle and illustration by wrapping them in
 * an IllustrationTextState; the receiver scope is not used.
 */
package unnamed

import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bindIllustrationText(
    view: IllustrationTextCV,
    title: String,
    subtitle: String,
    illustration: Illustration
) {
    view.bind(
        IllustrationTextState(
            title,
            subtitle,
            illustration,
            1
        )
    )
}
