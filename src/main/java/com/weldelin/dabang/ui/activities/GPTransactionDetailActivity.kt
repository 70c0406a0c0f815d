/*
 * Shows the checkout screen for a Gold Plus package, with an optional extra MamiAds balance, and
 * drives its purchase. render sets up the views, registers LiveData observers and then hands the
 * launch intent to the view model. The view model's loading flags toggle skeleton placeholders,
 * and its responses go to observers that call back into this activity's internal methods. Picking
 * a balance recomputes the total and rebinds the pay button. Paying sends analytics and posts the
 * subscription, and the subscribe response opens the invoice screen, whose result routes the owner
 * to the dashboard or to billing.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ActivityGpTransactionDetailBinding
import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.helper.SpacesItemDecoration
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.viewModels.goldplus.GPTransactionDetailViewModel
import com.weldelin.dabang.views.components.BuySaldoCV
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.GPTransactionDetailObserver
import unnamed.ShortcutTagClickListener
import unnamed.TransactionDetailBinder
import com.weldelin.dabang.lib.core.ui.R as coreR

class GPTransactionDetailActivity :
  BaseActivity<GPTransactionDetailViewModel, ActivityGpTransactionDetailBinding>(
    GPTransactionDetailViewModel::class,
    ActivityGpTransactionDetailBinding::inflate
  ) {

  /**
   * Created on first access, which also attaches it to the balance RecyclerView, so reading
   * itemCount or rendering a list is enough to wire the adapter.
   */
  val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy {
    FastItemAdapter<Component<*>>().also { binding.balanceRecyclerView.adapter = it }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // The billing screen's result always leads to the dashboard, whatever its result code.
      OPEN_GP_BILLING_REQUEST_CODE -> openOwnerDashboard()

      // Result of the invoice opened by openInvoiceWebView
      252 -> {
        // Goes to the dashboard on RESULT_OK or on 1 (the value of Activity.RESULT_FIRST_USER),
        // or, whatever the result, when the screen was reached from either chat source; any other
        // result, such as a cancel, sends the owner to billing instead.
        if ((resultCode == Activity.RESULT_OK || resultCode == 1) ||
          viewModel.redirectionSource == RedirectionSourceEnum.MARS_GP_CHATLIST.source ||
          viewModel.redirectionSource == RedirectionSourceEnum.MARS_GP_CHATROOM.source
        ) {
          openOwnerDashboard()
        } else {
          openGoldPlusBilling()
        }
      }

      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun render(): Job {
    return launch(Dispatchers.Main) {
      // Order matters: views and the checkbox listener must exist before observers write into
      // them, and observers are registered before processIntent starts the loads they display.
      setupView()
      registerObserver()
      viewModel.processIntent(intent)
    }
  }

  private fun setupView() {
    with(binding) {
      // Skeleton placeholders are bound with empty configuration; their visibility is driven
      // afterwards by the loading observers.
      productNameSkeletonCV.bind {}
      productDescriptionSkeletonCV.bind {}
      titleMamiAdsSkeletonCV.bind {}
      descriptionMamiAdsSkeletonCV.bind {}
      balanceMamiAdsSekeletonCV.bind {}
      updateEditProductVisibility()
      // The toolbar divider appears only once the content has scrolled: scrollY 0 hides it and any
      // positive offset shows it.
      scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
        lineToolbarView.isVisible = scrollY > 0
      }
      // Changing the product just closes this screen, returning to the activity that started it.
      editProductTextView.setOnClickListener { finish() }
      transactionDetailToolbar.setNavigationOnClickListener { onBackPressed() }
      setupAgreementView()
      lineToolbarView.bind {}
      lineButtonView.bind {}
      line3View.bind {}
      line4View.bind {}
      balanceRecyclerView.addItemDecoration(
        SpacesItemDecoration(resources.getDimensionPixelSize(coreR.dimen.spacing_x4))
      )
    }
  }

  private fun setupAgreementView() {
    with(binding) {
      val termCondition = getString(R.string.title_term_condition)
      val agreementText = SpannableStringBuilder(getString(R.string.title_term_condition_gold_plus))
      // The agreement text must contain the term phrase; start is where it begins and end is one
      // past its last character, e.g. a 20-character phrase at index 15 gives the span 15 until
      // 35.
      val start = agreementText.indexOf(termCondition)
      val end = start + termCondition.length
      agreementText.setSpan(
        AgreementTermConditionSpan(this@GPTransactionDetailActivity, this),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      agreementTermConditionTextView.text = agreementText
      agreementTermConditionTextView.movementMethod = LinkMovementMethod.getInstance()
      // The pay button follows the checkbox, so unticking disables payment.
      termConditionCheckBox.setOnCheckedChangeListener { _, isChecked ->
        paymentButton.isEnabled = isChecked
      }
    }
  }

  private fun registerObserver() {
    // A null loading flag counts as not loading in these observers.
    viewModel.isLoading.observe(this) { isLoading ->
      if (isLoading == true) showLoading() else hideLoading()
    }
    viewModel.isLoadingGoldPlusPackage.observe(this) { isLoading ->
      with(binding) {
        productNameSkeletonCV.isVisible = isLoading == true
        productDescriptionSkeletonCV.isVisible = isLoading == true
      }
    }
    viewModel.isLoadingMamiAdsBalance.observe(this) { isLoading ->
      with(binding) {
        titleMamiAdsSkeletonCV.isVisible = isLoading == true
        descriptionMamiAdsSkeletonCV.isVisible = isLoading == true
        balanceMamiAdsSekeletonCV.isVisible = isLoading == true
      }
    }
    viewModel.goldPlusPackagesApiResponse.observe(this, GPTransactionDetailObserver(this, 3))
    viewModel.goldPlusPackageEntity.observe(this, GPTransactionDetailObserver(this, 4))
    viewModel.balanceListByGpApiResponse.observe(this, GPTransactionDetailObserver(this, 0))
    viewModel.mamiAdsBalancesResponse.observe(this, GPTransactionDetailObserver(this, 5))
    // The raw subscribe response is handed back to the view model; when gpSubscribeResponse
    // carries an invoice URL, the invoice screen opens and its result returns as request 252.
    viewModel.gpSubscribeApiResponse.observe(this) {
      viewModel.handleGoldPlusSubscribe(it)
    }
    viewModel.gpSubscribeResponse.observe(this) { response ->
      response?.invoice?.url?.let { openInvoiceWebView(it) }
    }
  }

  fun onOpenMore() {
    // Acts as a toggle: a list showing exactly MAX_BALANCES_COUNT items is expanded, and any other
    // count collapses it back to two-size balances; both branches then render
    // mamiAdsTwoSizeBalances as the view model left it.
    if (recyclerViewAdapter.itemCount == MAX_BALANCES_COUNT) {
      viewModel.setupMamiAdsAllBalances()

      viewModel.goldPlusPackageEntity.value?.let { goldPlusPackageEntity ->
        val mamiAdsBalancesResponse = viewModel.mamiAdsBalancesResponse.value?.balances?.firstOrNull { balance ->
          balance.isSelected == true
        }
        // Tracked total is the package price plus the selected balance's real price, each null
        // counted as 0, e.g. 150000 plus 50000 gives 200000, or 150000 when no balance is
        // selected.
        val finalPrice = (goldPlusPackageEntity.price ?: 0L) + (mamiAdsBalancesResponse?.realPriceLong ?: 0L)
        OwnerGoldPlusTracker.trackSeeMoreClicked(
          this,
          DormeLorSession.ownerName,
          goldPlusPackageEntity.code.toString(),
          goldPlusPackageEntity.id,
          goldPlusPackageEntity.price,
          mamiAdsBalancesResponse != null,
          mamiAdsBalancesResponse?.id,
          mamiAdsBalancesResponse?.realPriceLong,
          finalPrice
        )
      }

    } else {
      viewModel.setupMamiAdsTwoSizeBalances()
    }
    val balances = viewModel.mamiAdsTwoSizeBalances
    renderBalanceList(balances)
    // Must follow rendering, since the link label reads the new item count.
    updateMoreLink()
  }

  internal fun renderBalanceList(dataList: ArrayList<BalanceEntity>) {
    val components: List<Component<*>> = dataList.mapIndexed { index, data ->
      Component(BuySaldoCV::class.java.hashCode()) {
        BuySaldoCV(this@GPTransactionDetailActivity)
      }.onAttached {
        // The index is the position in the rendered list, passed to the view model to mark that
        // balance selected (the card's own click, ShortcutTagClickListener case 4).
        it.bind { ShortcutTagClickListener(data, this@GPTransactionDetailActivity, index, 4)(this) }
      }.onDetached {
        it.unbind()
      }
    }
    recyclerViewAdapter.setNewList(components.toMutableList())
  }

  internal fun updateEditProductVisibility() {
    with(binding) {
      if (viewModel.isNeedHideEditProduct(intent)) {
        editProductTextView.gone()
      } else {
        editProductTextView.visible()
        // The underline is added to the existing paint flags, so flags already set are kept.
        editProductTextView.paintFlags = editProductTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      }
    }
  }

  internal fun updateMoreLink() {
    // With the collapsed count of 2 the link offers more; after expanding (any other count) it
    // offers close.
    val textResource = if (recyclerViewAdapter.itemCount == MAX_BALANCES_COUNT) {
      getString(R.string.title_more)
    } else {
      getString(R.string.action_close)
    }

    binding.moreLinkCV.bind {
      text = textResource
      linkText = textResource
      onLinkClickListener = {
        onOpenMore()
      }
    }
  }

  fun onSelectedMamiAdsBalance(selectedIndex: Int) {
    // Marks the tapped index, then asks the view model to unselect the others;
    // notifyDataSetChanged redraws every card with the new state.
    viewModel.setBalanceSelected(selectedIndex)
    viewModel.resetBalancesUnSelected(selectedIndex)

    recyclerViewAdapter.notifyDataSetChanged()

    val selectedData = viewModel.mamiAdsBalancesResponse.value?.balances?.firstOrNull {
      it.isSelected == true
    }

    binding.apply {
      mamiAdsTextView.text = selectedData?.mamiAdsBalanceText
      mamiAdsPriceTextView.text = selectedData?.realPriceText
      // The add-on rows are hidden when nothing is selected, since the selected lookup then yields
      // null.
      mamiAdsTextView.isVisible = selectedData?.isSelected == true
      mamiAdsPriceTextView.isVisible = selectedData?.isSelected == true

      val orderPrice = viewModel.goldPlusPackageEntity.value?.price ?: 0L
      // E.g. a package at 150000 with a balance at 50000 gives 200000, formatted as Rupiah for
      // both the total text and the button label.
      val totalPrice = orderPrice + (selectedData?.realPriceLong ?: 0L)
      val totalPriceString = totalPrice.toStringRupiahNoSpaces()

      totalPriceTextView.text = totalPriceString

      // The pay button is rebound on every selection so its label carries the new total.
      paymentButton.bind {
        buttonText = getString(R.string.string_format_pay_now_string, totalPriceString)
        onClickListener = {
          orderGoldPlusSubscribe()
        }
      }
    }
  }

  fun openGoldPlusBilling() {
    val intent = GPBillingActivity.newIntent(this)
    // Its result is handled in onActivityResult, which then opens the dashboard.
    startActivityForResult(intent, OPEN_GP_BILLING_REQUEST_CODE)
  }

  fun openGoldPlusTermCondition() {
    GoldPlusSubmissionTracker.trackTnCPageVisited(
      this,
      DormeLorSession.ownerName,
      viewModel.goldPlusPackageEntity.value?.code
    )
    // The terms page URL is read from remote config under this key.
    val url = RemoteConfig.getString("url_terms_and_condition_gold_plus")
    val webViewModel = WebViewModel(url)
    startActivity(
      WebViewActivity.newIntent(this, webViewModel)
    )
  }

  fun openInvoiceWebView(invoiceUrl: String) {
    InvoiceActivity.startActivityForResult(
      this, invoiceUrl
    )
  }

  fun openOwnerDashboard() {
    val intent = DashboardOwnerActivity.newIntent(this).apply {
      // CLEAR_TASK with NEW_TASK starts the dashboard as the root of a fresh task, and
      // finishAffinity closes this activity and those beneath it in the task, so back does not
      // return to checkout.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
    finishAffinity()
  }

  @VisibleForTesting
  fun orderGoldPlusSubscribe() {
    // Analytics are sent only when a package is loaded, but postGoldPlusSubscribe runs in either
    // case.
    viewModel.goldPlusPackageEntity.value?.let { pkg ->
      val params1 = Bundle()
      params1.putInt("gp_value", viewModel.originalPrice.or0())
      params1.putString("gp_type", pkg.code)
      params1.putString("gp_period", pkg.gpPeriodName)
      sendNewEventToFirebase(
        AnalyticEventName.APP_PURCHASE_GP.eventName,
        params1
      )

      val mamiAdsBalancesResponse = viewModel.mamiAdsBalancesResponse.value?.balances?.firstOrNull { balance ->
        balance.isSelected == true
      }
      val finalPrice = (pkg.price ?: 0L) + (mamiAdsBalancesResponse?.realPriceLong ?: 0L)

      // - check whether a premium package is bundled
      val isBundledPremiumPackage = when(viewModel.goldPlusPeriodEntity?.bundledPremiumPackage) {
        null -> false
        else -> true
      }

      OwnerGoldPlusTracker.trackRequestSent(
        this,
        DormeLorSession.ownerName,
        pkg.code.toString(),
        listingCount = DormeLorSession.totalRoomNumber,
        potentialListingCount = DormeLorSession.totalRoomNumber,
        packageId = pkg.id,
        packagePrice = pkg.price,
        isPurchaseMamiAds = mamiAdsBalancesResponse != null,
        mamiAdsPackage = mamiAdsBalancesResponse?.id,
        mamiAdsPrice = mamiAdsBalancesResponse?.realPriceLong,
        totalPayment = finalPrice,
        isGpMa = isBundledPremiumPackage
      )
    }

    viewModel.postGoldPlusSubscribe()
  }

  internal fun setupPaymentTextView() {
    with(binding) {
      val goldPlusPackageEntity = viewModel.goldPlusPackageEntity.value
      val goldPlusPeriodEntity = viewModel.goldPlusPeriodEntity
      // The name joins two optional parts: the lowercased period format filled with package and
      // period names, added only when both are non-blank after trimming, and the bundled package
      // description in the plus-extra format. A single space separates them only when the first
      // part exists; with both missing the name is empty.
      val productName = buildString {
        val packageName = goldPlusPackageEntity?.name?.trim().orEmpty()
        val periodName = goldPlusPackageEntity?.gpPeriodName?.trim().orEmpty()
        if (packageName.isNotEmpty() && periodName.isNotEmpty()) {
          append(
            getString(coreR.string.periode_double_format).lowercase(Locale.ROOT).format(packageName, periodName)
          )
        }
        goldPlusPeriodEntity?.bundledPremiumPackage?.description?.trim()?.takeIf { it.isNotEmpty() }
          ?.let { description ->
            if (isNotEmpty()) {
              append(" ")
            }
            append(getString(coreR.string.string_format_plus_extra).format(description))
          }
      }

      // This method only ever shows the bonus text; otherwise the view keeps whatever visibility
      // it already has.
      if (goldPlusPeriodEntity != null && goldPlusPeriodEntity.isValidBonusMamiadsBalance()) {
        descriptionGpUpgradeTextView.visible()
        descriptionGpUpgradeTextView.text = goldPlusPeriodEntity.bonusMamiadsBalance?.description
      }

      val priceDescription = goldPlusPackageEntity?.priceDescription
      productTypeTextView.text = productName
      priceTextView.text = priceDescription
      // The total starts as the package's price description and is replaced by a computed amount
      // once a balance is selected.
      totalPriceTextView.text = priceDescription
      productNameTextView.text = productName
      // Ticking the box fires the listener set in setupAgreementView, which enables the pay
      // button.
      termConditionCheckBox.isChecked = true
    }
  }

  companion object {
    const val VALUE_BUY_BALANCE_BUTTON_DEFAULT = false

    fun newIntent(
      context: Context,
      goldPlusPackageEntity: GoldPlusPackageEntity?,
      redirectionSource: String? = null,
      isNeedHideChangePackage: Boolean = false
    ): Intent {
      // The redirection source extra is added only when non-null, while the hide flag is always
      // written and defaults to false.
      val intent = Intent(context, GPTransactionDetailActivity::class.java)
      intent.putExtra("extra_gold_plus_entity", goldPlusPackageEntity)
      redirectionSource?.let { intent.putExtra(EXTRA_REDIRECTION_SOURCE, it) }
      intent.putExtra(EXTRA_IS_NEED_HIDE_CHANGE_PACKAGE, isNeedHideChangePackage)
      return intent
    }

    const val OPEN_GP_BILLING_REQUEST_CODE = 329
    const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
    const val EXTRA_IS_NEED_HIDE_CHANGE_PACKAGE = "extra_is_need_hide_change_package"

    /**
     * Collapsed balance list size; onOpenMore and updateMoreLink compare itemCount with it to tell
     * collapsed from expanded.
     */
    const val MAX_BALANCES_COUNT = 2
  }
}
