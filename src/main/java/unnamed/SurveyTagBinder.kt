/*
 * Configures one time tag from the activity's timeTagList. Index 0 or 1 picks its own entry, and
 * every other index picks entry 2, so the list needs at least three entries. A disabled tag gets
 * the DISABLE style and no click handler. An enabled tag gets INACTIVE and a handler that passes
 * its id to a callback chosen by index.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

class SurveyTagBinder(
    private val activity: NewFormSurveyActivity, private val disabled: Boolean, private val hideIcon: Boolean, private val index: Int
) : (TagCV.State) -> Unit {
    override fun invoke(state: TagCV.State) = with(state) {
        val timeTag = activity.timeTagList[when (index) {
            0, 1 -> index
            else -> 2
        }]
        tagText = timeTag.text
        tagSize = TagCV.TagSize.MEDIUM
        tagStyle = if (disabled) TagCV.TagStyle.DISABLE else TagCV.TagStyle.INACTIVE
        tagId = timeTag.id
        // When hideIcon is false, whatever icon the state already had is kept.
        if (hideIcon) {
            icon = null
        }
        onClickListener = if (disabled) null else when (index) {
            // The handler reads tagId when it is clicked, not when it is bound, so a later change
            // to the state's id is what gets sent.
            0 -> { _ -> SurveyFormCallback(activity, 24)(tagId) }
            1 -> { _ -> SurveyFormCallback2(activity, 2)(tagId) }
            else -> { _ -> SurveyFormCallback(activity, 26)(tagId) }
        }
    }
}
