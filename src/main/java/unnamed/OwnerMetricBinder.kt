/*
 * Fills a TextViewCV state for one of three text rows of an owner metric item, and chooses the
 * model field, text style and color by label.
 */
package unnamed

import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

public class OwnerMetricBinder(
        val model: ItemOwnerMetricsModel,
        val label: Int
    ) : Function1<TextViewCV.State, Unit> {
    public override operator fun invoke(state: TextViewCV.State) {
        // Label 0 gives the title in Body4 and MINE_SHAFT, and label 1 gives the subtitle in
        // Heading6 and TUNDORA. Any other value, such as 2 or -1, gives the description in Label4
        // and EMPEROR.
        if (label != 0) {
            if (label != 1) {
                state.text = model.description
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label4
                state.textColor = ColorPalette.EMPEROR
            } else {
                state.text = model.subTitle
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                state.textColor = ColorPalette.TUNDORA
            }
        } else {
            state.text = model.title
            state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
            state.textColor = ColorPalette.MINE_SHAFT
        }
    }
}
