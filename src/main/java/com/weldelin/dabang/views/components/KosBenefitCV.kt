/*
 * Shows one benefit row made of an icon loaded from a URL over a fixed placeholder, a title and a
 * description, all read from a State whose fields start as null. The init block inflates the
 * binding into this container and sets full width with wrapped height. render then copies the
 * margin, icon URL and texts from the given State onto the bound views, and initState supplies the
 * empty starting State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvKosBenefitBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosBenefitCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = ZERO,
) : ConstraintContainer<KosBenefitCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init, right after inflation; it is internal so other code in this module
     * can reach the child views.
     */
    internal var binding: CvKosBenefitBinding

    init {
        binding = CvKosBenefitBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun render(state: State) {
        // Margin
        this.setComponentMargin(margin = state.componentMargin)
        // Render Icon
        binding.benefitIconCV.bind {
            // The placeholder drawable is fixed here and only the URL comes from state, so a null
            // iconUrl shows the placeholder drawable.
            it.imageDrawable = R.drawable.ic_kos_benefit_placeholder
            it.imageUrl = state.iconUrl
        }
        // Render texts
        binding.titleTextView.text = state.title
        binding.descriptionTextView.text = state.description

    }

    override fun initState(): State {
        return State()
    }

    class State : ComponentState() {
        var iconUrl: String? = null
        var title: String? = null
        var description: String? = null
    }

    companion object {
        private const val ZERO = 0
    }

}
