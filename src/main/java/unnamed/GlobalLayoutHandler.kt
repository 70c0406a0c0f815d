/*
 * Reacts to each global layout pass of a view tree. `caseId` picks one of five behaviours and
 * fixes how `target` and `argument` are cast. Two cases estimate whether the soft keyboard is open
 * from the window's visible frame. One case detaches a draw listener, one toggles a nav bar
 * divider by scrollability, and the default case controls a see-more button. A `target` or
 * `argument` of the wrong type for the `caseId` throws on the cast.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.extensions.heightScreenSize
import com.weldelin.dabang.databinding.ActivitySearchPointBinding
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamiads.enums.NominalStatus
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.lib.ui.component.navbar.LogoNavBarCV
import com.google.firebase.perf.util.FirstDrawDoneListener

/**
 * `caseId` is read on every layout pass, and every value other than 0 to 3 falls into the default
 * branch.
 */
class GlobalLayoutHandler(
    val caseId: Int,
    private val target: Any?,
    private val argument: Any?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (caseId) {
            0 -> {
                val activityBudgetAllocationBinding = target as ActivityBudgetAllocationBinding
                val budgetAllocationActivity = argument as BudgetAllocationActivity
                val rect = Rect()
                // `rect.bottom` is the lower edge of the visible window area, so its gap to the
                // screen height is taken as the space the keyboard covers.
                activityBudgetAllocationBinding.nominalEditText.getWindowVisibleDisplayFrame(rect)
                val heightScreenSize = budgetAllocationActivity.heightScreenSize()
                // The keyboard counts as hidden while it covers less than 15% of the screen
                val isKeyboardHidden = heightScreenSize - rect.bottom < heightScreenSize * 0.15
                activityBudgetAllocationBinding.saveButtonCV.visibility = if (isKeyboardHidden) View.VISIBLE else View.GONE
                activityBudgetAllocationBinding.lineView.visibility = if (isKeyboardHidden) View.VISIBLE else View.GONE
                if (isKeyboardHidden) {
                    budgetAllocationActivity.updateNominalStatus(NominalStatus.ENABLE)
                } else {
                    // Runs only while the keyboard is open; posting defers `DispatchRunnable6`
                    // until after the current layout pass has finished.
                    activityBudgetAllocationBinding.scrollView.post(DispatchRunnable6(activityBudgetAllocationBinding, 10))
                    budgetAllocationActivity.updateNominalStatus(NominalStatus.FOCUS)
                }
            }

            1 -> {
                // Only the draw listener is removed here; nothing in this branch unregisters this
                // layout listener, so it keeps firing on later passes.
                val firstDrawDoneListener = target as FirstDrawDoneListener
                (argument as View).viewTreeObserver.removeOnDrawListener(firstDrawDoneListener)
            }

            2 -> {
                val coordinatorLayout = target as CoordinatorLayout
                @Suppress("UNCHECKED_CAST")
                val function1 = argument as (Boolean) -> Unit
                val rect2 = Rect()
                coordinatorLayout.getWindowVisibleDisplayFrame(rect2)
                val height = coordinatorLayout.rootView.height
                // This is the opposite test to case 0, and it measures against the root view
                // height rather than the screen size. With a root height of 2000 and a visible
                // bottom of 1500, the gap of 500 is above 300, so the callback gets true.
                if (height - rect2.bottom > height * 0.15) {
                    function1.invoke(true)
                } else {
                    function1.invoke(false)
                }
            }

            3 -> {
                val logoNavBarCV = target as LogoNavBarCV
                val nestedScrollView = argument as NestedScrollView
                // Acts only while `isBindLine` is null. The divider shows while the content can
                // still scroll down (direction 1), and nested scrolling is switched off once it
                // cannot.
                if (logoNavBarCV.isBindLine == null) {
                    val canScrollVertically = nestedScrollView.canScrollVertically(1)
                    if (!canScrollVertically) {
                        ViewCompat.setNestedScrollingEnabled(nestedScrollView, false)
                    }
                    logoNavBarCV.setLineVisibility(canScrollVertically)
                }
            }

            else -> {
                val searchPointActivity = target as SearchPointActivity
                val activitySearchPointBinding = argument as ActivitySearchPointBinding
                // Once `isPendingSearch` is true this branch does nothing. The first pass where
                // the suggestion list can scroll records that in the session and sets the flag, so
                // the session write happens at most once.
                if (!searchPointActivity.isPendingSearch) {
                    searchPointActivity.isPendingRefresh =
                        searchPointActivity.binding.suggestionResultRecyclerView.canScrollVertically(1)
                    if (searchPointActivity.isPendingRefresh) {
                        searchPointActivity.dabangApp.sessionManager.setIsEverShowActionMore(true)
                        searchPointActivity.isPendingSearch = true
                    }
                    // The button shows only when the list can scroll and there are more than five
                    // suggestions: 6 suggestions show it, 5 hide it.
                    activitySearchPointBinding.actionSeeMoreButton.visibility =
                        if (!searchPointActivity.isPendingRefresh || searchPointActivity.suggestionCount <= 5) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
