/*
 * Holds three untyped slots and an index, and its kind code chooses which UI binding runs when it
 * is invoked. Each secondary constructor fixes the kind and stores its arguments in a set order.
 * invoke casts the slots back to the types its branch expects, so the slot order in a constructor
 * and in its branch must match. Kind 0 fills a review option's state and kind 3 fills a
 * recommendation card's state. Every other kind reports a tab click and scrolls the tab list.
 * Every branch returns Unit.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.models.OptionsSurveyGPItemModel
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.RecommendationKostListActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.ReviewGPItemComponent
import com.weldelin.dabang.views.components.KosRecommendationCV
import kotlinx.coroutines.Job

class ComponentBinderLambda(
    private val index: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Function1<Any?, Any?> {
    /**
     * Kind 3: index is the property's position in properties and decides whether this is the last
     * card.
     */
    constructor(
        index: Int,
        properties: List<*>, property: PropertyEntity,
        activity: RecommendationKostListActivity
    ) :
            this(index, 3, properties, property, activity) {
    }

    /**
     * Kind 0: the slots hold entity, activity and list, in that order; index is the option's
     * position.
     */
    constructor(entity: OptionsSurveyGPItemModel, index: Int, context: GPReviewActivity, list: ArrayList<*>) :
            this(index, 0, entity, context, list) {
    }

    /**
     * Kind 1: newPosition is stored as the index, and the three objects fill the slots in the
     * order given.
     */
    constructor(
        fragment: MainFragment,
        tag: String,
        newPosition: Int,
        onItemClicked: Function0<Unit>
    ) : this(newPosition, 1, fragment, tag, onItemClicked) {
    }

    override fun invoke(it: Any?): Any? {
        when(kind) {
            0 -> {
                val entity = first as OptionsSurveyGPItemModel
                val context = second as GPReviewActivity
                val list = third as ArrayList<*>
                // The argument must be the component's State; any other type makes the cast throw
                // ClassCastException.
                val state = it as ReviewGPItemComponent.State
                state.optionTitle = entity.option
                state.indexData = index
                // The activity and list go to the check callback, and the code 11 is passed to
                // DispatchingCallback unchanged.
                state.onCheckChanged =
                    DispatchingCallback(11, context,
                        list
                    )
                return Unit
            }
            3 -> {
                val properties = first as List<*>
                val property = second as PropertyEntity
                val recommendationKostListActivity =
                    third as RecommendationKostListActivity
                val state = it as KosRecommendationCV.State
                // Only the last item gets bottom padding.
                val bottomSpacing = if (index == properties.size - 1) Spacing.x24 else Spacing.x0
                val x24 = Spacing.x24
                val x0 = Spacing.x0
                // With three properties, the card at index 2 gets Rectangle(x0, x24, x0, x24) and
                // the others get Rectangle(x0, x24, x0, x0).
                state.roomListPadding = Rectangle(x0, x24, x0, bottomSpacing)
                state.propertyEntity = property
                // The heart sends the favourite request; a tap on the card opens its detail.
                state.onClickFavorite = {
                    recommendationKostListActivity.viewModel.callFavoriteApi(property.id.orEmpty(), property)
                }
                state.onClickDetail = { recommendationKostListActivity.openRoomDetail(property) }
                return Unit
            }
            else -> {
                // If the click handler is null, the safe call below skips it, but the tab list
                // still scrolls.
                val mixClickHandler = first as Function1<String?, Unit>?
                val key = second as TabItemCV.State
                val v = third as TabSectionCV
                mixClickHandler ?. invoke (key.key.toString())
                val tabSectionList = v.binding.tabSectionList
                // Scrolls the tab list to this item's index; if the binding's list is null,
                // nothing scrolls.
                tabSectionList ?. smoothScrollToPosition(index)
                return Unit
            }
        }
    }
}
