/*
 * Shows the refund policy screen. render launches RefundPolicySetup on the main dispatcher with
 * this activity. registerObserver and setupToolbar are internal, so code elsewhere in the module
 * can call them. When the view model's refundPolicyModel emits, the toolbar is put in its
 * non-collapsing state, hiding the title and divider. openWebView opens a link in WebViewActivity
 * and ignores null.
 */
package com.dormelor.pay.ui.activities.billing

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.dormelor.pay.databinding.ActivityRefundPolicyBinding
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.viewModels.billing.RefundPolicyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RefundPolicySetup

class RefundPolicyActivity : BaseActivity<RefundPolicyViewModel, ActivityRefundPolicyBinding>(
        RefundPolicyViewModel::class, ActivityRefundPolicyBinding::inflate) {

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context) = Intent(context, RefundPolicyActivity::class.java)
    }

    override fun render() = launch(Dispatchers.Main, block = RefundPolicySetup(this))

    internal fun registerObserver() {
        viewModel.refundPolicyModel.observe(this) {
            // Every emission resets the toolbar, whatever the emitted value is.
            changeToolbarState(false)
        }
    }

    internal fun setupToolbar() {
        binding.refundPolicyToolbarView.run {
            isShowBottomDivider = false
            // The toolbar's back action goes to the activity's own onBackPressed.
            setOnBackPressed { this@RefundPolicyActivity.onBackPressed() }
        }
    }

    @VisibleForTesting
    fun changeToolbarState(isCollapsing: Boolean) {
        binding.refundPolicyToolbarView.run {
            // Both flags follow isCollapsing: true shows the title and divider, false hides both.
            isShowTitle = isCollapsing
            isShowBottomDivider = isCollapsing
        }
    }

    @VisibleForTesting
    fun openWebView(buttonLink: String?) {
        // A null link starts nothing.
        buttonLink?.let {
            startActivity(
                WebViewActivity.newIntent(
                    this,
                    WebViewModel(buttonLink)
                )
            )
        }
    }
}
