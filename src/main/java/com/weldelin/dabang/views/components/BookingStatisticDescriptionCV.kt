/*
 * Shows a title, a longer description and an optional icon in a full-width block built on
 * ConstraintContainer, driven by a State object. The layout binding is inflated into this view
 * once at construction. render writes the title and description to their text views and toggles
 * the icon on whether State.icon is null, following the same pattern as BookingStatisticCV but
 * with a different layout and spacing.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.CvBookingStatisticDescriptionBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class BookingStatisticDescriptionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS
) : ConstraintContainer<BookingStatisticDescriptionCV.State>(context, attrs, defStyle) {

    internal lateinit var binding: CvBookingStatisticDescriptionBinding

    init {
        binding = CvBookingStatisticDescriptionBinding.inflate(LayoutInflater.from(context), this)
        // Unlike BookingStatisticCV, this block takes the full parent width and sizes only its
        // height to content.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the last margin is Spacing.x32; the other three are Spacing.x0.
        setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x32)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            bookingStatisticTitleTextView.text = state.title
            bookingStatisticDescriptionTextView.text = state.description

            // A null icon calls gone(), which removes the icon from layout; any non-null value, 0
            // included, shows it.
            if (state.icon != null) {
                bookingStatisticIcon.visible()
                bookingStatisticIcon.bind {
                    it.imageDrawable = state.icon
                }
            } else {
                bookingStatisticIcon.gone()
            }
        }
    }

    /**
     * All three fields default to null, so an untouched State shows empty texts and no icon.
     */
    class State {
        var title: String? = null
        var description: String? = null
        var icon: Int? = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
