package unnamed

import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.tag.TagCV

/**
 * TimeSlotTagBinder is a class that implements the Function1<TagCV.State, Unit> interface.
 * It binds the state of a time slot tag to the corresponding time slot tag in the view.
 * @param active A boolean that indicates whether the time slot tag is active or not.
 * @param timeSlot A string that indicates the time slot (morning, afternoon, evening).
 * @param onClick A SurveyFormCallback that handles the click event of the time slot tag.
 * @param caseId An integer that indicates which time slot tag to bind.
 */
class TimeSlotTagBinder(
    private val active: Boolean,
    private val timeSlot: String,
    private val onClick: SurveyFormCallback,
    private val caseId: Int
) : Function1<TagCV.State, Unit> {
    override fun invoke(state: TagCV.State) {
        // caseId picks the tag: 0 is morning, 1 is afternoon, and any other value is evening.
        when (caseId) {
            0 -> {
                // A tag is active only when active is true and timeSlot matches exactly. The
                // comparison is case-sensitive, so "Morning" stays inactive.
                state.tagStyle =
                    if (active && timeSlot == "morning") TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
                // The checkmark uses the same test as the style, so an active tag always shows it
                // and an inactive one never does.
                state.icon =
                    if (active && timeSlot == "morning") BasicIcon.CHECKMARK else null
                // The click handler is set whether or not the tag is active.
                state.onClickListener = onClick
            }
            1 -> {
                state.tagStyle =
                    if (active && timeSlot == "afternoon") TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
                state.icon =
                    if (active && timeSlot == "afternoon") BasicIcon.CHECKMARK else null
                state.onClickListener = onClick
            }
            else -> {
                state.tagStyle =
                    if (active && timeSlot == "evening") TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
                state.icon =
                    if (active && timeSlot == "evening") BasicIcon.CHECKMARK else null
                state.onClickListener = onClick
            }
        }
    }
}
