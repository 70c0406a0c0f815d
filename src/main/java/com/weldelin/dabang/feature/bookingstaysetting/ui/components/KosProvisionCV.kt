/*
 * Displays one provision or document requirement from a booking preview: an icon chosen from the
 * State's type, the preview's title and an optional description. render compares type against
 * KosProvisionEnum keys and BookingCriteriaEnum values in order and has Glide load the matching
 * drawable into the icon view; a type that matches none falls back to the monthly rent icon. The
 * text comes from detailBooking, and the description line collapses when it is null or blank.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssKosProvisionBinding
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingCriteriaEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.KosProvisionEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.DetailBookingPreviewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosProvisionCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<KosProvisionCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvBssKosProvisionBinding

    init {
        binding = CvBssKosProvisionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // Glide loads the drawable into provisionIconCV for the chosen resource id.
        Glide.with(context)
            .load(
                when {
                    // Branches are tried top to bottom and the first match wins, so a type equal
                    // to no key ends in the else branch.
                    state.type.equals(KosProvisionEnum.NEAREST.key) -> R.drawable.ic_bss_nearest_date_checkin
                    state.type.equals(KosProvisionEnum.FURTHEST.key) -> R.drawable.ic_bss_furthest_date_checkin
                    state.type.equals(KosProvisionEnum.MONTHLY.key) -> R.drawable.ic_bss_rent_count_monthly
                    state.type.equals(KosProvisionEnum.QUARTERLY.key) -> R.drawable.ic_bss_rent_count_quarterly
                    state.type.equals(KosProvisionEnum.SEMIANNUALLY.key) -> R.drawable.ic_bss_rent_count_semi_annually
                    state.type.equals(KosProvisionEnum.YEARLY.key) -> R.drawable.ic_bss_rent_count_yearly
                    // From here type is matched against BookingCriteriaEnum values rather than
                    // KosProvisionEnum keys.
                    state.type.equals(BookingCriteriaEnum.KTP.value) -> R.drawable.ic_bss_doc_ktp
                    state.type.equals(BookingCriteriaEnum.MARRIAGE.value) -> R.drawable.ic_bss_doc_marriage
                    state.type.equals(BookingCriteriaEnum.FAMILY.value) -> R.drawable.ic_bss_doc_family
                    // This icon comes from the shared asset module's resources, not from this
                    // feature's R.
                    state.type.equals(BookingCriteriaEnum.SWAB.value) -> com.weldelin.dabang.lib.ui.asset.R.drawable.ic_advance_insurance
                    else -> R.drawable.ic_bss_rent_count_monthly
                }
            ).into(binding.provisionIconCV)

        binding.apply {
            // A null detailBooking or title leaves the label empty.
            provisionTextView.text = state.detailBooking?.title
            subProvisionTextView.run {
                // GONE rather than INVISIBLE, so the row shrinks when there is no description.
                visibility = if (state.detailBooking?.description.isNullOrBlank()) GONE else VISIBLE
                text = state.detailBooking?.description
            }
        }
    }

    class State() : ComponentState() {
        /**
         * Matched against the enum keys and values above to choose the icon.
         */
        var type: String? = null
        var description: String? = null
        var detailBooking: DetailBookingPreviewModel? = null
    }
}
