/*
 * Fills a text view state with a fixed margin, text and text style. Both branches of the type
 * switch set the same three fields, so the type does not change the result.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class MyKosInformationComponentConfigurer(
  private val componentMargin: Rectangle,
  private val valueText: String,
  private val valueTextStyle: Int,
  private val type: Int
) : Function1<TextViewCV.State, Unit> {

  /**
   * Mutates the given state in place and returns nothing.
   */
  override operator fun invoke(state: TextViewCV.State) {
    // type 0 serves the information screen, any other the detail screen
    when (type) {
      0 -> {
        state.componentMargin = componentMargin
        state.text = valueText
        state.textStyle = valueTextStyle
      }
      else -> {
        state.componentMargin = componentMargin
        state.text = valueText
        state.textStyle = valueTextStyle
      }
    }
  }
}
