/*
 * Booking status card that counts down to the deadline in state.date and switches to an expired
 * layout once it passes. render binds the title, chat button, room info and optional link, then
 * compares the parsed date with the current time, both read in WIB. A future deadline shows an
 * active pointer and starts a countdown whose CountDownTimerListener writes each tick through
 * setDate and calls setExpiredView on finish; otherwise setExpiredView runs at once and starts an
 * hourly timer that ends in state.onReload.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvBookedBookingStatusBinding
import com.weldelin.dabang.feature.myKos.helper.BookingStatusHelper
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
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import unnamed.BenefitsTextBinder
import unnamed.BookedBookingStatusBinder
import unnamed.CommonHelpers
import unnamed.ComponentStateBinder2
import unnamed.BookingPointerBinder

class BookedBookingStatusCV : LinearContainer<BookedBookingStatusCV.State> {

    internal var binding: CvBookedBookingStatusBinding

    /**
     * Set on each render to state.date in the pattern EEEE, dd MMM yyyy HH:mm; null before the
     * first render.
     */
    internal var formattedDate: String? = null

    /**
     * True until setDate first binds dateCV; after that setDate only replaces the text, so
     * countdown ticks never rebind the view.
     */
    private var isFirstDate: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        // Eight values give each of the four corners an x and y radius, all LARGE, so every corner
        // is rounded equally.
        val cornerRadii = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        binding = CvBookedBookingStatusBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.orientation = LinearLayout.VERTICAL
        this.setBackgroundShapeDrawable(cornerRadii, ColorPalette.WHITE)
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())

        this.setComponentPadding(Rectangle(Spacing.x12))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // A null title becomes an empty string, so the title view is cleared instead of keeping
        // earlier text.
        val titleState = state.title.orEmpty()

        setTitleText(titleState)

        binding.buttonCV.bind(ComponentStateBinder2(
                context.getString(R.string.feature_my_kos_action_chat_owner),
                ButtonCV.ButtonType.SECONDARY,
                state.onChat,
                5
        ))

        binding.roomInfoCV.bind(BookedBookingStatusBinder(state, 0))

        binding.linkCV.bind(BenefitsTextBinder(28, this, state))
        binding.linkCV.isVisible = state.isShowMore

        formattedDate = DateHelper.convertDateFormatWIB(state.date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, dd MMM yyyy HH:mm")

        // A missing or unparsable date falls back to 0 milliseconds, which makes timeLeft zero or
        // negative and selects the expired branch.
        val dateTime = DateHelper.convertStringToDateWIB("yyyy-MM-dd'T'HH:mm:ss", state.date.orEmpty())?.time ?: 0L
        val currentTime = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        val timeLeft = dateTime - currentTime

        // Worked case: a deadline 90,000 ms after now gives timeLeft 90,000 and starts the
        // countdown; a timeLeft of exactly 0 counts as expired.
        if (timeLeft > 0L) {
            setProgressView(HorizontalPointerCV.PointerType.ACTIVE)
            BookingStatusHelper.startTimer(timeLeft, CountDownTimerListener(view = this, state = state))
        } else {
            setExpiredView(state)
        }
    }

    /**
     * Input for render; onChat feeds the chat button, onSearch the expired search button, and
     * onReload the hourly expiry timer, which skips it when null.
     */
    class State : ComponentState() {
        var title: String? = null
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        var date: String? = null
        var onChat: (() -> Unit)? = null
        var onSearch: (() -> Unit)? = null
        var onHistoryBooking: (() -> Unit)? = null
        var onReload: (() -> Unit)? = null
        var isShowMore: Boolean = false
        var promoText: String? = null
        var promoStyle: LabelCV.LabelStyle = LabelCV.LabelStyle.RIBBON_RED
    }

    /**
     * Receives the countdown text on every tick and EXPIRED_TIME once expired; the first call
     * binds dateCV through BenefitsTextBinder, later calls only update its text.
     */
    fun setDate(date: String) {
        if (isFirstDate) {
            isFirstDate = false

            binding.dateCV.bind(BenefitsTextBinder(27, this, date))
        } else {
            binding.dateCV.updateTextValue(date)
        }
    }

    /**
     * Also reached from CountDownTimerListener.onFinish. Sets the pointer to FAILED and the clock
     * to 00:00:00, and swaps the secondary chat button for a primary search button tied to
     * state.onSearch.
     */
    fun setExpiredView(state: State) {
        setProgressView(type = HorizontalPointerCV.PointerType.FAILED)
        setDate(date = EXPIRED_TIME)
        setTitleText(text = context.getString(R.string.feature_my_kos_title_booking_status_expired))

        binding.buttonCV.bind(ComponentStateBinder2(
                context.getString(R.string.feature_my_kos_action_search_other_kos),
                ButtonCV.ButtonType.PRIMARY,
                state.onSearch,
                5
        ))

        BookingStatusHelper.startHourlyTimer(ExpiredTimerListener(state))
    }

    private fun setProgressView(type: HorizontalPointerCV.PointerType) {
        binding.progressCV.bind(BookingPointerBinder(0, type))
    }

    private fun setTitleText(text: String) {
        binding.titleTextView.text = text
    }

    @VisibleForTesting
    fun formattedIntToString(value: Long): String {
        return if (value > 9L) {
            value.toString()
        } else {
            CommonHelpers.concatLong(value, "0")
        }
    }

    companion object {

        /**
         * Shown in the date slot once the booking has expired, in the same hh:mm:ss shape as the
         * countdown ticks.
         */
        const val EXPIRED_TIME = "00:00:00"
    }
}
