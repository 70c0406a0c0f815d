/*
 * Shows a voucher entry screen, passes the typed code and button taps to InputVoucherViewModel,
 * and hands an applied voucher back to the caller as an activity result. Each text change stores
 * the code in the view model, and a tap first tracks the click and then starts the apply request.
 * The raw API response LiveData is fed back into the view model's handler. That handler updates
 * loading, error and voucherResponse, which this activity observes to drive the button, the input
 * error and finishing.
 */
package com.weldelin.dabang.feature.booking.ui.activities

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.ActivityInputVoucherBinding
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.feature.booking.viewModels.InputVoucherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InputVoucherActivity : BaseActivity<InputVoucherViewModel, ActivityInputVoucherBinding>(
    /* modelClass = */ InputVoucherViewModel::class,
    /* viewBinding = */ ActivityInputVoucherBinding::inflate
) {

    /**
     * Runs on the main dispatcher because view binding and LiveData observer registration must
     * happen on the main thread.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        setupView()
        registerObserver()
    }

    private fun setupView() {
        binding.inputButton.bind {
            // Tracking comes first and reads the current code; loadApplyVoucher then does nothing
            // for an empty code, but the click is still tracked.
            onClickListener = {
                viewModel.trackUseVoucherClicked(this@InputVoucherActivity)
                viewModel.loadApplyVoucher()
            }
        }
        binding.closeVoucher.setOnClickListener { finish() }
        binding.tvInputVoucherTitleCV.bind {
            text = getString(R.string.title_input_voucher)
        }
        binding.tvInputVoucherBodyCV.bind {
            text = getString(R.string.msg_input_voucher)
        }
        binding.voucherInputFieldCV.bind {
            // Each edit overwrites the stored code, so a request always uses the latest text.
            onAfterTextChangedListener = { viewModel.typedVoucherCode = it.toString() }
        }
    }

    private fun registerObserver() {
        // This observer closes the loop: request states arrive in voucherApiResponse and the
        // handler turns them into loading, error and result values.
        viewModel.voucherApiResponse.observe(this) {
            viewModel.handleApplyVoucherApiResponse(it)
        }
        viewModel.voucherResponse.observe(this) {
            // Not-found vouchers also arrive here with isStatus false; they are shown through
            // errorMessage instead, so only found ones close the screen.
            if (it.isStatus) {
                onSuccessVoucherResult(it)
            }
        }
        viewModel.isLoading.observe(this) { loading ->
            binding.inputButton.bind { isLoading = loading == true }
        }
        viewModel.errorMessage.observe(this) { message ->
            binding.voucherInputFieldCV.bind { inputErrorText = message }
        }
    }

    @VisibleForTesting
    fun onSuccessVoucherResult(bookingVoucherResponse: BookingVoucherResponse) {
        // The voucher data is returned under extra_voucher with RESULT_OK; the close button
        // finishes without setting a result.
        val intent = Intent().putExtra("extra_voucher", bookingVoucherResponse.data)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val zeroConstant = 0
    }
}
