package unnamed

import com.weldelin.dabang.feature.mamipoin.models.FaqDetailRedeemModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.feature.mamipoin.ui.views.FaqDetailRedeemItemComponent

/**
 * FAQ row of DetailRedeemActivity: question and answer of the item. Only the row at the given
 * position takes the given expanded flag; the others are collapsed. A tap rebuilds the list with
 * that row open or closed as asked.
 */
class RedeemItemBinder(
    private val index: Int,
    private val item: FaqDetailRedeemModel,
    private val itemPosition: Int?,
    private val isExpanded: Boolean?,
    private val activity: DetailRedeemActivity
) : (FaqDetailRedeemItemComponent.State) -> Unit {

    override fun invoke(state: FaqDetailRedeemItemComponent.State) {
        state.indexData = index
        state.question = item.question
        state.answer = item.answer
        state.isDescShow = index == itemPosition && isExpanded == true
        state.onShowClick = { position, show ->
            activity.renderListComponent(position, show, activity.listFAQ)
        }
    }
}
