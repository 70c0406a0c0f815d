/*
 * Shows a title, a content text and an optional icon as a wrap-content card built on
 * ConstraintContainer, driven by a State object. The layout binding is inflated into this view
 * once at construction. render copies the title and content onto their text views and shows the
 * icon only when State.icon holds a value, hiding it otherwise.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.CvBookingStatisticBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class BookingStatisticCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS
): ConstraintContainer<BookingStatisticCV.State>(context, attrs, defStyle) {
    internal lateinit var binding: CvBookingStatisticBinding

    init {
        binding = CvBookingStatisticBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Spacing.x16 goes on the two horizontal sides and Spacing.x0 on the vertical ones, so
        // cards placed side by side keep a gap.
        setContainerMargin(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x0)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            bookingStatisticTitleTextView.text = state.title
            bookingStatisticContentTextView.text = state.content

            // Any non-null icon, even 0, makes the icon visible; null uses gone() so the icon
            // leaves no empty space.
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
     * Every field starts as null, so the State from initState renders empty texts and a hidden
     * icon.
     */
    class State {
        var title: String? = null
        var content: String? = null
        var icon: Int? = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
