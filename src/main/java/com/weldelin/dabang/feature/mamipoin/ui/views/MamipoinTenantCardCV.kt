/*
 * Shows a point value and its description on a white card with a rounded 1dp grey border. The
 * background is built once in `init`, and `render` only copies the two texts from `State` into
 * their views. Because `attributeSet` has no default value, every constructor overload still takes
 * it.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.feature.mamipoin.databinding.CvMamipoinTenantCardBinding
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class MamipoinTenantCardCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintContainer<MamipoinTenantCardCV.State>(context, attributeSet, defStyleAttr) {
    internal val binding = CvMamipoinTenantCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )


        // Removes the padding around the icon view so the icon fills its bounds.
        binding.iconCV.setViewPadding(Spacing.x0)

        val background = CornerBackgroundLarge()
        background.setStroke(1.dpToPxInt(context), ColorPalette.MERCURY)
        background.setColor(ColorPalette.WHITE)
        this.background = background
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.pointTextView.text = state.point
        binding.pointDescTextView.text = state.description
    }

    /**
     * Both fields start null, and rendering a null value leaves its text view empty.
     */
    class State {
        var point: String? = null
        var description: CharSequence? = null
    }
}
