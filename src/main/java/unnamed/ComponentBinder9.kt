/*
 * Applies one of several preset looks to a component state, chosen by the id given at
 * construction. The text or view comes from a shared Ref holder that is read on each call, so
 * later writes to the holder are seen.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

internal class ComponentBinder9(
  private val `$id`: Int,
  private val `$string$receiver`: Ref.ObjectRef<Any?>,
) : (Any) -> Unit {
	override fun invoke(p1: Any) {
		// Every id except 2 casts p1 to TextViewCV.State, so any other argument throws
		// ClassCastException.
		when (`$id`) {
			1 -> {
				val state = p1 as TextViewCV.State
				state.textColor = ColorPalette.MINE_SHAFT
				state.textStyle = R.style.Body1_Bold
				// The holder's element is cast to CharSequence?, so null sets null text and a
				// value of another type throws.
				state.text = `$string$receiver`.element as CharSequence?
			}
			// Here the holder holds a FancyShowCaseView instead; p1 is ignored, and the view is
			// hidden only if it is present and shown.
			2 -> {
				(`$string$receiver`.element as FancyShowCaseView?)?.takeIf { it.isShown }
						?.run {
						(`$string$receiver`.element as FancyShowCaseView?)?.`hide`()
					}
			}
			3 -> {
				val state = p1 as TextViewCV.State
				state.componentPadding = Rectangle(Spacing.x16)
				state.text = `$string$receiver`.element as CharSequence?
				state.textColor = ColorPalette.DUSTY_GRAY
				state.textStyle = R.style.Body4
			}
			4 -> {
				val state = p1 as TextViewCV.State
				state.text = `$string$receiver`.element as CharSequence?
				state.textStyle = R.style.Label4
				state.textColor = ColorPalette.EMPEROR
			}
			// Sets the same values as id 4, only in a different order.
			5 -> {
				val state = p1 as TextViewCV.State
				state.textColor = ColorPalette.EMPEROR
				state.textStyle = R.style.Label4
				state.text = `$string$receiver`.element as CharSequence?
			}
			else -> {
				// Covers 0 and every id not listed above, and is the only case that sets a top
				// margin.
				val state = p1 as TextViewCV.State
				state.componentMargin = Rectangle(top = Spacing.x4)
				state.textStyle = R.style.Body1_Bold
				state.textColor = ColorPalette.MINE_SHAFT
				state.text = `$string$receiver`.element as CharSequence?
			}
		}
	}
}
