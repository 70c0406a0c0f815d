/*
 * Draws a title app bar with a back icon, a title, an optional tinted menu icon and an optional
 * straight divider. Each render sets all of them from the State: the title text with a line limit
 * and end ellipsis, the visibility of the title, menu and divider, the back click callback, the
 * background and the elevation. Optional parts are hidden with gone(), while the title uses
 * invisible().
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarTitleBinding
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class TitleNavBarCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameContainer<TitleNavBarCV.State>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    val binding = CvNavBarTitleBinding.inflate(LayoutInflater.from(context), this, true)

    class State(
    ) : ComponentState() {
        var titleToolbar: String? = null
        var menuIcon: Int? = null
        var isInvisibleTitle: Boolean = false
        var onBackListener: (() -> Unit)? = null
        // Only true shows the divider; both null and false hide it.
        var isShowDivider: Boolean? = null
        // With the default no line limit applies; a smaller value cuts the title with an ellipsis
        // at the end of its last line.
        var maxLines: Int = Int.MAX_VALUE

        /** A white bar background, and a shadow under the bar. */
        var showBackgroundNbc: Boolean = false
        var showShadow: Boolean = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            titleTextView.text = state.titleToolbar
            titleTextView.maxLines = state.maxLines
            titleTextView.ellipsize = TextUtils.TruncateAt.END

            if (state.isInvisibleTitle) {
                titleTextView.invisible()
            } else {
                titleTextView.visible()
            }

            if (state.menuIcon != null) {
                menuIcon.bind {
                    // menuIcon is a var on another object, so the null check above does not
                    // smart-cast it and !! is used.
                    it.imageDrawable = state.menuIcon!!
                    it.imageTint = ContextCompat.getColor(context, R.color.bahama_blue_p500)
                }
                menuIcon.visible()
            } else {
                menuIcon.gone()
            }

            // Replaced on every render; the callback is read at click time, so a null
            // onBackListener makes the tap do nothing.
            backIcon.setOnClickListener {
                state.onBackListener?.invoke()
            }

            backIcon.addTouchArea(Rectangle(Spacing.x16))

            if (state.isShowDivider == true) {
                // DividerCV draws one horizontal line.
                bottomDivider.bind {
                    this.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                bottomDivider.visible()
            } else {
                bottomDivider.gone()
            }

            // There is no else, so once a render sets white, a later render with false leaves it
            // white; elevation below, by contrast, is reset to 0.
            if (state.showBackgroundNbc) root.setBackgroundColor(Color.WHITE)
            root.elevation = if (state.showShadow) Spacing.x4.value.toFloat() else 0f
        }
    }
}
