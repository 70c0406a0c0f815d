package unnamed

import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

public class OwnerMetricBinder(
        val model: ItemOwnerMetricsModel,
        val label: Int
    ) : Function1<TextViewCV.State, Unit> {
    /**
     * label selects the row: 0 is the title in Body4, 1 the subtitle in Heading6, any other value
     * the description in Label4.
     */
    public override operator fun invoke(state: TextViewCV.State) {
        if (label != 0) {
            if (label != 1) {
                state.setText(model.description)
                state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Label4)
                state.setTextColor(ColorPalette.EMPEROR)
            } else {
                state.setText(model.subTitle)
                state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Heading6)
                state.setTextColor(ColorPalette.TUNDORA)
            }
        } else {
            state.setText(model.title)
            state.setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body4)
            state.setTextColor(ColorPalette.MINE_SHAFT)
        }
    }
}
