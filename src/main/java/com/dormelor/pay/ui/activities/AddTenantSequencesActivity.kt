/*
 * Runs a four-step add-tenant flow as pages of a view pager, and the view model's currentPage
 * decides which page shows. render launches the setup coroutine on the main thread. setupViewPager
 * and registerObservers connect the pager to the view model, so setting currentPage moves the
 * pager with a smooth scroll. Back presses from the system or the toolbar step back one page at a
 * time. The activity closes normally once the first page is reached or once isAfterShareLink is
 * set.
 */
package com.dormelor.pay.ui.activities

import unnamed.LoadingVisibilityHandler
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityAddTenantSequencesBinding
import com.dormelor.pay.ui.adapters.MainPagerAdapter
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AddTenantSequencesSetupCoroutine

class AddTenantSequencesActivity :
    BaseActivity<AddTenantSequenceViewModel, ActivityAddTenantSequencesBinding>(
        AddTenantSequenceViewModel::class,
        ActivityAddTenantSequencesBinding::inflate
    ) {


    /**
     * Built once, on first access. List positions 0 to 3 line up with KEY_PAGE_ONE to
     * KEY_PAGE_FOUR.
     */
    internal val fragmentsLazy by lazy {
        listOf(
            ChooseTenantDataMethodFragment.newInstance(this),
            InputTenantPhoneNumberFragment.newInstance(this),
            InputAdditionalTenantDataFragment.newInstance(this),
            AddTenantSequencesSuccessFragment.newInstance(this)
        )
    }

    override fun onBackPressed() {
        // A null page counts as 0. Example: on page 2 with no share link, back goes to page 1; on
        // page 0 it closes the activity.
        if ((viewModel.currentPage.value ?: 0) > KEY_PAGE_ONE && !viewModel.isAfterShareLink) {
            toPreviousPage()
        } else {
            super.onBackPressed()
        }
    }

    @VisibleForTesting
    fun toPreviousPage() {
        // A null page gives 0 - 1 = -1 here, which falls into the close branch below.
        val prev = ((viewModel.currentPage.value ?: KEY_PAGE_ONE) - 1)
        if (prev < KEY_PAGE_ONE) {
            // Here prev is below 0, so the current page is 0 and onBackPressed takes its super
            // branch instead of calling back into this method.
            onBackPressed()
        } else {
            // Only the value is set here; the currentPage observer registered below moves the
            // pager.
            viewModel.currentPage.value = prev
        }
    }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            AddTenantSequencesSetupCoroutine(this@AddTenantSequencesActivity).setup()
        }
    }

    internal fun setupToolbarBackImageEvent() {
        binding.toolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setupViewPager() {
        // A limit equal to the page count keeps every page alive while the user moves between
        // them.
        binding.addTenantViewPager.offscreenPageLimit = viewModel.fragments.size
        binding.addTenantViewPager.adapter = MainPagerAdapter(supportFragmentManager, viewModel.fragments)
    }

    @VisibleForTesting
    fun registerObservers() {
        viewModel.currentPage.observe(
            this,
            Observer {
                // Every change to currentPage, including those from toPreviousPage, scrolls the
                // pager with animation.
                binding.addTenantViewPager.setCurrentItem(it, true)
            }
        )
        viewModel.isLoading.observe(this, Observer<Boolean>(LoadingVisibilityHandler(this, 0)))
        viewModel.isShimmering.observe(
            this,
            Observer<Boolean> {
                binding.shimmering.root.isVisible = it
                LoadingVisibilityHandler(this, 1)(it)
            }
        )
    }

    companion object {
        const val KEY_ADD_TENANT_WEBVIEW_REDIRECTION = "choose-method-add-tenant"
        const val KEY_VALUE_DEFAULT_REDIRECTION_SOURCE = "dashboard_kontrak_penyewa"
        const val KEY_VALUE_DEEPLINK_REDIRECTION_SOURCE = "deeplink"
        /**
         * Zero-based pager indices compared against currentPage.
         */
        const val KEY_PAGE_ONE: Int = 0
        const val KEY_PAGE_TWO= 1
        const val KEY_PAGE_THREE= 2
        const val KEY_PAGE_FOUR= 3
    }
}
