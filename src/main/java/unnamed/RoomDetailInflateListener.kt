/*
 * Runs when a ViewStub inflates, and kind decides which binding of the activity is stored. Kind 0
 * sets up the detail content. It binds the tag and scroll layouts, tints the rating bars,
 * configures two lists, applies remote config colour and text, wires the report and review
 * components, and starts two coroutines. It then enables scrolling and sets isScrollViewInflated.
 * Kind 1 and any other kind only store a shimmer binding.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.LayoutRoomDetailScrollviewBinding
import com.weldelin.dabang.databinding.RoomTagLayoutBinding
import com.weldelin.dabang.databinding.ViewShimmerKosBenefitBinding
import com.weldelin.dabang.databinding.ViewShimmerOwnerBadgesBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One listener is made per stub, with kind fixed at construction.
 */
class RoomDetailInflateListener(val activity: RoomDetailActivity, val kind: Int) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, view: View) {
        when (kind) {
            // detail content stub
            0 -> {
                // The tag layout is bound from view.rootView, not from the inflated view, so its
                // views are looked up from the window root. The scroll view binding below is bound
                // from the inflated view itself.
                activity.roomTagBinding = RoomTagLayoutBinding.bind(view.rootView)
                val remoteConfig = activity.remoteConfig
                activity.scrollviewBinding = LayoutRoomDetailScrollviewBinding.bind(view)

                // tint the background layer of every rating bar
                val cleanlinessBackground =
                    (activity.roomTagBinding?.cleanlinessRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                // Each rating bar's progressDrawable must be a LayerDrawable, or the cast throws.
                // The filter goes only on layer 0, the background, so the filled layers keep their
                // colours. SRC_ATOP paints dark gray only where that layer is opaque, which keeps
                // its shape.
                val darkGray = ContextCompat.getColor(activity, R.color.dark_gray)
                val mode = PorterDuff.Mode.SRC_ATOP
                cleanlinessBackground.setColorFilter(darkGray, mode)
                (activity.roomTagBinding?.securityRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), mode)
                (activity.roomTagBinding?.roomFacilityRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), mode)
                (activity.roomTagBinding?.comfortRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), mode)
                (activity.roomTagBinding?.rateRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), mode)
                (activity.roomTagBinding?.generalFacilityRatingBar?.progressDrawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.dark_gray), mode)

                // This is a horizontal list with nested scrolling off, so vertical scrolling stays
                // with the outer scroll view. Fixed size lets RecyclerView skip relayout when
                // adapter contents change, and up to 10 offscreen item views are kept for reuse.
                activity.scrollviewBinding?.relatedRoomRecyclerView?.apply {
                    setHasFixedSize(true)
                    setItemViewCacheSize(10)
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                }

                // Color.parseColor throws IllegalArgumentException for any remote value it can't
                // parse, and in that case the content falls back to white.
                try {
                    activity.scrollviewBinding?.root?.setBackgroundColor(
                        Color.parseColor(remoteConfig.getString("detail_room_content_bgcolor"))
                    )
                } catch (e: IllegalArgumentException) {
                    activity.scrollviewBinding?.root?.setBackgroundColor(ColorPalette.WHITE)
                }

                activity.scrollviewBinding?.reportRoomButton?.bind(RoomDetailCallback(activity, 18))
                activity.scrollviewBinding?.reportTopDividerCV?.bind(ComponentStateBinder(20))
                activity.scrollviewBinding?.titleRelatedRoomTextView?.text =
                    remoteConfig.getString("detail_room_related_text")

                // The review click, badge icons and statistics list are set up only when the tag
                // binding is non-null.
                activity.roomTagBinding?.let { tagBinding ->
                    tagBinding.detailReviewView.setOnClickListener(RoomDetailClickListener(activity, 2))
                    tagBinding.verifiedKosIconCV.bind(ComponentStateBinder(17))
                    tagBinding.successBookingIconCV.bind(ComponentStateBinder(17))
                    // Setting the item animator to null turns off change and move animations in
                    // the statistics list.
                    tagBinding.bookingStatisticRecyclerView.itemAnimator = null
                    tagBinding.bookingStatisticRecyclerView.setItemViewCacheSize(5)
                    tagBinding.bookingStatisticRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                    // If the separator drawable can't be found, the decoration keeps
                    // DividerItemDecoration's default divider.
                    val decoration = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
                    ContextCompat.getDrawable(
                        activity,
                        com.weldelin.dabang.feature.chat.R.drawable.separator_mercury_8
                    )?.let { decoration.setDrawable(it) }
                    tagBinding.bookingStatisticRecyclerView.addItemDecoration(decoration)
                }

                // Both jobs are launched on the main dispatcher in this order and are tied to the
                // activity's lifecycle, so they are cancelled when it is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main, block = ScrollContentCollectJob(activity))
                activity.lifecycleScope.launch(Dispatchers.Main, block = ScrollContentLoadJob(activity))
                // Scrolling is turned on, and the inflated flag set, only after all content setup
                // above is done.
                activity.binding.roomDetailList.setScrollingEnabled(true)
                activity.isScrollViewInflated = true
            }

            // kos benefit shimmer stub
            1 -> {
                // Like the tag layout, this shimmer is bound from the root view rather than the
                // inflated view.
                activity.kosBenefitShimmerBinding = ViewShimmerKosBenefitBinding.bind(view.rootView)
            }

            // owner badges shimmer stub
            else -> {
                // Any kind other than 0 and 1 binds the owner badges shimmer from the inflated
                // view itself.
                activity.ownerBadgesShimmerBinding = ViewShimmerOwnerBadgesBinding.bind(view)
            }
        }
    }
}
