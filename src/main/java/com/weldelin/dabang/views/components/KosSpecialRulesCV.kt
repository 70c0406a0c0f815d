/*
 * Shows one special-rule row from a State: a title, an optional tinted icon, an optional amount
 * and an optional description. The init block inflates the layout into this container at full
 * width and content height. Each render then reads every State field and shows or hides each child
 * view, so an absent value hides its view instead of leaving old content.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.databinding.CvKosSpecialRuleBinding
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.loadImage
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosSpecialRulesCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<KosSpecialRulesCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; render reads it, so it must be set before any render call.
     */
    internal lateinit var binding: CvKosSpecialRuleBinding

    /* -------------------> State Variable <------------------- */
    class State: ComponentState() {

        var specialRulesName: String? = null
        var specialRulesDescription: String? = null
        var specialRulesIconUrl: String? = null
        var specialRulesIconColor: String? = null
        var specialRulesAmount: String? = null
    }

    init {
        binding = CvKosSpecialRuleBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) { with(binding) {
        // The margin is taken from the state on every render.
        setComponentMargin(this@KosSpecialRulesCV, state.componentMargin)

        // The title is set directly, so a null name clears the text.
        specialRulesTitleTextView.text = state.specialRulesName

        state.specialRulesIconUrl?.let { iconUrl ->
            specialRulesIcon.visible()
            loadImage(specialRulesIcon, iconUrl)
            var isSuccessLoadIcon = false
            try {
                state.specialRulesIconColor
                    ?.takeIf { it.isNotBlank() }
                    ?.let { colorString ->
                        specialRulesIcon.setColorFilter(
                            PorterDuffColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN)
                        )
                        isSuccessLoadIcon = true
                    }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                // An unparseable string such as "blue-ish" makes Color.parseColor throw; the icon
                // then stays shown without a filter.
                isSuccessLoadIcon = true
            }
            if (!isSuccessLoadIcon) specialRulesIcon.gone()
        } ?: run {
            specialRulesIcon.gone()
        }

        // Both null and empty amounts hide the view.
        state.specialRulesAmount
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                specialRulesAmountTextView.apply {
                    visible()
                    text = it
                }
            } ?: run {
                specialRulesAmountTextView.gone()
            }

        state.specialRulesDescription
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                specialRulesDescriptionTextView.apply {
                    visible()
                    text = it
                }
            } ?: run {
                specialRulesDescriptionTextView.gone()
            }
    } }
}
