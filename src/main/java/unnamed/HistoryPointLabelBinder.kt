/*
 * Fills a label's state with the model's point value formatted into a localized string, and the
 * case number fixed at construction picks the style: case 0 uses the positive string in green, and
 * any other number uses the plain string in grey.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.dabang.feature.mamipoin.ui.adapter.HistoryPointAdapter
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class HistoryPointLabelBinder(
    private val adapter: HistoryPointAdapter,
    val model: HistoryPointModel,
    private val caseId: Int
): (LabelCV.State) -> Unit {
    override fun invoke(state: LabelCV.State) {
        when (caseId) {
            0 -> {
                // The localized string is used as a format pattern with model.value substituted,
                // so its placeholder must suit that value's type.
                state.labelText = adapter.context.getString(R.string.title_value_mamipoint_positive).format(model.value)
                state.labelStyle = LabelCV.LabelStyle.RAINBOW_GREEN
            }
            else -> {
                state.labelText = adapter.context.getString(R.string.title_value_mamipoint).format(model.value)
                state.labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
            }
        }
    }
}
