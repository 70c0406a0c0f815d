/*
 * A single list row view that inflates its layout into itself on construction and draws a State
 * onto its child views in render. State holds plain fields and internal states for the title, pill
 * label, right text and right button children, and several public State properties delegate to
 * fields of those child states. Each render shows or hides every optional child according to
 * whether its value is non-null or non-blank. It also rewrites the title's text style from
 * titleStyle.
 */
package com.weldelin.dabang.lib.ui.component.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.CvListItemOneRowBinding
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlin.jvm.JvmOverloads

class ListItemOneRowCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ListItemOneRowCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init by inflating the row layout with this view as parent.
     */
    internal val binding: CvListItemOneRowBinding

    enum class TitleStyle {
        TITLE,
        SUBTITLE,
        /**
         * Keeps the textStyle that the caller gave titleCVState.
         */
        CUSTOM
    }

    init {
        // An instance that its layout names (its binding finds it by that id) keeps it; any other takes this same view id.
        if (id == View.NO_ID) id = R.id.clContainer
        binding = CvListItemOneRowBinding.inflate(LayoutInflater.from(context), this)
        // Full parent width and wrapped height are set for an instance created in code without XML
        // attributes.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // A null icon hides its view with gone(), so an icon from an earlier render does not
        // linger.
        state.leftIcon?.let {
            binding.ivLeftIcon.visible()
            binding.ivLeftIcon.bind(it)
        } ?: binding.ivLeftIcon.gone()

        state.rightIcon?.let {
            binding.ivRightIcon.visible()
            binding.ivRightIcon.bind(it)
        } ?: binding.ivRightIcon.gone()

        // A null, empty or whitespace-only rightText hides the view; otherwise it binds
        // rightTextCVState, which rightText writes into.
        if (state.rightText?.isNotBlank() == true) {
            binding.titleRight.visible()
            binding.titleRight.bind(state.rightTextCVState)
        } else {
            binding.titleRight.gone()
        }

        // The same rule holds for the button, so setting only rightButtonOnClickListener never
        // makes it visible.
        if (state.rightButtonText?.isNotBlank() == true) {
            binding.btnRight.visible()
            binding.btnRight.bind(state.buttonCVState)
        } else {
            binding.btnRight.gone()
        }

        // The text style is rewritten on every render, except for CUSTOM, which keeps the style set
        // on titleCVState. TITLE gives Title5; SUBTITLE gives Body2.
        when (state.titleStyle) {
            TitleStyle.TITLE -> state.titleCVState.textStyle = R.style.Title5
            TitleStyle.SUBTITLE -> state.titleCVState.textStyle = R.style.Body2
            TitleStyle.CUSTOM -> {}
        }
        binding.tvTitle.bind(state.titleCVState)

        if (state.labelPillText?.isNotBlank() == true) {
            binding.titlePillLabel.visible()
            binding.titlePillLabel.bind(state.titlePillLabelCVState)

            // The right margin adds 4.dp() per pill character to this view's own right margin; for
            // example, labelText "NEW" with a right margin of 0 gives 3 × 4.dp(). labelText is the
            // same value as labelPillText because of the delegation.
            binding.tvTitle.setViewMargin(
                top = Spacing.x4.value,
                left = Spacing.x16.value,
                right = ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((state.titlePillLabelCVState.labelText?.length
                    ?: 0) * 4.dp())
            )
        } else {
            // A row that showed a pill on an earlier render gets its title margins reset here.
            binding.titlePillLabel.gone()
            binding.tvTitle.setComponentMargin(Rectangle(Spacing.x16))
        }

        // The left icon sits at the top of the row instead of centred when asked; the title
        // container takes an explicit start margin when one is given.
        (binding.ivLeftIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.verticalBias = if (state.iconLeftAlignTop) 0f else 0.5f
            // Reassigning layoutParams is what makes the changed bias take effect.
            binding.ivLeftIcon.layoutParams = params
        }
        // A null value leaves the container's start margin as it is, so a margin set by an earlier
        // render is not cleared.
        state.titleContainerMarginStart?.let { binding.titleContainer.setViewMargin(left = it) }

        // titleIcon is a mutable property, so Kotlin cannot smart-cast it and it is read again
        // with !!.
        if(state.titleIcon!= null){
            binding.titleIconCV.visible()
            binding.titleIconCV.bind(state.titleIcon!!)
        } else {
            binding.titleIconCV.gone()
        }
    }

    class State : ComponentState() {
        var iconLeftAlignTop: Boolean = false
        /**
         * Left margin for the title container, which render leaves untouched when it is null.
         */
        var titleContainerMarginStart: Int? = null


        /**
         * Child states are built once per State and start with these defaults; callers reach them
         * only through the delegated properties below.
         */
        internal val buttonCVState = ButtonCV.State().apply {
            this.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
        }
        internal val titleCVState = TextViewCV.State().apply {
            this.textColor = ColorPalette.MINE_SHAFT
        }
        internal val titlePillLabelCVState = LabelCV.State().apply {
            this.labelStyle = LabelCV.LabelStyle.PILL_YELLOW
        }
        internal val rightTextCVState = TextViewCV.State().apply {
            this.textColor = ColorPalette.TUNDORA
            // Unlike the title, the right text keeps Title5 because render never rewrites its
            // style.
            this.textStyle = R.style.Title5
        }

        var leftIcon: ImageHolder.State? = null
        var rightIcon: ImageHolder.State? = null

        var titleText: CharSequence? by titleCVState::text
        /**
         * With the default TITLE, any textStyle set on titleCVState is overwritten on each render.
         */
        var titleStyle = TitleStyle.TITLE
        var labelPillText: String? by titlePillLabelCVState::labelText
        var rightText: CharSequence? by rightTextCVState::text
        var titleIcon: ImageHolder.State? = null

        /**
         * The listener is stored on the button state, but it takes effect only when
         * rightButtonText is non-blank.
         */
        var rightButtonOnClickListener: ((View) -> Unit)? by buttonCVState::onClickListener
        var rightButtonText: String? by buttonCVState::buttonText
    }

}
