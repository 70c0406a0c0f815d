/*
 * Applies a fixed text setup to a TextViewCV state: text, gravity, style and color from the
 * constructor, a top margin of Spacing.x16, and weighted layout params.
 */
package unnamed

import android.widget.LinearLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class TextStateBinder(private val text: String, private val textGravity: Int, private val textView: TextViewCV, private val textStyle: Int, private val textColor: Int) :
    (TextViewCV.State) -> Unit {
    override fun invoke(state: TextViewCV.State) {
        state.text = this.text
        state.textGravity = this.textGravity

        // A weight of 1.0 with wrap-content sizes lets the view share leftover space inside a
        // LinearLayout parent; this is set on the view itself, not on the state.
        textView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f,
            )

        state.componentMargin = Rectangle(
            top = Spacing.x16,
        )
        state.textStyle = this.textStyle
        state.textColor = this.textColor
    }
}
