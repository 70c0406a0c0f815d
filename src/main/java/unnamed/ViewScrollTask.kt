/*
 * Runnable whose kind selects both what target is cast to and what position means: a child index,
 * an adapter position, a pixel offset, a page value or a font failure code. Kinds not listed, such
 * as 1, 5 and 10, fall to the survey question scroll at the end.
 */
package unnamed

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV
import com.weldelin.dabang.databinding.ActivityAllKosTypeBinding
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity

internal class ViewScrollTask(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Here position indexes the laid-out children of the recycler view, not the adapter,
            // and the scroll goes to that child's top.
            0 -> (target as ActivityAllKosTypeBinding).nestedScrollView.smoothScrollTo(0, target.allKosTypeRecyclerView.getChildAt(position).top)
            2 -> {
                val gcV = target as GroupListChannelFragment
                val layoutManager = gcV.binding.tagRecyclerView.layoutManager
                (layoutManager as? LinearLayoutManager)?.let {
                    val parentSpace = gcV.binding.tagRecyclerView.width / 2
                    val firstChildWidth = gcV.binding.tagRecyclerView.getChildAt(0)?.width ?: 0
                    // Centers the item when it is as wide as the first visible child: width 1000
                    // and first child 200 give offset 500 - 100 = 400.
                    val offset = parentSpace - (firstChildWidth / 2)
                    it.scrollToPositionWithOffset(position, offset)
                }
            }
            3 -> {
                val gcV = target as HorizontalFilterCV
                // Clicks the item only when a view holder is found for that position; otherwise
                // nothing happens.
                if (gcV.binding.filterRecyclerView.findViewHolderForAdapterPosition(position) != null) {
                    gcV.binding.filterRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
                }
            }
            // In this kind and kinds 6 to 9, position is a vertical pixel offset passed straight
            // to smoothScrollTo.
            4 -> (target as InputAddressActivity).binding.nestedScrollView.smoothScrollTo(0, position)
            6 -> (target as ActivityInputFacilitiesBinding).nestedScrollView.smoothScrollTo(0, position)
            7 -> (target as InputPhotoKostActivity).binding.contentView.smoothScrollTo(0, position)
            8 -> (target as InputPhotoRoomActivity).binding.contentView.smoothScrollTo(0, position)
            9 -> (target as InputRoomAllotmentActivity).binding.nestedScrollView.smoothScrollTo(0, position)
            11 -> {
                target as PropertyOwnerActivity
                // Position 2 hides the add property button; the button is rebound with a handler
                // built from the same position.
                target.binding.addPropertyButtonCV.visibility =
                    if (position == 2) View.GONE
                    else View.VISIBLE
                target.binding.addPropertyButtonCV.bind(
                    PropertyOwnerButtonHandler(position, target)
                )
            }
            // Position is forwarded as the failure reason.
            12 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(position)
            else -> {
                val ssA = target as SettingSurveyActivity
                val layoutManager = ssA.binding.questionRecyclerView.layoutManager
                layoutManager?.findViewByPosition(position)?.let {
                    // The item's top is relative to the recycler view, so adding the recycler's
                    // own top gives the scroll target: item top 120 and recycler top 300 scroll to
                    // 420. Nothing happens when no view exists for the position.
                    val offset = it.top +
                            ssA.binding.questionRecyclerView.top
                    ssA.binding.scrollView.smoothScrollTo(0, offset)
                }
            }
        }
    }

}
