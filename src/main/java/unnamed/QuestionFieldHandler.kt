package unnamed

import android.view.View
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.views.components.QuestionFieldCV

// mode 0 binds the question row, any other mode handles a click on its right button
class QuestionFieldHandler(private val state: QuestionFieldCV.State, private val mode: Int) : Function1<Any?, Unit> {
  override fun invoke(item: Any?): Unit = when(mode) {
      0 -> run {
        val state = item as ListItemOneRowCV.State
        // A missing question model leaves the title null.
        state.titleText = this.state.ownerQuestionModel?.questionTitle
        state.buttonCVState.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
        state.buttonCVState.buttonSize = ButtonCV.ButtonSize.SMALL
        state.rightButtonText = this.state.rightButtonText
        // The button click runs this handler in mode 1, sharing the same field state.
        state.rightButtonOnClickListener = QuestionFieldHandler(this.state, 1)
        }
      else -> run { val view = item as View
            // The listener is optional; with none set, or no model, the click does nothing.
            state.ownerQuestionModel?.let { model -> state.rightButtonListener?.invoke(model) }
          }
    }
}
