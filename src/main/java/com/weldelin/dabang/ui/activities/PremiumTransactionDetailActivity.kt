/*
 * Shows a premium package purchase summary and starts its payment. render sets up the views and
 * registers every observer before the view model reads the launch intent, so values posted while
 * the intent is read reach the screen. Raw API response streams are observed only to hand each one
 * back to its view model handler. The processed streams then drive the price views, the benefit
 * hint and the invoice screen. The pay button runs checkPackageOrder, and results from the invoice
 * and balance form screens return through onActivityResult, where a deep-link launch changes the
 * outcome just as it changes back navigation.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ActivityPremiumTransactionDetailBinding
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.models.PremiumTransactionDetailModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PremiumTransactionObserver

class PremiumTransactionDetailActivity :
    BaseActivity<PremiumTransactionDetailViewModel, ActivityPremiumTransactionDetailBinding>(
        PremiumTransactionDetailViewModel::class,
        ActivityPremiumTransactionDetailBinding::inflate
    ) {

    companion object {
        val URL_MAMIHELP = "https://help.provider.example/post/syarat-dan-ketentuan-layanan-untuk-pemilik"
        
        /**
         * Each argument goes in under its own extra key. The optional ones default to null and are
         * still put, as null, when the caller leaves them out.
         */
        fun onNewIntent(
            context: Context, packageEntity: PackageEntity,
            ownerMembershipEntity: OwnerMembershipEntity?,
            activeAds: Int? = null,
            ownerBalance: Long? = null,
            balanceEntity: BalanceEntity? = null,
        ): Intent {
            val intent = Intent(context, PremiumTransactionDetailActivity::class.java)
            intent.putExtra("extra_premium_transaction_entity", packageEntity)
            intent.putExtra("extra_owner_membership_entity", ownerMembershipEntity)
            intent.putExtra("extra_active_ads", activeAds)
            intent.putExtra("extra_owner_balance", ownerBalance)
            intent.putExtra("extra_cashback_gp", balanceEntity)
            return intent
        }

        /**
         * Callers that hold a transaction detail model hand over the package it carries.
         */
        fun onNewIntent(
            context: Context, transactionDetail: PremiumTransactionDetailModel,
            ownerMembershipEntity: OwnerMembershipEntity?,
        ): Intent {
            // Unlike the other overload, only the package and membership extras are set, so the
            // active ads, owner balance and cashback extras are absent from this intent.
            val intent = Intent(context, PremiumTransactionDetailActivity::class.java)
            intent.putExtra("extra_premium_transaction_entity", transactionDetail.packageEntity)
            intent.putExtra("extra_owner_membership_entity", ownerMembershipEntity)
            return intent
        }
    }

    /**
     * Holds the formatted total last written by updateTotalPrice, and stays null until the first
     * price update runs.
     */
    var transactionPrice: String? = null

    override fun render(): Job = launch {
        setupView()
        registerObserver()
        viewModel.processIntent(intent)
    }

    private fun setupView() {
        binding.toolbarCV.bind {
            onBackListener = { onBackPressed() }
        }
        binding.dividerCV.bind { }
        // The agreement sentence is built as a spannable so that only the terms-and-conditions
        // words inside it become clickable.
        val builder = SpannableStringBuilder(getString(R.string.by_paying_now_i_agree_to_the_terms_and_conditions))
        // the terms-and-conditions part of the agreement text opens the help page
        val clickTermAndCondition = object : ClickableSpan() {
            override fun onClick(view: View) {
                val model = WebViewModel(URL_MAMIHELP)
                startActivity(WebViewActivity.newIntent(this@PremiumTransactionDetailActivity, model))
            }

            // Applies the default link styling first, then overrides the text color and redraws
            // the text view so the new color shows.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ColorPalette.TUNDORA
                binding.termAndConditionTextView.invalidate()
            }
        }
        val termAndCondition = getString(com.weldelin.dabang.R.string.title_term_and_condition_camel_case)
        // The span covers the first occurrence of the term text. For example, if it starts at
        // index 30 and is 20 characters long, the span runs from 30 to 50. Because it is exclusive
        // at both ends, text inserted at either edge does not join the span.
        val start = builder.indexOf(termAndCondition)
        builder.setSpan(
            clickTermAndCondition,
            start,
            getString(com.weldelin.dabang.R.string.title_term_and_condition_camel_case).length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termAndConditionTextView.bind {
            text = builder
        }
    }

    /**
     * Both packageEntity and goldplusPackageResponse end in updateTotalPrice, so the shown total
     * always reflects whichever of the two changed last.
     */
    private fun registerObserver() {
        viewModel.packageEntity.observe(this) {
            updatePriceViews()
        }
        viewModel.premiumViewModel.packageOrderApiResponse.observe(this) {
            viewModel.premiumViewModel.handlePackageOrderApiResponse(it)
        }
        viewModel.premiumViewModel.packageOrderResponse.observe(this, PremiumTransactionObserver(this, 4))
        viewModel.trialPackageApiResponse.observe(this) {
            viewModel.handleTrialPackageApiResponse(it)
        }
        viewModel.trialPackageResponse.observe(this, PremiumTransactionObserver(this, 5))
        viewModel.isLoading.observe(this) {
            if (it == true) showLoading() else hideLoading()
        }
        viewModel.isLoading.observe(this, PremiumTransactionObserver(this, 2))
        viewModel.profileApiResponse.observe(this) {
            viewModel.handleMamiAdsProfileResponse(it)
        }
        // The emitted value itself is ignored, because getBenefitHint reads profileResponse.value
        // directly when it builds the hint.
        viewModel.profileResponse.observe(this) {
            bindMamiAdsTextView(getBenefitHint())
        }
        viewModel.mamiAdsBalanceApiResponse.observe(this) {
            viewModel.handleMamiAdsBalanceDetail(it)
        }
        viewModel.goldplusBundlingAPIResponse.observe(this) {
            viewModel.handleGoldplusBundlingResponse(it)
        }
        viewModel.goldplusPackageResponse.observe(this) {
            updateTotalPrice()
        }
        viewModel.gpSubscribeApiResponse.observe(this) {
            viewModel.handleGoldPlusSubscribeResponse(it)
        }
        // The invoice screen opens only when the response carries a non-null invoice url.
        // Otherwise nothing happens.
        viewModel.gpSubscribeResponse.observe(this) {
            it?.invoice?.url?.let { url -> openInvoiceWebView(url) }
        }
    }

    private fun bindMamiAdsTextView(hint: String) {
        binding.mamiAdsBonusTextView.bind {
            text = hint
        }
    }

    /**
     * First logs a purchase event with the package sale price as an integer, but only when a
     * package is loaded. Then it picks a request. With a balance id and no GP package selected, a
     * trial package posts a trial and any other package places an order. Every other case,
     * including a missing balance or a selected GP package, subscribes to GoldPlus.
     */
    @VisibleForTesting
    fun checkPackageOrder() {
        viewModel.packageEntity.value?.let {
            val param = Bundle().apply {
                putInt("ma_value", it.salePrice.priceInt())
            }
            sendNewEventToFirebase(AnalyticEventName.APP_PURCHASE_MA.eventName, param)
        }
        val balance = viewModel.currentBalanceEntity
        val isGpFlow = viewModel.selectedGPPackage != null

        when {
            //check balance / GP
            balance?.id != null && !isGpFlow -> when {

                viewModel.packageEntity.value?.isTrial == true -> viewModel.postTrialPackage()

                else -> viewModel.requestPackageOrder()
            }

            else -> viewModel.postGoldPlusSubscribe()
        }
    }

    /**
     * Returns a hint only when GoldPlus is inactive. It checks, in order, for no kost and no
     * apartment ads, then the profile's experiment flag, then at least one kost ad. Otherwise it
     * returns an empty string. For example, inactive GoldPlus with 0 kost ads, 2 apartment ads and
     * the flag unset passes none of the checks and gives the empty string.
     */
    fun getBenefitHint(): String {
        val isDBGpActive = GoldPlusStatusHelper.isActiveGP()
        val isAdsListingEmpty =
            DormeLorSession.totalAdsKost == 0 && DormeLorSession.totalAdsApartment == 0

        return when {
            !isDBGpActive && isAdsListingEmpty -> getString(R.string.benefit_mamiads_for_ads_and_remind_to_create_ads)
            !isDBGpActive && viewModel.profileResponse.value?.profile?.isExperimentFqrZero == true -> getString(
                R.string.with_mamiads_not_capable_to_chat_reply
            )

            !isDBGpActive && DormeLorSession.totalAdsKost > 0 -> getString(R.string.mamiads_limit_chats_with_goldplus_offers_unlimited_replies)
            else -> ""
        }
    }

    /**
     * The scroll view, name and price are filled only once a package is loaded, but the total is
     * recomputed on every call.
     */
    fun updatePriceViews() = with(binding) {
        viewModel.packageEntity.value?.let { packageEntity ->
            scrollView.isVisible = true
            productTypeTextView.text = packageEntity.name
            priceTextView.text = packageEntity.priceFormat()
        }
        updateTotalPrice()
    }

    /**
     * The total is the balance package price plus the selected GP package price, with each missing
     * part counted as zero. For example, sale price 0, price 50000 and a GP package of 100000 give
     * 150000, formatted as rupiah. The pay button is rebound on each call.
     */
    fun updateTotalPrice() = with(binding) {

        val salePrice = viewModel.currentBalanceEntity?.salePrice ?: 0L
        val price = viewModel.currentBalanceEntity?.price ?: 0L
        // a zero sale price falls back to the regular price
        val mamikBalance = if (salePrice == 0L) price else salePrice

        val gpPrice = viewModel.selectedGPPackage?.price ?: 0L

        transactionPrice = (mamikBalance + gpPrice).toStringRupiahNoSpaces().also {
            totalPriceTextView.text = it
        }
        paymentButton.bind {
            buttonText = getString(com.weldelin.dabang.core.R.string.title_pay_now)
            onClickListener = { checkPackageOrder() }
        }
    }

    /**
     * The branches are checked in order. Request 249 with result 250 passes 250 back and leaves,
     * to match openPremiumBalanceActivity. Any other result that carries the update extra lets the
     * view model reload the package. Everything else goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 252) {
            // Because && binds tighter than ||, the back path is taken when the result is neither
            // OK nor first-user, or when the launch was not a deep link. For example, RESULT_OK
            // from a normal launch still sets 250 and goes back.
            if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_FIRST_USER ||
                !viewModel.isFromDeepLink()
            ) {
                setResult(250)
                onBackPressed()
                return
            }
            val intent = Intent()
            intent.setData(Uri.parse("dormelor://s/mamiads"))
            // Only an OK or first-user result on a deep-link launch gets here. It opens the app
            // uri and finishes, so this screen leaves the stack.
            openActivityWithUri(intent)
            finish()
            return
        } else if (requestCode == 249 && resultCode == 250) {
            // result of the balance form opened by openPremiumBalanceActivity
            setResult(250)
            onBackPressed()
            return
        } else if (data != null && data.hasExtra("extra_update_premium_transaction_entity")) {
            viewModel.checkPremiumChange(data)
            return
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
    }

    /**
     * A deep-link launch goes to the balance uri, carrying the redirection source, in a fresh task
     * that clears the existing one, instead of the normal back step.
     */
    override fun onBackPressed() {
        if (viewModel.isFromDeepLink()) {
            val intent = Intent()
            intent.setData(Uri.parse("dormelor://mamiads/balance?source=${viewModel.redirectionSource}"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            openActivityWithUri(intent)
            finish()
        } else
            super.onBackPressed()
    }

    fun openInvoiceWebView(invoiceUrl: String) {
        InvoiceActivity.startActivityForResult(this, invoiceUrl)
    }

    /**
     * Copies this screen's launch uri onto the balance form so deep-link data carries over. The
     * form is started for request 249, which onActivityResult handles, and the transition uses the
     * slide_up and no_anim animations.
     */
    fun openPremiumBalanceActivity() {
        val intent =
            PremiumBalanceFormActivity.onNewIntent(this, "", true).apply {
                data = getIntent()?.data
            }
        startActivityForResult(intent, 249)
        overridePendingTransition(com.weldelin.dabang.R.anim.slide_up, com.weldelin.dabang.R.anim.no_anim)
    }
}
