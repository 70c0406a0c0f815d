/*
 * Runs one of two main-fragment callbacks, chosen by kind, using index and three captured values
 * whose types each branch fixes by casting. Kind 1 shows the scroll shortcut tag and binds it to a
 * click listener built from the tag text, index and callback. Kind 2 reacts to a list scroll by
 * cancelling and restarting the coroutine jobs held in the shared scroll-listener state, so each
 * slot keeps only the latest job. Any other kind does nothing, and a captured value of the wrong
 * type fails at its cast with ClassCastException.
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

// Cases of ComponentBinderLambda that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinderLambdaNewerVersion(
    private val index: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) {
    /**
     * The vararg arguments are never read; every input comes from the constructor fields.
     */
    fun invoke(vararg args: Any?) {
        when (kind) {
            1 -> {
                val fragment = first as MainFragment
                val tag = second as String
                val onItemClicked = third as Function0<Unit>
                // The tag is made visible before it is bound, so it shows in the same step as it
                // gets its listener.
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
            2 -> {
                val recyclerView = first as RecyclerView
                val fragment = second as MainFragment
                val state = third as MainFragment.RecycleViewOnScrollListenerState
                // Only the fragment's main list drives the scroll job and the back-to-top
                // shortcut; any other list is treated as an impression source in the else branch.
                if (recyclerView.getId() == fragment.binding.mainRecyclerView.getId()) {
                    // The old scroll job is cancelled before a new one is stored, so at most one
                    // scroll job stays referenced by the state.
                    state.scrollJob?.cancel()
                    if (index == 0) {
                        // True only at the bottom of a list that has content above it; a list too
                        // short to scroll fails the second check and shows no shortcut.
                        if (!recyclerView
                                .canScrollVertically(1) && recyclerView
                                .canScrollVertically(-1)
                        ) fragment.showBackToTopShortcut()
                        val invoke = state.scrollRunnable.invoke(
                            recyclerView
                        )
                        // The returned job is kept so the next scroll event on the main list can
                        // cancel it.
                        state.scrollJob = invoke as Job?
                        fragment.triggerKosListSectionViewed()
                    }
                    // Index 1 stops impression tracking and hides the shortcut tag that kind 1
                    // shows.
                    if (index == 1) {
                        state.impressionJob?.cancel()
                        val scrollShortcutTagCV: TagCV = fragment.binding.scrollShortcutTagCV
                        scrollShortcutTagCV.gone()
                    }
                } else {
                    state.impressionJob?.cancel()
                    // A new impression job starts only when the tracker flag is on and index is 0;
                    // otherwise the cancel above leaves no impression job running.
                    if (fragment.isImpressionTrackerEnabled && index == 0) {
                        val impressionRunnable = state.impressionRunnable.invoke(recyclerView)
                        state.impressionJob = impressionRunnable as Job?
                    }
                }
                return Unit
            }
        }
    }
}
