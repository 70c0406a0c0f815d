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

/**
 * One class serves several binders, chosen by kind. The first, second and third fields are cast
 * according to that kind, so each constructor must pass them in the order its branch expects.
 */
class ComponentBinderLambda(
    private val index: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Function1<Any?, Any?> {
    constructor(
        index: Int,
        properties: List<*>, property: PropertyEntity,
        activity: RecommendationKostListActivity
    ) :
            this(index, 3, properties, property, activity) {
    }

    constructor(entity: OptionsSurveyGPItemModel, index: Int, context: GPReviewActivity, list: ArrayList<*>) :
            this(index, 0, entity, context, list) {
    }

    constructor(
        fragment: MainFragment,
        tag: String,
        newPosition: Int,
        onItemClicked: Function0<Unit>
    ) : this(newPosition, 1, fragment, tag, onItemClicked) {
    }

    /**
     * Returns Unit for every kind. A wrong kind or argument type fails with a ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        when(kind) {
            0 -> {
                val entity = first as OptionsSurveyGPItemModel
                val context = second as GPReviewActivity
                val list = third as ArrayList<*>
                val state = it as ReviewGPItemComponent.State
                state.optionTitle = entity.option
                state.indexData = index
                state.onCheckChanged =
                    DispatchingCallback(11, context,
                        list
                    )
                return Unit
            }
            // Index here is the new position handed to the click listener, not a list index.
            1 -> {
                val fragment = first as MainFragment
                val tag = second as String
                val onItemClicked = third as Function0<Unit>
                val scrollShortcutTagCV: TagCV = fragment.binding.scrollShortcutTagCV
                scrollShortcutTagCV.visible()
                scrollShortcutTagCV.bind(
                    ShortcutTagClickListener(
                        tag,
                        index,
                        onItemClicked,
                        8
                    )
                )
                return Unit
            }
            // Index here acts as a scroll state: 0 starts the scroll and impression jobs, and 1
            // cancels the impression job and hides the shortcut tag.
            2 -> {
                val recyclerView = first as RecyclerView
                val fragment = second as MainFragment
                val state = third as MainFragment.RecycleViewOnScrollListenerState
                if (recyclerView.getId() == fragment.binding.mainRecyclerView.getId()) {
                    // Cancelling the previous job first means only one scroll job is ever live at
                    // a time.
                    state.scrollJob?.cancel()
                    if (index == 0) {
                        // The shortcut shows only at the very bottom of a list that can also
                        // scroll up. A list too short to scroll never shows it.
                        if (!recyclerView
                                .canScrollVertically(1) && recyclerView
                                .canScrollVertically(-1)
                        ) fragment.showBackToTopShortcut()
                        val invoke = state.scrollRunnable.invoke(
                            recyclerView
                        )
                        state.scrollJob = invoke as Job?
                        fragment.triggerKosListSectionViewed()
                    }
                    if (index == 1) {
                        state.impressionJob?.cancel()
                        val scrollShortcutTagCV: TagCV = fragment.binding.scrollShortcutTagCV
                        scrollShortcutTagCV.gone()
                    }
                } else {
                    // For other recycler views the impression job restarts only when index is 0
                    // and tracking is on. Otherwise it just stays cancelled.
                    state.impressionJob?.cancel()
                    if (fragment.isImpressionTrackerEnabled && index == 0) {
                        val impressionRunnable = state.impressionRunnable.invoke(recyclerView)
                        state.impressionJob = impressionRunnable as Job?
                    }
                }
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
                state.roomListPadding = Rectangle(x0, x24, x0, bottomSpacing)
                state.propertyEntity = property
                // The trailing 0 and 1 select the favourite action or the detail action on the
                // same listener class.
                state.onClickFavorite =
                    KosRecommendationActionListener(
                        recommendationKostListActivity,
                        property,
                        0
                    )
                state.onClickDetail =
                    KosRecommendationActionListener(
                        recommendationKostListActivity,
                        property,
                        1
                    )
                return Unit
            }
            else -> {
                val mixClickHandler = first as Function1<String?, Unit>?
                val key = second as TabItemCV.State
                val v = third as TabSectionCV
                // A null handler is skipped, but the tab still scrolls to index.
                mixClickHandler ?. invoke (key.key.toString())
                val tabSectionList = v.binding.tabSectionList
                tabSectionList ?. smoothScrollToPosition(index)
                return Unit
            }
        }
    }
}
