/*
 * Renders a full-width list row with a title, an optional subtitle, description and right-side
 * icon, and an AppCompatRadioButton. Each render applies padding, margin and the row click
 * listener. The title style depends on whether the subtitle has visible text, and each optional
 * view is shown or hidden by a null check. The radio button is then reset from the state:
 * drawable, enabled flag, checked flag and finally its listener. Check changes are passed to the
 * state's toggle callback with this row as the View.
 */
package com.weldelin.dabang.lib.ui.component.list.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.databinding.CvRadioControlListItemBinding

class RadioControlListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = NONE
) : ConstraintContainer<ListItemBaseState>(context, attributeSet, defStyle) {

    internal val binding = CvRadioControlListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A fresh state hides subtitle, description and icon and leaves the radio button unchecked.
     */
    override fun initState() = ListItemBaseState()

    override fun render(state: ListItemBaseState) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        setOnClickListener(state.onClickListener)

        binding.run {
            tvTitle.apply {
                // Blank or null subtitle: Body2 in TUNDORA; a subtitle with visible text: Body1 in
                // MINE_SHAFT.
                TextViewCompat.setTextAppearance(
                    this,
                    if (state.subtitle?.isNotBlank() == true) R.style.Body1 else R.style.Body2
                )
                setTextColor(
                    if (state.subtitle?.isNotBlank() == true)
                        ColorPalette.MINE_SHAFT
                    else
                        ColorPalette.TUNDORA
                )
                text = state.title
            }

            // Shown whenever non-null, so an empty subtitle still makes this view visible while
            // the title uses the no-subtitle style.
            state.subtitle?.let {
                tvSubtitle.visible()
                tvSubtitle.text = it
            } ?: run {
                tvSubtitle.gone()
            }

            state.description?.let {
                tvDescription.visible()
                tvDescription.text = it
            } ?: run {
                tvDescription.gone()
            }

            // Bound again on every render; a null icon hides the view rather than keeping the last
            // image.
            state.icon?.let {
                ivRightIcon.visible()
                ivRightIcon.bind(it)
            } ?: run {
                ivRightIcon.gone()
            }

            // The button drawable is replaced on each render. Enabled and checked are set before
            // the listener below is swapped in, and the previous render's listener is detached
            // before that write, so it cannot fire with the old state's callback.
            findViewById<AppCompatRadioButton>(com.weldelin.dabang.lib.ui.component.R.id.radioButton).also {
                // Loaded through the button's own context, so the drawable resolves against that
                // view's theme.
                it.buttonDrawable = ContextCompat.getDrawable(
                    it.context,
                    com.weldelin.dabang.lib.ui.component.R.drawable.radio_button_state
                )

                it.isEnabled = state.isEnabled

                // Without clearing first, writing isChecked would call the listener left by the
                // previous render.
                it.setOnCheckedChangeListener(null)
                it.isChecked = state.isToggled
            }.setOnCheckedChangeListener { _, isChecked ->
                state.onToggleChangedListener?.invoke(this@RadioControlListItemCV, isChecked)
            }
        }
    }

    companion object {

        /**
         * Default defStyle passed when the caller gives none.
         */
        private const val NONE = 0
    }
}
