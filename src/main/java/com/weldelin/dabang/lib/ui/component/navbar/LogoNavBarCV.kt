package com.weldelin.dabang.lib.ui.component.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.CvNavBarLogoBinding

class LogoNavBarCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameContainer<LogoNavBarCV.State>(context, attrs, defStyleAttr) {

    companion object

    /**
     * Null until setLineVisibility first runs; any non-null value blocks later calls.
     */
    var isBindLine: Boolean? = null

    private val binding = CvNavBarLogoBinding.inflate(LayoutInflater.from(context))

    init {
        inflate(context, R.layout.cv_nav_bar_logo, this)
    }

    // Applied only once; ignored after the line state has been set.
    fun setLineVisibility(isVisible: Boolean) {
        // Only the first call takes effect, so the divider's visibility cannot be changed later
        // through this method.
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
                startMargin = Spacing.x16
                sizeString = IconAttributes.x32
                drawableImage = R.drawable.img_dabang_appbar_logo
            }

            actionButtonCv.bind {
                // Falls back to the notification icon when no action drawable is set.
                this.attributesIcon = IconAttributes( drawableSource = state.actionDrawable ?: R.drawable.ic_notification, tintString = TextColor.Default) {
                    sizeString = IconAttributes.x24
                }
                this.styleString = ButtonStyle.NakedDefault
                this.onClick(state.onClickButtonListener)
            }

            actionIconCv.bind {
                sizeString = ButtonAttributes.x40
                marginEndString = ContainerSpacing.x4
            }

            // The badge is bound only when a count is present; with a null count it keeps whatever
            // it last showed.
            state.numberActionBadge?.toInt()?.let {
                badgeActionIconCv.bind {
                    number = it
                    offsetBadge = Spacing.x12
                }
            }

            bottomDivider.bind {
                height = Stroke.Default
                backgroundColorString = Color.Border
            }

            // Each time the layout changes, the divider shows the border colour while the content
            // can still scroll down, and turns transparent once the bottom is reached.
            state.nestedScrollView?.run {
                viewTreeObserver.addOnGlobalLayoutListener {
                    // A direction of 1 checks for more content below the current scroll position.
                    if (canScrollVertically(1)) {
                        binding.bottomDivider.bind {
                            backgroundColorString = Color.Border
                        }
                    } else {
                        binding.bottomDivider.bind {
                            backgroundColorString = Color.Transparent
                        }
                    }
                }
            }
        }
    }
}
