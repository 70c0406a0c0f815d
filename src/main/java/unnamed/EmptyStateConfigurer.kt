/*
 * Copies a fixed set of empty-state settings into an EmptyStateCV state each time it is invoked,
 * so the same configuration can be passed as a builder lambda. Every value is written in a single
 * pass with no validation.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class EmptyStateConfigurer(
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val buttonWidth: Int?,
    private val illustration: Illustration,
    private val illustrationSize: ImageSize?,
    private val componentMargin: Rectangle,
    private val backgroundColor: Int?,
    private val showTitle: Boolean,
    private val buttonOnClickListener: (View) -> Unit
) : Function1<EmptyStateCV.State, Unit> {

    override fun invoke(p1: EmptyStateCV.State) {
        p1.title = title
        p1.subtitle = subtitle
        p1.buttonText = buttonText
        p1.buttonWidth = buttonWidth ?: -2 // ViewGroup.LayoutParams.WRAP_CONTENT
        p1.illustration = illustration
        // A null size leaves the illustration size the state already holds. A null background
        // color is written through as null.
        illustrationSize?.let { p1.illustrationSize = it }
        p1.componentMargin = componentMargin
        p1.backgroundColor = backgroundColor
        p1.isShowTitle = showTitle
        p1.buttonOnClickListener = buttonOnClickListener
    }
}
