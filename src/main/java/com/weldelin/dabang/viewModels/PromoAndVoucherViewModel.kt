/*
 * Holds promo and voucher state for one property screen. processIntent reads the property from the
 * intent and derives the discount label. loadMoreVoucher starts paging work, guarded by the stored
 * job and by the pagination flag in voucherResponse. The vouchers and voucherResponse live data
 * are the state the screen observes. Until processIntent has set property, checkAvailablePromo
 * returns null and trackCopyVoucher reports a null property.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getFlashSaleDiscountLabel
import com.weldelin.dabang.feature.base.helpers.getOtherFlashSaleDiscountLabel
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.networks.response.ListBookingVoucherResponse
import com.weldelin.dabang.lib.core.network.responses.entity.PaginationEntity
import com.weldelin.dabang.trackers.PropertyTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.CallListVoucherCoroutine
import unnamed.LoadVouchersCoroutine
import unnamed.getParcelablePropertyExtra

class PromoAndVoucherViewModel : MamiViewModel() {

    var property: PropertyEntity? = null

    var availablePromo: CharSequence? = null

    internal var loadMoreVoucherJob: Job? = null

    val vouchers = mutableLiveDataOf<List<BookingVoucherEntity>>()

    /**
     * Starts with hasMore = true, so the first loadMoreVoucher call passes the hasMore check
     * before any page has been fetched.
     */
    internal val voucherResponse = MutableLiveData(
        ListBookingVoucherResponse(
            pagination = PaginationEntity(
                hasMore = true
            )
        )
    )

    // Loads the voucher list on the IO dispatcher.
    internal suspend fun callListVoucher() =
        withContext(CoroutineHelper.ioDispatcher, CallListVoucherCoroutine(this, null))

    @VisibleForTesting
    fun checkAvailablePromo(context: Context): CharSequence? {
        val priceTitleFormats = property?.priceTitleFormats

        return if (priceTitleFormats != null) {
            val discount = priceTitleFormats.getOtherDiscount()
            if (priceTitleFormats.isAvailableDiscount()) {
                context.getFlashSaleDiscountLabel(
                    priceTitleFormats.getCurrentPriceEntity(),
                    DiscountStyle.D
                )
            } else if (discount != null) {
                context.getOtherFlashSaleDiscountLabel(discount, DiscountStyle.D)
            } else {
                null
            }
        } else {
            null
        }
    }

    internal fun hasMoreVoucher(): Boolean {
        // A missing response or pagination counts as no more pages, because null == true is false.
        return voucherResponse.value?.pagination?.hasMore == true
    }

    fun loadMoreVoucher() {
        // Skips while an earlier load job is still running; a null or completed job lets a new one
        // start, so repeated calls do not launch overlapping loads.
        if (loadMoreVoucherJob?.isCompleted == false) return
        if (!hasMoreVoucher()) return

        loadMoreVoucherJob = viewModelScope.safeLaunch(
            CoroutineHelper.mainDispatcher,
            LoadVouchersCoroutine(this, null),
        )
    }

    fun processIntent(context: Context, intent: Intent) {
        // API 33 and above read the property through getParcelablePropertyExtra; older versions
        // use the deprecated untyped getter with the "extra_property" key.
        this.property = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelablePropertyExtra()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PropertyEntity>("extra_property")
        }

        // Runs right after property is assigned, so the label matches the property from this
        // intent.
        availablePromo = checkAvailablePromo(context)
    }

    fun trackCopyVoucher(context: Context, voucher: BookingVoucherEntity) {
        // Passes the current property, which is still null if processIntent has not run.
        PropertyTracker.trackCopyVoucherClicked(context, voucher, property)
    }

}
