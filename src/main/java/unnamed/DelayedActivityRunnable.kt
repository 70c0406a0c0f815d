/*
 * Runnable used by the room allotment screen that picks one action by an integer index fixed at
 * construction. Index 0 prepares the screen for the filter tooltip: it scrolls to the top, saves
 * the app bar height, applies the target height, collapses the bar and posts a new runnable with
 * index 3 after 500 ms to show the tooltip. Index 1 adds a room, 2 hides the action bar's home
 * button, 4 and 5 start the other showcases, and any other index scrolls to the top. Every branch
 * that touches views casts the activity's binding to the room availability binding.
 */
package unnamed

import android.os.Handler
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.ui.activities.roomowner.FilterShowCaseCallback
import com.weldelin.dabang.ui.activities.roomowner.FilterShowCaseDismissListener
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

public class DelayedActivityRunnable(activity: OwnerRoomAllotmentActivity, switchingValue: Int) : Runnable {
    
    val self: OwnerRoomAllotmentActivity = activity
    val index: Int = switchingValue
    
    override fun run() {
        when (index) {
            0 -> {
                // Scroll to the top and collapse the app bar, then show the filter showcase
                (self.binding as ActivityUpdateRoomAvailabilityBinding).appBar.setExpanded(true)
                (self.binding as ActivityUpdateRoomAvailabilityBinding).nestedScrollView.fullScroll(View.FOCUS_UP)
                (self.binding as ActivityUpdateRoomAvailabilityBinding).nestedScrollView.scrollTo(0, 0)
                // layoutParams is assigned back to appBar below because changing fields of the
                // params object alone does not relayout the view.
                val params = (self.binding as ActivityUpdateRoomAvailabilityBinding).appBar.layoutParams as CoordinatorLayout.LayoutParams
                self.savedAppBarHeight = params.height
                params.height = self.targetAppBarHeight
                (self.binding as ActivityUpdateRoomAvailabilityBinding).appBar.layoutParams = params
                (self.binding as ActivityUpdateRoomAvailabilityBinding).appBar.setExpanded(false, true)
                // Case 3 reads filterScrollView's height, so it runs in a later message after this
                // layout change instead of inside it.
                Handler().postDelayed(DelayedActivityRunnable(self, 3), 500L)
            }
            1 -> self.viewModel.addOneNewRoom(true)
            2 -> {
                // An exception from any of these calls is caught and ignored, so the calls after
                // it in the block do not run.
                try {
                    // When supportActionBar is null every call here is skipped by the safe call.
                    self.supportActionBar?.setHomeButtonEnabled(false)
                    self.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    self.supportActionBar?.setDisplayShowHomeEnabled(false)
                    self.supportActionBar?.setHomeAsUpIndicator(null)
                } catch (e: Exception) {
                }
            }
            3 -> {
                // ref and bool are shared with the callback and dismiss listener. ref stays empty
                // until the built view is stored below.
                val ref = Ref.ObjectRef<FancyShowCaseView>()
                val bool = Ref.BooleanRef()
                val callback = FilterShowCaseCallback(self, bool, ref)
                val dismissListener = FilterShowCaseDismissListener(self, bool)
                val showCaseView = ShowCaseView(self, callback)
                val scrollView = (self.binding as ActivityUpdateRoomAvailabilityBinding).filterScrollView
                showCaseView.setTargetView(scrollView)
                showCaseView.setFocusRoundRadius(6)
                showCaseView.setDismissListener(dismissListener)
                showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
                showCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                val filterScrollViewHeight = (self.binding as ActivityUpdateRoomAvailabilityBinding).filterScrollView.height
                // Example: a filter bar 80 px tall gives 40 plus the x16 spacing value as the top
                // margin, which uses integer division, so 81 px also gives 40.
                val margin = filterScrollViewHeight / 2 + Spacing.x16.value
                showCaseView.setMargin(top = margin)
                showCaseView.setIsCloseOnTouch(true)
                val showCaseBuilder = showCaseView.build()
                // Stored before show() so that the shared ref already holds the view when it is
                // shown.
                ref.element = showCaseBuilder
                showCaseBuilder.show()
            }
            4 -> self.setupEditRoomShowCaseView()
            5 -> self.setupSearchShowCaseView()
            else -> {
                // Reached for any index outside 0 to 5.
                self.doScroolToTop()
            }
        }
    }
}
