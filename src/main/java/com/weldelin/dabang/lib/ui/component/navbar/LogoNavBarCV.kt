/*
 * Draws an app bar with a logo icon, an action button, an optional number badge and a bottom
 * divider, and rebinds each child from the State given to render. When that State holds a
 * NestedScrollView, render hangs a global-layout listener on it that colors the divider only while
 * the view can still scroll down, and removes the previous render's listener first.
 * setLineVisibility sets the divider's visibility apart from render.
 */
package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarLogoBinding

class LogoNavBarCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameContainer<LogoNavBarCV.State>(context, attrs, defStyleAttr) {

    companion object

    /**
     * Stays null until setLineVisibility first runs; because it is public, setting it to any
     * non-null value from outside also blocks that method.
     */
    var isBindLine: Boolean? = null

    private val binding = CvNavBarLogoBinding.inflate(LayoutInflater.from(context), this, true)

    private var scrollLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var observedScrollView: NestedScrollView? = null

    // Applied only once; ignored after the line state has been set.
    fun setLineVisibility(isVisible: Boolean) {
        if (isBindLine != null) return
        binding.bottomDivider.visibility = if (isVisible) { View.VISIBLE } else { View.GONE }
        isBindLine = true
    }

    class State(
    ) : ComponentState() {
        var onClickButtonListener: (() -> Unit)? = null
        var actionDrawable: Int? = null
        var numberActionBadge: Int? = null
        var nestedScrollView: NestedScrollView? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            logoIconCv.bind {
                it.componentMargin = Rectangle(left = Spacing.x16)
                it.imageSize = IconSize.LARGE
                it.imageDrawable = R.drawable.img_dabang_appbar_logo
            }

            actionButtonCv.bind {
                // The also block runs with the button's bind receiver as this, so buttonSize is
                // set on the button; a null actionDrawable falls back to the notification icon.
                this.buttonDrawable = (state.actionDrawable ?: R.drawable.ic_notification).also {
                    buttonSize = ButtonCV.ButtonSize.SMALL
                }
                this.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                this.onClickListener = { state.onClickButtonListener?.invoke() }
            }

            actionIconCv.bind {
                it.imageSize = IconSize.XLARGE
                it.componentMargin = Rectangle(right = Spacing.x4)
            }

            // With a null count this block is skipped, so the badge keeps whatever an earlier
            // render gave it.
            state.numberActionBadge?.toInt()?.let {
                badgeActionIconCv.bind {
                    value = it
                    componentMargin = Rectangle(left = Spacing.x12)
                }
            }

            bottomDivider.bind {
                dividerHeight = 1.dp()
                dividerColor = ColorPalette.MERCURY
            }

            // Without this removal each render would add one more listener, and a listener on a
            // scroll view no longer in the State would keep recoloring the divider.
            scrollLayoutListener?.let { observedScrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            scrollLayoutListener = null
            observedScrollView = state.nestedScrollView
            state.nestedScrollView?.run {
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // True while content extends below the visible area: 1200px of content in an
                    // 800px view at the top keeps the MERCURY line, and content that fits turns it
                    // transparent. This runs on each layout pass, not on each scroll.
                    if (canScrollVertically(1)) {
                        binding.bottomDivider.bind {
                            dividerColor = ColorPalette.MERCURY
                        }
                    } else {
                        binding.bottomDivider.bind {
                            dividerColor = android.graphics.Color.TRANSPARENT
                        }
                    }
                }
                scrollLayoutListener = listener
                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }
}
