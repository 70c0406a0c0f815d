/*
 * Fills a label's state by caseIndex. Cases 0 to 2 share the rainbow-white style and differ only
 * in the resource string they show. Case 3 uses msg_photo_cover with a yellow pill, and any other
 * index uses action_set_photo_cover with a grey pill. Text is read from the label's own context
 * each time, so it follows that context's current resources.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.views.components.KosGridItemCV

public class LabelBinder2(
  public val labelCv: LabelCV,
  public val caseIndex: Int,
) : (LabelCV.State) -> Unit {
  override fun invoke(state: LabelCV.State) {
    when (caseIndex) {
      0 -> {
        p1Style(state)
        KosGridItemCV.Companion
        state.labelText = labelCv.context.resources.getString(R.string.filterPutra)
      }
      1 -> {
        p1Style(state)
        KosGridItemCV.Companion
        state.labelText = labelCv.context.resources.getString(R.string.filterPutri)
      }
      2 -> {
        p1Style(state)
        KosGridItemCV.Companion
        state.labelText = labelCv.context.resources.getString(R.string.umum)
      }
      3 -> {
        state.labelText = labelCv.context.getString(R.string.msg_photo_cover)
        state.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
      }
      else -> {
        state.labelText = labelCv.context.getString(R.string.action_set_photo_cover)
        state.labelStyle = LabelCV.LabelStyle.PILL_GREY
      }
    }
  }

  /**
   * Shared by cases 0 to 2; it sets only the style, and each case sets its own text.
   */
  private fun p1Style(state: LabelCV.State) {
    state.labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
  }
}
