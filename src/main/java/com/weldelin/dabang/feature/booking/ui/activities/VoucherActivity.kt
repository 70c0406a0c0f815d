package com.weldelin.dabang.feature.booking.ui.activities

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.booking.databinding.ActivityVoucherBinding
import com.weldelin.dabang.feature.booking.viewModels.VoucherViewModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VoucherActivityClickHandler

/**
 * The voucher page that TenantBookingFormActivity opens (KEY_VOUCHER_REQUEST_RESULT): a typed code checked by the
 * server goes back under "extra_voucher" with result 3, a suggested voucher used from the list with result 4.
 * Its nav bar, input field and observers run VoucherActivityClickHandler's cases.
 */
class VoucherActivity : BaseActivity<VoucherViewModel, ActivityVoucherBinding>(
    VoucherViewModel::class,
    ActivityVoucherBinding::inflate
) {

    /** The suggested vouchers' list (case 6 fills it). */
    val adapterLazy: Lazy<FastItemAdapter<Component<*>>> = lazy { binding.voucherRv.linearLayoutAdapter(this) }

    override fun render(): Job = launch {
        viewModel.processIntent(intent)
        binding.closeNavBarCV.bind(VoucherActivityClickHandler(this@VoucherActivity, 0))
        binding.inputVoucherCV.bind {
            inputHint = getString(com.weldelin.dabang.lib.core.ui.R.string.input_voucher_code)
            onAfterTextChangedListener = VoucherActivityClickHandler(this@VoucherActivity, 1)
            buttonState.buttonText = getString(com.weldelin.dabang.lib.core.ui.R.string.use)
            buttonState.onClickListener = VoucherActivityClickHandler(this@VoucherActivity, 2)
        }
        viewModel.listVoucherApiResponse.observe(this@VoucherActivity) { VoucherActivityClickHandler(this@VoucherActivity, 4)(it) }
        viewModel.isLoading.observe(this@VoucherActivity) { VoucherActivityClickHandler(this@VoucherActivity, 5)(it) }
        viewModel.listVoucher.observe(this@VoucherActivity) { VoucherActivityClickHandler(this@VoucherActivity, 6)(it) }
        viewModel.loadSuggestionVoucher(1, viewModel.roomId ?: 0)
    }
}
