/*
 * Shows the payment summary for a chosen prime package and room and handles the result of the
 * payment activity it launches. newIntent packs the prime type, package and room into extras.
 * render launches a coroutine that runs PrimeTransactionSetup on this activity. The setup helpers
 * bind the title bar, edit link, dividers and pay button, and attach handlers to the view model's
 * LiveData. paymentResultLauncher is created with the activity, and every returned result goes
 * through CallbackRouter.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityPrimeTransactionBinding
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeTransactionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CallbackRouter
import unnamed.ComponentBinder10
import unnamed.PrimeTransactionInflater
import unnamed.PrimeTransactionSetup
import unnamed.PrimeTransactionBindLambda

class PrimeTransactionActivity :
    BaseActivity<PrimeTransactionViewModel, ActivityPrimeTransactionBinding>(
        PrimeTransactionViewModel::class,
        PrimeTransactionInflater,
    ) {

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is a property initializer rather than being created on demand.
     */
    val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackRouter(this, 9).onActivityResult(it) }

    internal fun registerObserver() {
        // Each LiveData gets its own handler instance bound to this activity's lifecycle, so
        // updates stop once it is destroyed.
        viewModel.packageSelectedModel.observe(this, Observer(PrimeTransactionBindLambda(this, 6)))
        viewModel.roomSelectedModel.observe(this, Observer(PrimeTransactionBindLambda(this, 8)))
        viewModel.invoiceApiResponse.observe(this, Observer(PrimeTransactionBindLambda(this, 9)))
        viewModel.invoiceResponse.observe(this, Observer(PrimeTransactionBindLambda(this, 1)))
        viewModel.isLoading.observe(this, Observer(PrimeTransactionBindLambda(this, 0)))
    }

    internal fun setupButtonCV() {
        binding.payButtonCV.bind(PrimeTransactionBindLambda(this, 5))
    }

    internal fun setupDivider() {
        // Each divider view gets its own ComponentBinder10 instance, invoked with the view as
        // receiver.
        binding.lineButtonDividerCV.bind { ComponentBinder10(9)(this) }
        binding.lineDividerCV.bind { ComponentBinder10(10)(this) }
        binding.dashDividerCV.bind { ComponentBinder10(11)(this) }
    }

    internal fun setupEdit() {
        binding.editLinkCV.bind(PrimeTransactionBindLambda(this, 2))
    }

    internal fun setupTitleNavBar() {
        binding.titleBarCV.bind(PrimeTransactionBindLambda(this, 7))
    }

    // ╪══════════════════════════════════════════════════════════════════════════╪
    // ║  Render Logic                                                          ║
    // ╫══════════════════════════════════════════════════════════════════════════╫

    override fun render(): Job = launch {
        PrimeTransactionSetup(this@PrimeTransactionActivity).setup()
    }

    // ╪══════════════════════════════════════════════════════════════════════════╪
    // ║  Companion Helper                                                      ║
    // ╫══════════════════════════════════════════════════════════════════════════╫

    companion object {
        /**
         * Unlike the registration screen's newIntent, all three extras are always put here, so a
         * null package or room is stored as a null value under its key.
         */
        fun newIntent(
            context: Context,
            primeType: String,
            packageSelected: PrimePackageModel?,
            roomSelected: RoomTypeModel?,
        ): Intent = Intent(context, PrimeTransactionActivity::class.java).apply {
            putExtra("prime_type_extra", primeType)
            putExtra("package_model_extra", packageSelected)
            putExtra("room_model_extra", roomSelected)
        }
    }
}
