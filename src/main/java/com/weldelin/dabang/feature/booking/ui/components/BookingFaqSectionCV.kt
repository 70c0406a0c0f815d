/*
 * Builds a collapsible FAQ section: a title row toggles a container that holds one row per FAQ
 * entity. The expanded state lives in isExpand, and applyExpand changes it, setting the
 * container's visibility and the title chevron together. The rows are built on the first render
 * that finds the container empty. Once rows exist, a later faqs list does not replace them, and
 * later renders only retitle the header and reapply isExpand.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.base.entities.BookingFAQEntity
import com.weldelin.dabang.feature.booking.databinding.CvBookingFaqSectionBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV

class BookingFaqSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : RelativeContainer<BookingFaqSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = CvBookingFaqSectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    // Starts collapsed; the title's tap opens the rows.
    @VisibleForTesting
    var isExpand: Boolean = false

    init {
        setContainerParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.titleCv.apply {
            bind { updateTitle() }
            // Each tap flips the current flag, so taps alternate between opening and closing the
            // rows.
            setOnClickListener { applyExpand(!isExpand) }
        }
    }

    /**
     * Expanded shows the rows and an up chevron. Collapsed removes the rows from layout with GONE
     * and shows a right chevron.
     */
    fun applyExpand(expand: Boolean) {
        this.isExpand = expand
        binding.faqContainer.visibility = if (expand) View.VISIBLE else View.GONE

        val icon = if (this.isExpand) BasicIcon.CHEVRON_UP else BasicIcon.CHEVRON_RIGHT
        binding.titleCv.bind { updateTitleIcon(icon) }
    }

    // The title row starts with the chevron of the starting expand flag.
    private fun ListItemOneRowCV.State.updateTitle() {
        updateTitleIcon(if (isExpand) BasicIcon.CHEVRON_UP else BasicIcon.CHEVRON_RIGHT)
    }

    /**
     * Replaces the whole right icon with a fresh holder carrying only the icon id, medium size and
     * tint. Nothing from the previous icon is kept.
     */
    private fun ListItemOneRowCV.State.updateTitleIcon(icon: Int) {
        rightIcon = ImageHolder.State().apply {
            imageDrawable = icon
            imageSize = IconSize.MEDIUM
            imageTint = ColorPalette.TUNDORA
        }
    }

    private fun ListItemOneRowCV.State.updateFaqSectionTitle() {
        titleText = state.title
    }

    private fun ListItemOneRowCV.State.updateFaqSectionFaq(faq: BookingFAQEntity) {
        // Padding is given for top, right and bottom only. Every FAQ row shows the right chevron,
        // whatever the section's expand flag is.
        componentPadding = Rectangle(top = Spacing.x8, right = Spacing.x8, bottom = Spacing.x8)
        titleText = faq.name
        updateTitleIcon(BasicIcon.CHEVRON_RIGHT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // FAQ rows are only added while the container is still empty
        if (binding.faqContainer.childCount == 0) {
            binding.faqContainer.apply {
                // Insets of Spacing.x16 above and below the divider line, and none at the sides,
                // set the gap between rows.
                setDividerDrawable(
                    InsetDrawable(
                        context.getDrawableFromResId(R.drawable.divider_item_decoration_horizontal),
                        Spacing.x0.value,
                        Spacing.x16.value,
                        Spacing.x0.value,
                        Spacing.x16.value
                    )
                )

                // Rows come from the container's current state. A null faqs list adds nothing and
                // leaves the container empty, so a later render tries again.
                this@BookingFaqSectionCV.state.faqs?.forEach { faq ->
                    addView(ListItemOneRowCV(this@BookingFaqSectionCV.context).apply {
                        setOnClickListener {
                            // The listener is read from the state when the row is tapped, not when
                            // the row is made. A listener set after the rows exist is therefore
                            // still used.
                            this@BookingFaqSectionCV.state.onFaqClick?.invoke(faq)
                        }
                        bind { updateFaqSectionFaq(faq) }
                    })
                }
            }
        }

        binding.titleCv.bind { updateFaqSectionTitle() }

        // Every render reapplies the current expand flag, keeping an expansion the user made by
        // clicking the title.
        applyExpand(isExpand)
    }

    class State : ComponentState() {
        var title : String? = null
        var faqs : List<BookingFAQEntity>? = null
        var onFaqClick : ((BookingFAQEntity) -> Unit)? = null
    }
}
