/*
 * Shows a booking the owner rejected, built from its State. init styles the card once: white
 * rounded background, raised, with padding. render copies the state into the child views on every
 * call. The room info, the reason and the history button are filled by
 * RejectedBookingStatusBinder2 and RejectedBookingStatusBinder, which read the same state that
 * render gets. The progress pointer never changes, so it looks the same on every card, and
 * isShowMore alone decides whether the button shows.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvRejectedBookingStatusBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import unnamed.RejectedBookingStatusBinder
import unnamed.RejectedBookingStatusBinder2

/**
 * Booking status card for a booking the owner rejected: the room, the owner's reason and, when the
 * tenant has other bookings, a button to the booking history.
 */
class RejectedBookingStatusCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearContainer<RejectedBookingStatusCV.State>(context, attrs, defStyleAttr) {

    internal var binding: CvRejectedBookingStatusBinding

    init {
        // Eight values, an x and a y radius for each of the four corners, all set to LARGE so
        // every corner is rounded alike.
        val corners = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        binding = CvRejectedBookingStatusBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        setBackgroundShapeDrawable(corners, ColorPalette.WHITE)
        // Raises the card by Spacing.x4 so it sits above the screen behind it.
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())
        setComponentPadding(padding = Rectangle(Spacing.x12))
    }

    override fun initState() = State()

    /**
     * Every field is written again on each call, so a state that has changed since the last render
     * leaves nothing stale behind.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.apply {
            titleTextView.text = state.title.orEmpty()
            // The room bind (RejectedBookingStatusBinder2 case 0: nulls become empty strings).
            roomInfoCV.bind { RejectedBookingStatusBinder2(state, 0).invoke(this) }

            // The booking stopped at its first step, which is marked failed.
            progressCV.bind {
                selectedPosition = 1
                selectedType = HorizontalPointerCV.PointerType.FAILED
            }

            // A null reason is shown as an empty string, never as the word null.
            reasonCV.bind(RejectedBookingStatusBinder(this@RejectedBookingStatusCV, state, 0))

            // The button is bound even while hidden, so it is ready as soon as isShowMore turns
            // true.
            buttonCV.isVisible = state.isShowMore
            buttonCV.bind(RejectedBookingStatusBinder(this@RejectedBookingStatusCV, state, 1))
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        var reason: String? = null
        var onHistoryBooking: (() -> Unit)? = null
        /**
         * Defaults to false, so the history button stays hidden unless the caller sets it.
         */
        var isShowMore: Boolean = false
    }
}
