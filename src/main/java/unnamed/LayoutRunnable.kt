/*
 * Runs one of three deferred layout jobs on a view, chosen by kind, using first and second as
 * inputs. Kind 0 sets an image's height from its own width, kind 1 forwards both numbers to a link
 * view, and any other kind lays out a tooltip. The tooltip job needs the view to hold the arrow,
 * message and tooltip container ids, and it reads the measured line count.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

// kind 0 sizes an image, 1 updates a link text, else positions a tooltip
internal class LayoutRunnable(
    private val view: View,
    private val first: Int,
    private val second: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val imageView = view as AppCompatImageView
                // The height is one sixth of the width, truncated, plus both inputs: width 125,
                // first 4, second 6 gives 20 + 4 + 6 = 30.
                val height = (imageView.width / 6.0f).toInt() + first + second
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    height
                )
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                imageView.layoutParams = layoutParams
            }
            1 -> {
                (view as LinkCV).updateLinkTextView(first, second)
            }
            else -> {
                val bottomArrowImageView = view.findViewById<BasicIconCV>(R.id.bottomArrowImageView)
                val messageTextView = view.findViewById<TextView>(R.id.messageTextView)
                val bottomArrowConstraint = view.findViewById<ConstraintLayout>(R.id.componentTooltipView)
                bottomArrowImageView.bind(ComponentStateBinder(19))
                bottomArrowImageView.visible()
                // The line count only reflects wrapped text after layout, which is why this runs
                // as a deferred Runnable.
                val lineCount = messageTextView.lineCount
                // Shift the tooltip up when the message spans three or more lines
                if (lineCount >= 3) {
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        // The top margin starts from first and rises more for longer messages:
                        // three lines subtract x32, four lines subtract 4 × x12.
                        it.topMargin = first - if (lineCount == 3) Spacing.x32.value else lineCount * Spacing.x12.value
                        it.leftMargin = Spacing.x16.value
                        it.rightMargin = Spacing.x16.value
                    }
                    // Only this container is null-checked, so the new layout params are applied to
                    // the view only when the container exists.
                    if (bottomArrowConstraint != null) {
                        val layoutParamsBottomArrow = bottomArrowConstraint.layoutParams as ConstraintLayout.LayoutParams

                        view.layoutParams = layoutParams
                        bottomArrowConstraint.layoutParams = layoutParamsBottomArrow
                    }
                }

                // Integer halving comes before the float conversion, so an odd minimum height of 9
                // lifts the arrow by 4 pixels.
                bottomArrowImageView.translationY = - (bottomArrowImageView.minimumHeight / 2).toFloat()
                // In this branch second is the arrow's horizontal offset.
                bottomArrowImageView.translationX = second.toFloat()
            }
        }
    }
}
