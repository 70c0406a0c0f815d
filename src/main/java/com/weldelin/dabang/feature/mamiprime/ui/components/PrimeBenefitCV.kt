/*
 * Renders a benefit card from a mutable State. render applies the state's margin and padding,
 * loads the image, writes the title and subtitle, and shows or hides the label view depending on
 * isNew. The State it reads is the type that initState creates.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPrimeBenefitBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PrimeBenefitCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintContainer<PrimeBenefitCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated with this view as parent, so the layout's children hang directly under the card;
     * internal visibility lets code in the same module reach the views.
     */
    internal val binding = ComponentPrimeBenefitBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set in init so that by default the card fills its parent's width and wraps its content
        // height.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        // A null imageUrl is passed as an empty string, so the helper always receives a non-null
        // value.
        binding.imageView.loadImageUrlWithPlaceHolderWithOption(state.imageUrl.orEmpty())
        binding.titleTextView.text = state.title
        binding.subtitleTextView.text = state.subtitle

        // The label is shown only when isNew is true and hidden otherwise, so a reused card does
        // not keep it.
        if (this.state.isNew == true) {
            binding.newLabelCV.visibility = View.VISIBLE
            // Besides the plain visibility flag, bind also calls visible() on the label component
            // and sets its text again on every render.
            binding.newLabelCV.bind {
                visible()
                labelText = "Baru"
            }
        } else {
            binding.newLabelCV.visibility = View.GONE
        }
    }

    /**
     * Mutable holder read by render. Every field defaults to null, which gives empty texts, an
     * empty image URL and a hidden label.
     */
    class State : ComponentState() {
        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var isNew: Boolean? = null
    }

    companion object {
        /**
         * Default style value passed to the base when the caller gives none.
         */
        private const val DEFAULT_INT = 0
    }
}
