/*
 * Configures a tag's State for NewFormSurveyActivity. Both modes copy the tag style and icon and
 * differ only in the click listener. The two public constructors take the same types and differ by
 * parameter order: locked before activity selects mode 0, and activity before locked selects mode
 * 1.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.tag.TagCV.State
import com.weldelin.dabang.lib.ui.component.tag.TagCV.TagStyle
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

class TagBindFunction private constructor(private val kind: Int, private val tagStyle: TagStyle, private val icon: Int?, private val clickable: Boolean, private val activity: NewFormSurveyActivity, private val locked: Boolean) : (State) -> Unit {
  constructor(tagStyle: TagStyle, icon: Int?, clickable: Boolean, activity: NewFormSurveyActivity, locked: Boolean) : this(1, tagStyle, icon, clickable, activity, locked)
  constructor(tagStyle: TagStyle, icon: Int?, clickable: Boolean, locked: Boolean, activity: NewFormSurveyActivity) : this(0, tagStyle, icon, clickable, activity, locked)

  override fun invoke(state: State) {
    when (kind) {
      0 -> {
        state.tagStyle = tagStyle
        state.icon = icon
        // Mode 0 attaches SurveyFormCallback2 with code 3 only when clickable and locked are both
        // false; if either is true, the listener is cleared.
        state.onClickListener = when {
          clickable || locked -> null
          else -> SurveyFormCallback2(activity, 3)
        }
      }
      else -> {
        state.tagStyle = tagStyle
        state.icon = icon
        // Mode 1 attaches SurveyFlagClickListener only when unlocked and either not clickable or
        // with a same-day survey available; for example, clickable true with no same-day survey
        // gives null.
        state.onClickListener = when {
          (!clickable || activity.isSamedaySurveyAvailable) && !locked -> SurveyFlagClickListener(activity, clickable)
          else -> null
        }
      }
    }
  }
}
