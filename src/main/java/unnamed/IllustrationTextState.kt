package unnamed

import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

/** Fills an illustration text with its title, subtitle and illustration (IllustrationTextBinder and bindIllustrationText). */
class IllustrationTextState(
    private val title: String,
    private val subtitle: String,
    private val illustration: Illustration,
    private val variant: Int
) : (IllustrationTextCV.State) -> Unit {
    override fun invoke(state: IllustrationTextCV.State) {
        state.title = title
        state.subtitle = subtitle
        state.illustrationId = illustration
    }
}
