/*
 * Shows a Gold Plus invoice to an owner, or sends the user to another screen when the session does
 * not fit. viewDidLoad runs routeByLoginState first. Only the branch for a logged-in owner binds
 * the layout, registers the observers and hands the launching intent to the view model. The view
 * model then publishes an invoice id, which this screen turns into an invoice fetch; the API
 * response goes back to the view model, and the invoiceResponse it holds feeds the payment and
 * detail actions. Back navigation, and one specific activity result, both lead to the owner
 * dashboard.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.databinding.ActivityGoldPlusInvoiceBinding
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel
import org.jetbrains.anko.matchParent

class GoldPlusInvoiceActivity():
        DabangActivity<ActivityGoldPlusInvoiceBinding, GoldPlusInvoiceViewModel>(GoldPlusInvoiceViewModel::class) {

    override val layoutResource: Int = R.layout.activity_gold_plus_invoice

    override val bindingVariable: Int = 16

    /**
     * The empty-state view is set up on every path, even when routeByLoginState has already
     * started another screen and called finish. Its button leads to the main screen.
     */
    override fun viewDidLoad() {
        routeByLoginState()
        findViewById<EmptyStateCV>(R.id.emptyStateCV).bind {
            backgroundColor = ColorPalette.WHITE
            illustration = Illustration.INVOICE
            title = getString(R.string.title_payment_not_found)
            subtitle = getString(R.string.info_payment_not_found)
            buttonText = getString(R.string.action_back_to_menu)
            buttonWidth = matchParent
            buttonOnClickListener = { openMainScreen() }
        }
    }

    /**
     * The checks run in order and the first match wins. An unregistered device goes to splash even
     * if someone is logged in, and a logged-in user goes to the main screen before the owner check
     * is reached. Only a registered device with an owner session and no user session reaches the
     * invoice setup.
     */
    private fun routeByLoginState() {
        when {
            !DormeLorSession.isDeviceRegistered -> {
                openSplash()
            }
            DormeLorSession.isLoggedInUser -> {
                openMainScreen()
            }
            !DormeLorSession.isLoggedInOwner -> {
                openLoginOwner()
            }
            else -> {
                // Observers are attached before processIntent, so the invoice id the view model
                // takes from the intent starts the fetch in observeInvoiceId.
                binding.activity = this
                setupObservers()
                viewModel.processIntent(intent)
                setupAgreementView()
            }
        }
    }

    /**
     * If the remote config value is empty, the agreement line is hidden. Otherwise the part of the
     * agreement text that matches the term-condition title is coloured and made clickable, and a
     * tap opens that configured value in a browser.
     */
    private fun setupAgreementView() {
        val title = getString(R.string.title_owner_register_term_condition)
        val termCondition = RemoteConfig.getString("term_condition_gold_plus_invoice")

        if (termCondition.isNotEmpty()) {
            with(getString(R.string.title_agreement_gold_plus)) {
                val spannableString = SpannableStringBuilder(this)
                val start = indexOf(title)
                val end = start + title.length
                val color = ForegroundColorSpan(this@GoldPlusInvoiceActivity.getPrimaryColor())

                spannableString.setSpan(
                        color,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                this@GoldPlusInvoiceActivity.openBrowser(termCondition)
                            }
                        },
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                findViewById<AppCompatTextView>(R.id.agreementGoldPlusTextView)
                        .run {
                            text = spannableString
                            // Without LinkMovementMethod the ClickableSpan would not receive taps.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
            }
        } else {
            findViewById<AppCompatTextView>(R.id.agreementGoldPlusTextView)
                    .visibility = View.GONE
        }
    }

    private fun setupObservers() {
        observeInvoiceApiResponse()
        observeInvoiceId()
    }

    /**
     * A null id shows a toast and closes the screen. Any non-null id triggers getInvoice.
     */
    private fun observeInvoiceId() {
        viewModel.invoiceId.observe(this, Observer { invoiceId ->
            invoiceId?.also { viewModel.getInvoice(it) }
                    ?: kotlin.run {
                        showToast("Invoice id not found")
                        finish()
                    }
        })
    }

    /**
     * Null responses are ignored; each non-null one is handed to the view model to process.
     */
    private fun observeInvoiceApiResponse() {
        viewModel.invoiceApiResponse.observe(this, Observer { apiResponse ->
            apiResponse?.also { viewModel.handleInvoiceApiResponse(it) }
        })
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard forward and clears the activities above
     * it. super.onBackPressed then closes this screen. onActivityResult also calls this method.
     */
    override fun onBackPressed() {
        val intent = Intent(
                this@GoldPlusInvoiceActivity,
                DashboardOwnerActivity::class.java
        ).apply {
            addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
        startActivity(intent)
        super.onBackPressed()
    }

    /**
     * Only the exact pair of request code 249 and result code 250 goes to onBackPressed. Every
     * other result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 249 &&
                    resultCode == 250 -> {
                onBackPressed()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The invoice number is null when invoiceResponse has no value yet. The manual-transfer flag
     * is read from remote config when the user taps.
     */
    fun onPayment() {
        PaymentMethodActivity
                .startActivity(
                        this,
                        viewModel.invoiceResponse.value?.invoice?.invoiceNumber,
                        RemoteConfig.getBoolean("is_manual_transfer_gold_plus_invoice"),
                        "key_gold_plus_invoice"
                )
    }

    /**
     * The cast to Parcelable? selects the Parcelable overload of putExtra, and a missing response
     * goes through as a null extra.
     */
    fun onDetailClick() = with(InvoiceDetailActivity.onNewIntent(this)) {
        putExtra(
                "extra_gold_plus_invoice_response",
                viewModel.invoiceResponse.value as Parcelable?
        )
        startActivity(this)
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * This method is public because the empty-state button and routeByLoginState both use it.
     */
    fun openMainScreen() {
        startActivity(MainActivity.newIntent(this, false, true))
        finish()
    }

    /**
     * The incoming intent's data URI is carried over to splash before this screen finishes.
     */
    private fun openSplash() {
        with(Intent(this, SplashActivity::class.java)) {
            data = intent?.data
            startActivity(this)
            finish()
        }
    }

    private fun openLoginOwner() {
        // Calling toString on a null data URI gives the text "null", so the extra is always a
        // non-null string.
        val schema = intent?.data.toString()
        Intent(this, LoginOwnerActivity::class.java).apply {
            putExtra("extra_scheme_from_whatsapp", schema)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }

    companion object {
        fun onNewIntent(context: Context): Intent {
            return Intent(context, GoldPlusInvoiceActivity::class.java)
        }

    }
}
