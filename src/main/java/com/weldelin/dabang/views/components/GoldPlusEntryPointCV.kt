/*
 * Renders a GoldPlus entry-point card in one of two modes picked by State.statusViewType. In
 * BUTTON mode it builds a ViewFlipper of benefit slides parsed from the remote config JSON
 * "goldplus_dashboard_register_benefits" and shows a register button. In LABEL mode it shows a
 * status label, warning text and an optional red dot. Any other value, including null, hides both
 * groups. Each render also reattaches click handlers that call the state's onClickListener, so the
 * latest state decides what a tap does.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvGoldPlusEntryPointBinding
import com.weldelin.dabang.feature.goldplus.models.GPDashboardRegisterModel
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusDashboardRegisterCV
import com.weldelin.dabang.helper.extensions.convertSecondsToMilliSeconds
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.feature.goldplus.models.GoldPlusMembershipDataEntity

/**
 * The State's fields are only read inside render, so changes take effect on the next render.
 */
open class GoldPlusEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<GoldPlusEntryPointCV.State>(context, attributeSet, defStyle) {

    enum class StatusViewType {
        BUTTON,
        LABEL
    }

    class State : ComponentState() {
        var statusText: String? = null
        var warningText: String? = null
        var warningTextColor: Int? = null
        var statusViewType: StatusViewType? = null
        var onClickListener: (() -> Unit)? = null
        var isShowRedDot: Boolean? = null
        /** The owner's GoldPlus membership and whether it waits for payment (the profile section's). */
        var goldplusMembershipDataEntity: GoldPlusMembershipDataEntity? = null
        var isWaiting: Boolean = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding = CvGoldPlusEntryPointBinding.inflate(LayoutInflater.from(context), this)
    private val defaultSlideDelay = 2

    init {
        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )

        // The fill color is cleared, so the card is drawn as a 1dp ALTO outline over whatever is
        // behind it.
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentPadding(this, componentPadding = state.componentPadding)
        setComponentMargin(this, componentMargin = state.componentMargin)

        with(binding) {
            // BUTTON shows this group. LABEL or null hides it, and the label group's visibility is
            // set separately further down.
            buttonGroupView.visibility = when (state.statusViewType) {
                StatusViewType.BUTTON -> View.VISIBLE
                else -> View.GONE
            }
            if (state.statusViewType == StatusViewType.BUTTON) {
                // The benefits JSON is fetched and parsed again on every BUTTON render, so the
                // slides follow the current remote config value.
                val contentRaw = RemoteConfig.getString("goldplus_dashboard_register_benefits")
                val content = GSONManager.fromJson(contentRaw, GPDashboardRegisterModel::class.java)

                gpRegisterViewFlipper.setInAnimation(context, R.anim.feature_goldplus_scroll_up_in)
                gpRegisterViewFlipper.setOutAnimation(context, R.anim.feature_goldplus_scroll_up_out)
                // render can run many times, and without clearing the old slides each pass would
                // append a duplicate set to the flipper.
                gpRegisterViewFlipper.removeAllViews()

                content.content.forEach { entity ->
                    gpRegisterViewFlipper.addView(
                        GoldPlusDashboardRegisterCV(context).apply {
                            bind {
                                title = entity.title
                                subtitle = entity.subtitle
                            }
                        }
                    )
                }

                // Slide delays of one second or less fall back to the default
                gpRegisterViewFlipper.flipInterval = if (content.slideDelay > 1) {
                    content.slideDelay.convertSecondsToMilliSeconds()
                } else {
                    defaultSlideDelay.convertSecondsToMilliSeconds()
                }
                // Flipping starts only after the slides and interval are in place.
                gpRegisterViewFlipper.startFlipping()

                gpRegisterButtonCV.bind {
                    buttonText = context.getString(R.string.action_gp_register)
                    // The button's tap is passed through this container's own performClick instead
                    // of calling state.onClickListener directly.
                    onClickListener = {
                        this@GoldPlusEntryPointCV.performClick()
                    }
                }
            }

            if (state.statusViewType == StatusViewType.LABEL) {
                setupGoldPlusLabelCV(state)
                // The red dot is only changed in LABEL mode. In BUTTON mode it keeps whatever
                // visibility an earlier render left.
                if (state.isShowRedDot == true) {
                    redDotView.visible()
                    val redDotBackground = CornerBackgroundFullRounded(cornerRadius = Spacing.x8.value)
                        .apply {
                            setColor(ColorPalette.ROSE_MADDER)
                        }
                    redDotView.background = redDotBackground
                } else {
                    redDotView.gone()
                }
            }
            labelGroupView.visibility = when (state.statusViewType) {
                StatusViewType.LABEL -> {
                    View.VISIBLE
                }
                else -> View.GONE
            }

            setupViewClickListener(state)
        }
    }

    private fun setupGoldPlusLabelCV(state: State) {
        with(binding) {
            goldPlusLabelCV.bind {
                labelText = state.statusText
                labelStyle = LabelCV.LabelStyle.RAINBOW_BLACK
            }
        }

        // A null warning text shows as empty. A null color falls back to ROSE_MADDER, the same
        // color used for the red dot.
        binding.gpWarningTextView.text = state.warningText.orEmpty()
        binding.gpWarningTextView.setTextColor(state.warningTextColor ?: ColorPalette.ROSE_MADDER)
    }

    private fun setupViewClickListener(state: State) {
        // Both listeners are replaced on every render so they capture the current state. If
        // onClickListener is null, taps on the root or the navigation icon do nothing.
        binding.root.setOnClickListener {
            state.onClickListener?.invoke()
        }
        binding.navigationIconCV.setOnClickListener {
            state.onClickListener?.invoke()
        }
    }
}
