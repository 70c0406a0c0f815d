/*
 * Shows the payment status of one invoice, whose Int id comes through EXTRA_INVOICE_ID. Callers
 * open it with startActivity, which waits for a result. render runs GPBillingStatusSetup on the
 * main dispatcher. renderView sets up the toolbar and empty state, and registerObserver subscribes
 * to the view model's status, empty-view and loading LiveData. Each subscription is tied to this
 * activity's lifecycle.
 */
package com.dormelor.pay.ui.activities

import unnamed.BillingStatusVisibilityAction
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityGoldPlusBillingStatusBinding
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.dormelor.pay.viewModels.GPBillingStatusViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FunctionObserver
import unnamed.GPBillingStatusCallback
import unnamed.GPBillingStatusSetup
import unnamed.LiveDataDispatcher

class GPBillingStatusActivity : BaseActivity<GPBillingStatusViewModel, ActivityGoldPlusBillingStatusBinding>(
    GPBillingStatusViewModel::class,
    ActivityGoldPlusBillingStatusBinding::inflate
) {

    companion object {
        const val EXTRA_INVOICE_ID = "extra_invoice_id"

        /**
         * Uses startActivityForResult with request code 7779, so the calling activity's
         * onActivityResult receives that code when this screen finishes.
         */
        fun startActivity(activity : Activity, invoiceId: Int) {
            activity.startActivityForResult(
                Intent(activity, GPBillingStatusActivity::class.java).apply {
                    putExtra(EXTRA_INVOICE_ID, invoiceId)
                },
                7779
            )
        }
    }

    // region empty state definition
    val emptyState = SimpleEmptyStateComponent.State()
    // endregion

    // region adapter definition
    @VisibleForTesting
    @Suppress("UNCHECKED_CAST")
    val trackerAdapter: FastItemAdapter<Component<*>>? by lazy {
        // The status list's own adapter (made on first use), so the tracker rows show in it.
        GPBillingStatusCallback(this, 0).invoke() as FastItemAdapter<Component<*>>?
    }
    // endregion

    override fun render() = launch(Dispatchers.Main, block = GPBillingStatusSetup(this))

    internal fun renderView() {
        // Back presses on the toolbar go through the shared callback type with index 1.
        binding.statusPaymentToolbar.setOnBackPressed { GPBillingStatusCallback(this, 1).invoke() }
        binding.statusPaymentToolbar.setTitleBottom(getString(R.string.title_payment_status))
        // INVISIBLE hides the toolbar line but keeps its space, so the layout doesn't shift.
        binding.statusPaymentToolbar.setLineVisibility(View.INVISIBLE)
        // The title and message must be set before bind, so the empty view shows these strings.
        emptyState.title = getString(R.string.title_empty_billing_tracker)
        emptyState.message = getString(R.string.msg_empty_billing_tracker)
        binding.emptyComponentView.bind(emptyState)
    }

    // The index passed to each handler selects which state it reacts to
    internal fun registerObserver() {
        // Passing this as the LifecycleOwner means the observers get updates only while the
        // activity is active and are removed when it is destroyed.
        viewModel.status.observe(this, LiveDataDispatcher(this, 13))
        viewModel.isEmptyView.observe(this, FunctionObserver(BillingStatusVisibilityAction(this, 0)))
        viewModel.isLoading.observe(this, FunctionObserver(BillingStatusVisibilityAction(this, 1)))
    }
}
