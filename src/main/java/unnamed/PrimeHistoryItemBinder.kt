package unnamed

import com.weldelin.dabang.feature.mamiprime.models.PrimeHistoryModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeHistoryCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment

/**
 * Fills one prime history card from its order; [periodFormat] is the period template (start, end). A tap opens the
 * order's invoice. [kind] is the caller's selector (one card form only).
 */
class PrimeHistoryItemBinder(
    private val model: PrimeHistoryModel,
    private val periodFormat: String,
    private val fragment: HistoryTransactionFragment,
    private val kind: Int
) : (PrimeHistoryCV.State) -> Unit {
    override fun invoke(state: PrimeHistoryCV.State) {
        state.imageUrl = model.roomType?.photoUrl?.medium
        state.date = model.dateText
        state.name = model.roomType?.name
        state.period = model.getPeriodText(periodFormat)
        // A tap opens the order's invoice (ViewActionLambda 28).
        state.clickListener = ViewActionLambda(28, fragment, model)
    }
}
