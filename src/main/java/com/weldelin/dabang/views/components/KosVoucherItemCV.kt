/*
 * Renders one booking voucher as an elevated card with a title, a validity line carrying a
 * see-details link, and the voucher code with a copy button. The layout is inflated into the view
 * itself. The coloured outer card, white inner panel and elevation are set once at construction.
 * Each render call refills every text from the voucher held in state. It then rebinds the link and
 * copy actions to KosVoucherItemCVBinder instances built from this view, which differ only by the
 * index passed in.
 */
package com.weldelin.dabang.views.components

import unnamed.KosVoucherItemCVBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.databinding.CvKosVoucherItemBinding
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosVoucherItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<KosVoucherItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Declared before the init block, so it is already inflated when init styles its voucher
     * detail view; moving it below init would leave the binding unset there.
     */
    internal val binding: CvKosVoucherItemBinding =
        CvKosVoucherItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State = State()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = CornerBackgroundLarge().also { it.setColor(ColorPalette.AMOUR) }
        binding.voucherDetailView.background = CornerBackgroundLarge().also { it.setColor(ColorPalette.WHITE) }
        ViewCompat.setElevation(this, Spacing.x2.value.toFloat())
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // voucher data is read from the container's current state
        binding.voucherTitleText.text = this.state.voucher?.title
        val voucherVal = this.state.voucher?.endDate
        // A null or blank end date shows the valid-anytime text. Otherwise the server timestamp is
        // reformatted to day, short month and year. If that conversion yields null, an empty date
        // is put into the valid-until text, so the prefix shows with no date after it.
        val title = if (!voucherVal.isNullOrBlank()){
            val date = with(DateHelper) { voucherVal.fromDateTimeServer("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") } ?: ""
            context.getString(R.string.valid_until_with_value, date)
        } else{
            context.getString(R.string.valid_anytime)
        }
        val desc = context.getString(R.string.see_details)
        binding.voucherValidityText.bind {
            text = title
            linkText = desc
            // The link gets index 1 and the copy button below gets index 0; both binders receive
            // this view rather than the state.
            onLinkClickListener = KosVoucherItemCVBinder(this@KosVoucherItemCV, 1)
        }
        binding.voucherCodeValueText.text = this.state.voucher?.code
        binding.copyButton.bind(KosVoucherItemCVBinder(this, 0))
    }

    class State : ComponentState() {

        var voucher: BookingVoucherEntity? = null
        var onSeeDetailClicked: (() -> Unit)? = null
        var onCopyClicked: (() -> Unit)? = null
    }
}
