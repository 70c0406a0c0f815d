/*
 * Turns a payment deep link into a visit to an invoice page followed by a return to a home screen.
 * A loading layout is shown while the view model resolves the link. A non-blank redirect value
 * opens InvoiceActivity for result with request code 252. That activity's return, or a blank
 * value, leads to redirectToScheme, which finishes this activity and, only when it was launched
 * without extras, opens the scheme chosen by getDeeplinkScheme from the login state.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.databinding.ActivityPaymentDeeplinkBinding
import com.weldelin.dabang.enums.PaymentSchemeEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.PaymentDeeplinkViewModel
import com.dormelor.pay.ui.activities.InvoiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PaymentDeeplinkIntentProcessor

class PaymentDeeplinkActivity :
    BaseActivity<PaymentDeeplinkViewModel, ActivityPaymentDeeplinkBinding>(
        PaymentDeeplinkViewModel::class,
        ActivityPaymentDeeplinkBinding::inflate
    ) {

    companion object {
        @JvmStatic
        fun getDeeplinkScheme(): String {
            // Owner is checked first, so a session flagged as both owner and user goes to the
            // owner home; with neither, it goes to the splash scheme.
            val returnDeeplink: String = if (DormeLorSession.isLoggedInOwner) {
                PaymentSchemeEnum.OwnerHome.scheme
            } else if (DormeLorSession.isLoggedInUser) {
                PaymentSchemeEnum.MyKostTenant.scheme
            } else {
                PaymentSchemeEnum.Splash.scheme
            }

            return returnDeeplink
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.root.isVisible = isLoading == true
        }
        viewModel.redirect.observe(this) {
            // An invoice link carries its URL as the value; anything else (null) redirects to the
            // scheme.
            refreshInvoiceWebView(it?.value.orEmpty())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 252 matches the request code in refreshInvoiceWebView; any result code, including a
        // cancel, leads to the redirect.
        if (requestCode == 252) {
            redirectToScheme()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun redirectToScheme() {
        val intent: Intent? = getIntent()
        // A launch that came with extras only finishes, without opening a scheme.
        if (intent?.extras == null) {
            openActivityWithUri(
                Intent(Intent.ACTION_VIEW, Uri.parse(getDeeplinkScheme()))
            )
        }

        finish()
    }

    @VisibleForTesting
    fun refreshInvoiceWebView(value: String) {
        // A blank value, including the empty string from a null redirect, skips the invoice and
        // redirects at once.
        if (value.isNotBlank()) {
            startActivityForResult(
                Intent(this, InvoiceActivity::class.java).apply {
                    putExtra("url_web", value)
                    // The invoice screen is flagged as opened from a deep link and given the same
                    // target scheme this activity would open.
                    putExtra("extra_deeplink", true)
                    putExtra("extra_target_scheme", getDeeplinkScheme())
                },
                252
            )
        } else {
            redirectToScheme()
        }
    }

    // PaymentDeeplinkIntentProcessor: observers are registered first so values emitted while
    // processing the intent are handled.
    override fun render(): Job = launch(Dispatchers.Main, block = PaymentDeeplinkIntentProcessor(this))
}
