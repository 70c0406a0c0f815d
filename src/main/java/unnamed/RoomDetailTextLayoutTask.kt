/*
 * A Runnable that performs one of three follow-up steps on the room detail screen, chosen by
 * actionId. It either adds a see-more control to long additional notes, attaches a map-loaded
 * callback, or adds the same control to a long owner story. The text branches read
 * TextView.lineCount, which stays 0 until the view has a layout, so the task must run after layout
 * to find anything.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.utils.convertFromHtml
import com.weldelin.dabang.lib.core.ui.extension.visible
import kotlin.jvm.internal.Ref

public class RoomDetailTextLayoutTask : Runnable {
    public constructor(roomDetailActivity: RoomDetailActivity, id: Int) : super() {
        this.roomDetailActivity = roomDetailActivity
        this.actionId = id
    }

    public val roomDetailActivity: RoomDetailActivity
    public val actionId: Int

    override fun run() {
        val activity = roomDetailActivity

        when (actionId) {
            0 -> {
                // Each run makes a new mutable flag, set to true, and hands it to the toggle
                // listener, which keeps the reference for later clicks.
                val isMoreText = Ref.BooleanRef()
                isMoreText.element = true
                val roomTagBinding = activity.roomTagBinding

                // A missing binding or text view counts as 0 lines and leaves the notes untouched.
                val lineCount = roomTagBinding?.additionalNotesTextView?.lineCount ?: 0

                // Only more than three lines get the control: 4 lines show it, but exactly 3 do
                // not.
                if (lineCount > 3) {
                    activity.roomTagBinding?.threeDotsTextView?.visible()

                    activity.roomTagBinding?.additionalNotesActionTextView?.apply {
                        visible()
                        val text = convertFromHtml(activity.getString(R.string.msg_see_more))
                        setText(text)
                        // Case 0 tells the shared toggle listener that it is handling the
                        // additional notes; the owner-story branch passes 1.
                        setOnClickListener(
                            RoomDetailToggleClickListener(
                                activity = activity,
                                isOpened = isMoreText,
                                case = 0
                            )
                        )
                    }
                }
            }
            1 -> {
                // When googleMap is null, no callback is registered.
                activity.googleMap?.setOnMapLoadedCallback (MapLoadedCallback(activity))
            }
            else -> {
                val isMoreText = Ref.BooleanRef()
                isMoreText.element = true
                val roomTagBinding = activity.roomTagBinding

                // Get the line count from the ownerStoryTextView
                val lineCount = roomTagBinding?.ownerStoryTextView?.lineCount ?: 0

                // Uses the same rule as case 0: a null binding gives 0 lines, and more than three
                // lines show the dots and the see-more action.
                if (lineCount > 3) {
                    activity.roomTagBinding?.threeDotsOwnerNotesTextView?.visible()

                    activity.roomTagBinding?.ownerStoryActionTextView?.apply {
                        visible()
                        val text = convertFromHtml(activity.getString(R.string.msg_see_more))
                        setText(text)
                        setOnClickListener(
                            RoomDetailToggleClickListener(
                                activity = activity,
                                isOpened = isMoreText,
                                case = 1
                            )
                        )
                    }
                }
            }
        }
    }
}
