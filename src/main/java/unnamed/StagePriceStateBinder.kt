/*
 * Configures one price input of the multi-price form, and the constructor index picks the period:
 * 0 yearly, 1 daily, 2 weekly, 3 three-monthly, and any other value six-monthly. Every branch sets
 * the title from string resources, the same checkbox mode and the given value. It also attaches a
 * validator and a checked-change listener, and both receive onChanged. They take a period code
 * that differs from the index, so the two numbering schemes must be kept apart when a period is
 * added.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV.ChekboxState

class StagePriceStateBinder(
    private val priceView: StageInputMultiplePriceCV,
    private val value: String,
    private val onChanged: Function0<Unit>,
    private val index: Int
) : Function1<StageInputPriceWithCheklistCV.State, Unit> {

    // index selects which price period input is bound
    override operator fun invoke(state: StageInputPriceWithCheklistCV.State): Unit {
        // For example, index 3 binds the three-month input but passes code 0 to its validator and
        // listener, while index 0 passes code 1.
        when (index) {
                0 -> {
                    val it: StageInputPriceWithCheklistCV.State = state
                    it.inputTitle = priceView.context.getString(R.string.msg_price_per_year)
                    it.alertMessage = priceView.context.getString(R.string.msg_label_price_per_year)
                    it.chekboxState = ChekboxState.ENABLE_DISABLE
                    it.inputValue = value
                    // A blank or whitespace-only value leaves the input unchecked and disabled;
                    // any non-blank text, such as "500000", checks and enables it.
                    it.checked = value.isNotBlank()
                    it.enable = value.isNotBlank()
                    // Each bind creates a new validator and a new listener and assigns them over
                    // any previous ones on the state.
                    it.validator = PriceRangeValidator(onChanged, priceView, 1)
                    it.onCheckedChangeListener = StagePriceCheckedListener(1, onChanged)
                }
                1 -> {
                    val it: StageInputPriceWithCheklistCV.State = state
                    // The daily and weekly inputs set no alert message, so the state keeps
                    // whatever alert message it already had.
                    it.inputTitle = priceView.context.getString(R.string.msg_price_per_day)
                    it.chekboxState = ChekboxState.ENABLE_DISABLE
                    it.inputValue = value
                    it.checked = value.isNotBlank()
                    it.enable = value.isNotBlank()
                    it.validator = PriceRangeValidator(onChanged, priceView, 2)
                    it.onCheckedChangeListener = StagePriceCheckedListener(2, onChanged)
                }
                2 -> {
                    val it: StageInputPriceWithCheklistCV.State = state
                    it.inputTitle = priceView.context.getString(R.string.msg_price_per_week)
                    it.chekboxState = ChekboxState.ENABLE_DISABLE
                    it.inputValue = value
                    it.checked = value.isNotBlank()
                    it.enable = value.isNotBlank()
                    it.validator = PriceRangeValidator(onChanged, priceView, 3)
                    it.onCheckedChangeListener = StagePriceCheckedListener(3, onChanged)
                }
                3 -> {
                    val it: StageInputPriceWithCheklistCV.State = state
                    it.inputTitle = priceView.context.getString(R.string.msg_price_per_three_month)
                    it.alertMessage = priceView.context.getString(R.string.msg_label_price_per_three_month)
                    it.chekboxState = ChekboxState.ENABLE_DISABLE
                    it.inputValue = value
                    it.checked = value.isNotBlank()
                    it.enable = value.isNotBlank()
                    it.validator = PriceRangeValidator(onChanged, priceView, 0)
                    it.onCheckedChangeListener = StagePriceCheckedListener(0, onChanged)
                }
                else -> {
                    val it: StageInputPriceWithCheklistCV.State = state
                    it.inputTitle = priceView.context.getString(R.string.msg_price_per_six_month)
                    it.alertMessage = priceView.context.getString(R.string.msg_label_price_per_six_month)
                    it.chekboxState = ChekboxState.ENABLE_DISABLE
                    it.inputValue = value
                    it.checked = value.isNotBlank()
                    it.enable = value.isNotBlank()
                    // Index 4 and any larger or negative index end up in this branch with code 4.
                    it.validator = PriceRangeValidator(onChanged, priceView, 4)
                    it.onCheckedChangeListener = StagePriceCheckedListener(4, onChanged)
                }
            }
    }
}
