/*
 * Shows one tappable property category card, built from the first entry of a fixed category list,
 * and reports taps back through the state. The constructor inflates the binding and styles the
 * card with rounded white corners and raised elevation. render then fills the texts and icon and
 * wires the click on every call, reading the listener from whichever state it was given.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.PartialHomeProductCategoryBinding
import com.weldelin.dabang.entities.PropertyCategoryEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.ColorIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class HomeProductCategoryCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<HomeProductCategoryCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Holds one entry, so defaultIndex 0 is the only valid index. Titles are resolved from string
     * resources when the view is built.
     */
    private val categories = mutableListOf(
        PropertyCategoryEntity(
            category = PropertyCategoryEntity.Category.APARTMENT,
            icon = ColorIcon.APARTMENT,
            title = context.getString(R.string.title_apartment),
        ),
    )

    internal var binding: PartialHomeProductCategoryBinding =
        PartialHomeProductCategoryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // All eight entries are set to the same medium radius, so every corner of the card
        // background is rounded equally.
        val cornerDrawable = FloatArray(8)
        for (i in 0..7) {
            cornerDrawable[i] = CornerRadius.MEDIUM.value.toFloat()
        }

        binding.root.apply {
            setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.apartmentTypeView.apply {
                setBackgroundShapeDrawable(cornerDrawable, color = ColorPalette.WHITE)
                ViewCompat.setTranslationZ(this, Spacing.x2.value.toFloat())
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.apply {
            searchTypeTextView.text = context.getString(R.string.msg_or_search_other)
            apartmentTypeTitleTextView.text = categories[defaultIndex].title
            apartmentTypeImageView.setImageResource(categories[defaultIndex].icon)

            // The lambda reads state.onClickListener at tap time, so a listener set on the same
            // state after render still fires. With no listener, a tap does nothing.
            apartmentTypeView.setOnClickListener {
                state.onClickListener?.invoke(categories[defaultIndex])
            }
        }
    }

    class State : ComponentState() {
        var onClickListener: ((PropertyCategoryEntity) -> Unit)? = null
    }
}
