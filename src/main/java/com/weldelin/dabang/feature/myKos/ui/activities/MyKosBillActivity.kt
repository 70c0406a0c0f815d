/*
 * Shows the tenant's bills for their kos contract as a list, under a filter with two options and a
 * toolbar. On render it copies launch data from the intent into the view model, wires the list and
 * filter, subscribes to the view model's LiveData and then starts the contract request. The view
 * model's uiState decides which rows the FastItemAdapter holds. A bill row opens either the
 * invoice page for a result or the detail screen, and a result coming back under CODE_INVOICE or
 * CODE_DETAIL fetches the contract again. When the launch URI's host is judged a billing scheme,
 * back also relaunches the main activity as a new task.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosBillBinding
import com.weldelin.dabang.feature.myKos.enums.NavigationEnum
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpLoadingCV
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MyKosBillActionHandler2
import unnamed.StateBinder2

class MyKosBillActivity :
  BaseActivity<MyKosBillViewModel, ActivityMyKosBillBinding>(
    MyKosBillViewModel::class,
    ActivityMyKosBillBinding::inflate
  ) {

  companion object {
    /**
     * Both request codes are matched in onActivityResult, and each leads to a fresh
     * callContractApi.
     */
    const val CODE_INVOICE = 20
    const val CODE_DETAIL = 21
    const val KEY_TAGIHAN_KOST_SAYA = "tenant-billing"
    /**
     * Identifier given to the empty-state row in getEmptyComponent.
     */
    const val ID_EMPTY_BILL = "empty_bill"

    @JvmStatic
    fun link() {
      // Ties MyKosBillActivityArgs to this class through Mirror.link.
      Mirror.link(FeatureMyKosReflection.MyKosBillActivityArgs::class) { MyKosBillActivity::class.java }
    }
  }

  /**
   * With stable ids, FastAdapter uses each component's setIdentifier value as its item id, so a
   * row keeps its id across adapter.set calls while its identifier stays the same.
   */
  @VisibleForTesting
  val adapter: FastItemAdapter<Component<*>> by lazy {
    FastItemAdapter<Component<*>>().apply {
      setHasStableIds(true)
    }
  }

  /**
   * Buffer reused by showInvoices: it is cleared on each rebuild and then passed to adapter.set.
   */
  @VisibleForTesting
  val components: MutableList<Component<*>> = arrayListOf()

  /**
   * The intent is read first so that isFromNotif and redirectionSource are set before anything
   * runs, and the observers are registered before the contract call starts.
   */
  override fun render(): Job = launch {
    processIntent(intent)
    renderView()
    registerObserver()
    viewModel.callContractApi()
  }

  private fun processIntent(intent: Intent) {
    // A missing extra becomes an empty string, not null.
    viewModel.redirectionSource = intent.getStringExtra("extra_redirection_source") ?: ""
    // With no data URI, a null host is passed to isSchemeKosBilling.
    viewModel.isFromNotif = viewModel.isSchemeKosBilling(intent.data?.host)
  }

  private fun renderView() {
    // The bill list shows the adapter's rows (one per bill, or the loading, error or empty row).
    binding.contentRV.layoutManager = LinearLayoutManager(this)
    binding.contentRV.adapter = adapter
    binding.filterCV.setItems(getFilterList())
    // The unpaid filter asks for the nearest (unpaid) bills, the other one for the paid bills.
    binding.filterCV.onSelectFilterListener = MyKosBillActionHandler2(this, 1)
    binding.toolbarCv.run {
      setTitleBottom(getString(R.string.feature_my_kos_title_bill))
      setOnBackPressed { onBackPressed() }
      showToolbarLineView(false)
    }
  }

  private fun registerObserver() {
    // Handling of the filter response stays in the view model, which gets this activity as an
    // argument.
    viewModel.filterResponse.observe(this) { viewModel.handleFilterResponse(this, it) }
    // Loading and Error swap the whole list for one placeholder row; Success shows the bills of
    // the selected filter.
    viewModel.uiState.observe(this) { state ->
      when (state) {
        UIViewState.LOADING -> adapter.set(listOf(getLoadingComponent()))
        UIViewState.ERROR -> adapter.set(listOf(getErrorComponent()))
        // Success reads viewModel.invoiceModel at the moment the state arrives; the state itself
        // carries no bills.
        UIViewState.SUCCESS -> showInvoices(viewModel.invoiceModel)
        else -> Unit
      }
    }
    // The contract response goes only to the view model, and rows change only through the uiState
    // updates above.
    viewModel.contractApiResponse.observe(this) {
      viewModel.handleContractResponse(it)
    }
  }

  // Rebuilds the bill list for the currently selected filter
  private fun showInvoices(invoices: List<MyKosScheduleInvoiceModel>?) {
      components.clear()
      // The terminated alert is added before everything else, so a terminated contract with no
      // bills shows the alert above the empty state.
      if (viewModel.isTerminatedContract()) {
        components.add(getContractTerminatedAlert())
      }
      if (invoices.isNullOrEmpty()) {
        components.add(getEmptyComponent())
      } else {
        // With three bills the bottom margins are x16, x16 and x24, and only index 0 is marked
        // first; a single bill gets x24 and is also first.
        invoices.forEachIndexed { index, invoice ->
          components.add(
            getItemComponent(
              invoice,
              if (index == invoices.lastIndex) Spacing.x24 else Spacing.x16,
              index == 0
            )
          )
        }
      }
      // The adapter is replaced as a whole, which also drops any loading or error row.
      adapter.set(components)
  }

  // Relaunches the given screen as a fresh task
  private fun openNextActivity(path: String, source: String?) {
    // The source may be null and is still put under extra_scheme_from_whatsapp; the two flags are
    // ORed into one entry.
    launchReflectionActivity(
      path,
      mapOf("extra_scheme_from_whatsapp" to source),
      listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
      true
    )
  }

  fun setAlertCVState(state: AlertCV.State) {
    state.componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
    state.alertType = AlertType.INFO_ALERT
    state.alertTypeSize = AlertTypeSize.MEDIUM
    // The description falls back to an empty string when kosResponse, terminateStatus or message
    // is null.
    state.alertDescription = viewModel.kosResponse?.terminateStatus?.message.orEmpty()
  }

  @VisibleForTesting
  fun getContractTerminatedAlert(): Component<*> {
    // The identifier is fixed, so the alert keeps the same row id on every rebuild.
    return RelativeContainer.newComponent({ AlertCV(it) }, state = MyKosBillActionHandler2(this, 4))
      .setIdentifier("contract_terminated_alert")
  }

  @VisibleForTesting
  fun getFilterList(): List<FilterModel> {
    // Unpaid comes first and starts selected.
    return listOf(
      FilterModel(getString(R.string.feature_my_kos_label_unpaid_bill), isSelected = true),
      FilterModel(getString(R.string.feature_my_kos_label_paid_bill), isSelected = false),
    )
  }

  @VisibleForTesting
  fun getMyKosBillCVState(
    state: MyKosBillItemCV.State,
    isFirstItem: Boolean,
    item: MyKosScheduleInvoiceModel?,
    marginBottom: Spacing
  ) {
    // marginBottom comes from showInvoices: x24 for the last bill, x16 for the others.
    state.componentMargin = Rectangle(null, Spacing.x16, null, marginBottom)
    state.isFirstItemIndex = isFirstItem

    // Each row reads the termination state from the view model when its state is built.
    val isTerminatedContract = viewModel.isTerminatedContract()
    state.isTerminated = isTerminatedContract
    state.invoice = item

    // The lambdas capture item, so with a null item, link or id the click does nothing, because
    // the open methods skip null.
    state.onPayClick = {
      openInvoicePage(item?.invoiceLink)
    }

    state.onDetailClick = {
      openDetailPage(item?.id)
    }
  }

  @VisibleForTesting
  fun getItemComponent(
    item: MyKosScheduleInvoiceModel?,
    marginBottom: Spacing,
    isFirstItem: Boolean
  ): Component<MyKosBillItemCV> {
    // The identifier joins id, amount, description and status, so a bill whose status changes gets
    // a new row id; for a null item the string is "nullnullnullnull".
    return ConstraintContainer.newComponent({ MyKosBillItemCV(it) }) { getMyKosBillCVState(this, isFirstItem, item, marginBottom) }
      .setIdentifier("${item?.id}${item?.amount}${item?.paymentDescription}${item?.paymentStatus}")
  }

  @VisibleForTesting
  fun getLoadingComponent(): Component<MyKosHelpLoadingCV> {
    return ConstraintContainer.newComponent({ MyKosHelpLoadingCV(it) }) {
      // Fixed identifier loading_state, so showing it again reuses the same row id.
      componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16, null)
    }
      .setIdentifier("loading_state")
  }

  @VisibleForTesting
  fun getEmptyComponent(): Component<EmptyStateCV> {
    return LinearContainer.newComponent({ EmptyStateCV(it) }, state = MyKosBillActionHandler2(this, 3))
      .setIdentifier(ID_EMPTY_BILL)
  }

  @VisibleForTesting
  fun getEmptyComponentState(state: EmptyStateCV.State) {
    state.componentMargin = Rectangle(top = Spacing.x24)
    state.title = getString(R.string.feature_my_kos_title_empty_bill)
    state.subtitle = getString(R.string.feature_my_kos_msg_empty_bill)
    state.illustration = Illustration.NO_INVOICE
    // The height is the 216dp dimension converted to pixels.
    state.illustrationSize = ImageSize(
      -1,
      resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp)
    )
  }

  @VisibleForTesting
  fun getErrorEmptyState(state: EmptyStateCV.State) {
    state.componentMargin = Rectangle(top = Spacing.x24)
    state.title = getString(R.string.feature_my_kos_title_error_kost_saya)
    state.subtitle = getString(R.string.feature_my_kos_subtitle_error_kost_saya)
    state.illustration = Illustration.EMPTY_STATE
    state.illustrationSize = ImageSize(
      -1,
      resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp)
    )
    state.buttonText = getString(R.string.feature_my_kos_action_try_again)
    // Retry calls the same contract request that render starts, which moves uiState through its
    // states again.
    state.buttonOnClickListener = {
      viewModel.callContractApi()
    }
  }

  @VisibleForTesting
  fun getErrorComponent(): Component<EmptyStateCV> {
    return LinearContainer.newComponent({ EmptyStateCV(it) }, state = MyKosBillActionHandler2(this, 2))
      .setIdentifier("error_state")
  }

  @VisibleForTesting
  fun openDetailPage(id: Int?) {
    // A null id opens nothing.
    id?.let { detailId ->
      Reflection.reflect(FeatureMyKosReflection.MyKosBillDetailActivityArgs()) { args ->
        // The detail screen reads the invoice id and the contract's extras, which its stop button hands on
        // (StateBinder2 case 13, with request code CODE_DETAIL).
        StateBinder2(this, detailId, 13)(args)
      }
    }
  }

  @VisibleForTesting
  fun openInvoicePage(url: String?) {
    // A null url opens nothing; otherwise the url goes under url_web, and the result comes back
    // under CODE_INVOICE.
    url?.let {
      launchReflectionActivityForResult(
        NavigationEnum.INVOICE.path, CODE_INVOICE, mapOf("url_web" to it)
      )
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // For its own codes, resultCode and data are ignored, so a cancelled page also triggers a
    // refetch.
    when (requestCode) {
      CODE_INVOICE -> {
        viewModel.callContractApi()
      }
      CODE_DETAIL -> {
        viewModel.callContractApi()
      }
      else -> {
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  override fun onBackPressed() {
    if (viewModel.isFromNotif) {
      // The extra key is passed with a null value.
      val redirectExtra = mapOf("extra_scheme_from_whatsapp" to null)
      val redirectFlags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // The main activity is launched with the same flag pair that openNextActivity uses.
      launchReflectionActivity(
        "com.weldelin.dabang.ui.activities.MainActivity",
        redirectExtra,
        redirectFlags,
        true
      )
    }
    // Runs in both cases, so default back handling follows the relaunch.
    super.onBackPressed()
  }
}
