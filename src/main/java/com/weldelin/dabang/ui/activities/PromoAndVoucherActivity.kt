/*
 * Shows promo and voucher lists in one RecyclerView. Three FastItemAdapters are chained by a
 * ConcatAdapter: header and promo, voucher items, and loading skeletons. render launches
 * PromoAndVoucherSetup with this activity. renderComponentList fills the header section and then
 * asks the view model for vouchers. LiveData observers rebuild the voucher and skeleton sections,
 * and scrolling near the end requests more vouchers.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.databinding.ActivityPromoAndVoucherBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.viewModels.PromoAndVoucherViewModel
import com.weldelin.dabang.views.components.KosPromoCV
import com.weldelin.dabang.views.components.KosVoucherItemCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PromoAndVoucherSetup
import unnamed.PromoVoucherAction

class PromoAndVoucherActivity : BaseActivity<PromoAndVoucherViewModel, ActivityPromoAndVoucherBinding>(
  PromoAndVoucherViewModel::class,
  ActivityPromoAndVoucherBinding::inflate,
) {

  // Header and promo section
  val promoAdapter: FastItemAdapter<Component<*>> by lazy {
    FastItemAdapter<Component<*>>()
  }

  /**
   * Holds either a title followed by one item per voucher, or a single empty state. Its item count
   * also shapes the skeleton section.
   */
  val voucherAdapter: FastItemAdapter<Component<*>> by lazy {
    FastItemAdapter<Component<*>>()
  }

  // Skeletons shown while vouchers are loading
  val loadMoreAdapter: FastItemAdapter<Component<*>> by lazy {
    FastItemAdapter<Component<*>>()
  }

  /**
   * Retry rebuilds the header and triggers a voucher load again.
   */
  override fun onRetryAction(): ((view: View) -> Unit)? = {
    renderComponentList()
  }

  override fun render(): Job = launch {
    PromoAndVoucherSetup(this@PromoAndVoucherActivity)()
  }

  internal fun setupNavBar() {
    binding.closeNavBarCV.bind {
      onCloseListener = { onBackPressed() }
    }
  }

  internal fun setupContentRV() {
    with(binding.contentRV) {
      layoutManager = LinearLayoutManager(this@PromoAndVoucherActivity)
      // Adapter order fixes the on-screen order, so skeletons always sit below the vouchers.
      adapter = ConcatAdapter(promoAdapter, voucherAdapter, loadMoreAdapter)
      // Each trigger makes the same loadMoreVoucher call that renderComponentList makes.
      infiniteScrollListener(2) { viewModel.loadMoreVoucher() }
    }
  }

  internal fun registerObserver() {
    viewModel.toastCVMessage.observe(this) { message ->
      message?.let {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
      }
    }

    viewModel.vouchers.observe(this) { vouchers ->
      val components = mutableListOf<Component<*>>()
      // A null or empty list replaces the whole section with the empty state, with no section
      // title.
      if (vouchers.isNullOrEmpty()) {
        components.add(getEmptyStateComponent())
      } else {
        components.add(getVoucherSectionTitle())
        vouchers.forEach { voucher ->
          components.add(
            RelativeContainer.newComponent(::KosVoucherItemCV) {
              this.voucher = voucher
              // Both callbacks get the same voucher and differ only in the last argument.
              onSeeDetailClicked = PromoVoucherAction(this@PromoAndVoucherActivity, voucher, 0)
              onCopyClicked = PromoVoucherAction(this@PromoAndVoucherActivity, voucher, 1)
            },
          )
        }
      }
      // The section is rebuilt from the full list on every emission, not appended to.
      voucherAdapter.diffCalculateAdapter(components)
    }

    viewModel.isLoading.observe(this) { isLoading ->
      if (isLoading == true) {
        val components = mutableListOf<Component<*>>()
        // With nothing shown yet, a skeleton also stands in for the section title.
        if (voucherAdapter.adapterItemCount == 0) {
          components.add(getVoucherSectionTitleLoadingComponent())
        }
        // The identifier follows the current item count, which includes the title row. With a
        // title and 4 vouchers it is "load_more_5", so each page's skeleton gets its own
        // identifier.
        components.add(getLoadMoreComponent(voucherAdapter.adapterItemCount))
        loadMoreAdapter.diffCalculateAdapter(components)
      } else {
        // Any value other than true, including null, clears the skeletons.
        loadMoreAdapter.diffCalculateAdapter(emptyList())
      }
    }
  }

  fun renderComponentList() {
    val components = mutableListOf<Component<*>>().apply {
      add(getScreenTitle())

      val subtitle = getString(R.string.use_voucher_save_limited_quota)
      add(
        LinearContainer.newComponent(::TextViewCV) {
          text = subtitle
        }.setIdentifier(subtitle),
      )

      var promoItem = viewModel.availablePromo
      // An empty or blank promo counts as none, so the flash sale title and promo card are
      // skipped.
      promoItem = promoItem.takeIf {
        !it.isNullOrBlank()
      }

      if (promoItem != null) {
        val sectionTitle = getString(R.string.flash_sale)
        add(
          LinearContainer.newComponent(::TextViewCV) {
            text = sectionTitle
          }.setIdentifier(sectionTitle),
        )

        // The identifier is the promo's string, so a different promo gives a different identifier.
        add(
          ConstraintContainer.newComponent(::KosPromoCV) {
            promo = promoItem
          }.setIdentifier(promoItem.toString()),
        )
      }
    }

    promoAdapter.diffCalculateAdapter(components)
    // Voucher loading starts only after the header list has been submitted.
    viewModel.loadMoreVoucher()
  }

  private fun getVoucherSectionTitle(): Component<*> {
    val title = getString(R.string.voucher_title)
    return LinearContainer.newComponent(::TextViewCV) {
      text = title
    }.setIdentifier(title)
  }

  private fun getVoucherSectionTitleLoadingComponent(): Component<*> {
    // Unlike the titles, this skeleton gets no identifier.
    return LinearContainer.newComponent(::RectangleSkeletonCV) {}
  }

  private fun getEmptyStateComponent(): Component<*> {
    return LinearContainer.newComponent(::EmptyStateCV) {
      title = getString(R.string.not_use_promo_and_voucher_title)
      subtitle = getString(R.string.use_another_promo_and_voucher)
    }
  }

  fun getScreenTitle(): Component<*> {
    val title = getString(R.string.promo_symbol_and_voucher)
    return LinearContainer.newComponent(::TextViewCV) {
      text = title
    }.setIdentifier(title)
  }

  fun getLoadMoreComponent(index: Int): Component<*> {
    return LinearContainer.newComponent(::RectangleSkeletonCV) {}
      .setIdentifier("load_more_$index")
  }

  companion object {

    const val EXTRA_PROPERTY: String = "extra_property"

    /**
     * The property travels as an extra under EXTRA_PROPERTY, so PropertyEntity must fit one of the
     * putExtra overloads.
     */
    fun newIntent(context: Context, property: PropertyEntity): Intent {
      return Intent(context, PromoAndVoucherActivity::class.java).apply {
        putExtra(EXTRA_PROPERTY, property)
      }
    }
  }

}
