/*
 * Toggles one of two text blocks on the room detail screen between a three-line preview and full
 * length. The case value picks the block. The open state lives in a shared BooleanRef, which each
 * click reads and then flips. Because the ref is changed in place, the state carries over between
 * clicks, and any other holder of the same ref sees the change.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.convertFromHtml
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class RoomDetailToggleClickListener(private val activity: com.weldelin.dabang.RoomDetailActivity, private val isOpened: kotlin.jvm.internal.Ref.BooleanRef, private val case: Int) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        // Case 0 drives the additional-notes views, and every other value drives the owner-story
        // views. Both branches use the same logic.
        when(case) {
            0 -> {
                // Every view access is null-safe, so if roomTagBinding is null the click only
                // flips the ref.
                val isOpen: Boolean = isOpened.element


                // This value is never null, so the !! below cannot throw. The dots are shown
                // exactly when the ref was false.
                val isOpenBool : Boolean? = if(isOpen) false else true

                (activity.roomTagBinding?.threeDotsTextView)?.visibility = if(isOpenBool!!) View.VISIBLE else View.GONE

                // A true ref expands the text: unlimited lines, the see-less label, and a 16
                // spacing top margin. A false ref collapses it to 3 lines with the see-more label
                // and a 6 spacing margin.
                if(isOpen) {
                    activity.roomTagBinding?.additionalNotesTextView?.maxLines = Integer.MAX_VALUE
                    activity.roomTagBinding?.additionalNotesActionTextView?.let { actionTextView ->
                        actionTextView.text = convertFromHtml(activity.getString(R.string.msg_see_less))
                        setComponentMargin(
                            actionTextView,
                            Rectangle(top = Spacing.x16)
                        )
                    }
                } else {
                    activity.roomTagBinding?.additionalNotesTextView?.maxLines = 3
                    activity.roomTagBinding?.additionalNotesActionTextView?.let { actionTextView ->
                        actionTextView.text = convertFromHtml(activity.getString(R.string.msg_see_more))
                        setComponentMargin(
                            actionTextView,
                            Rectangle(top = Spacing.x6)
                        )
                    }

                }


                // The flip comes after the views are updated, so the next click takes the other
                // branch. Starting from false, the first click collapses to 3 lines and sets the
                // ref to true; the second click expands the text.
                isOpened.element = !isOpen
            }
            else -> {
                val isOpen: Boolean = isOpened.element

                val isOpenBool : Boolean? = if(isOpen) false else true

                (activity.roomTagBinding?.threeDotsOwnerNotesTextView)?.visibility = if(isOpenBool!!) View.VISIBLE else View.GONE

                if(isOpen) {
                    activity.roomTagBinding?.ownerStoryTextView?.maxLines = Integer.MAX_VALUE
                    activity.roomTagBinding?.ownerStoryActionTextView?.let { actionTextView ->
                        actionTextView.text = convertFromHtml(activity.getString(R.string.msg_see_less))
                        setComponentMargin(
                            actionTextView,
                            Rectangle(top = Spacing.x16)
                        )
                    }
                } else {
                    activity.roomTagBinding?.ownerStoryTextView?.maxLines = 3
                    activity.roomTagBinding?.ownerStoryActionTextView?.let { actionTextView ->
                        actionTextView.text = convertFromHtml(activity.getString(R.string.msg_see_more))
                        setComponentMargin(
                            actionTextView,
                            Rectangle(top = Spacing.x6)
                        )
                    }
                }

                // This flips the ref the same way as case 0. It reads the ref itself rather than
                // the local copy, but both hold the same value at this point.
                isOpened.element = !isOpened.element
            }
        }
    }

}
