/*
 * Shows one benefit: an SVG icon loaded through Glide, a description and, below it, a freshly
 * built SwiperCV. Each render applies the padding and margin from state and replaces any earlier
 * swiper with a new one bound through BindActionDispatcher. It then rebuilds the constraints so
 * the swiper sits Spacing.x32 below the description. unbind removes every child view before the
 * base class unbinds.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentGpDetailBenefitBinding
import com.weldelin.dabang.feature.goldplus.models.GPDetailSubBenefitModel
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import unnamed.BindActionDispatcher

class GPDetailBenefitCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<GPDetailBenefitCV.State>(
    context,
    attributeSet, defStyle
) {

    val binding = ComponentGpDetailBenefitBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun unbind() {
        removeAllViews()
        super.unbind()
    }

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        // A null icon skips the load, so the image view keeps whatever it showed before.
        state.icon?.let {
            GlideSvgHelper()
                .setContext(context)
                .loadSvgImageUrl(
                    binding.benefitIcon,
                    it
                )
        }

        // A null description is shown as an empty string.
        binding.benefitDescription.setText(state.description ?: "")

        val constraintSet = ConstraintSet()

        // The swiper of an earlier render is replaced, so only one carries the id.
        findViewById<SwiperCV>(R.id.benefitDetails)?.let(::removeView)
        val swiperCV = SwiperCV(context).apply {
            id = R.id.benefitDetails

            bind(BindActionDispatcher(state, 5))
        }

        // The swiper must be a child before the clone, since ConstraintSet.clone only records the
        // children present at that moment.
        addView(swiperCV)

        constraintSet.clone(this)

        // Only the top edge is connected here; the rest of the swiper's constraints stay as cloned
        // from this layout.
        constraintSet.connect(
            swiperCV.id,
            ConstraintSet.TOP,
            binding.benefitDescription.id,
            ConstraintSet.BOTTOM,
            Spacing.x32.value
        )
        constraintSet.applyTo(this)
    }

    override fun initState(): State = State()

    class State : ComponentState() {
        var icon: String? = null
        var description: String? = null
        var subBenefits: List<GPDetailSubBenefitModel> = listOf()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }


}
