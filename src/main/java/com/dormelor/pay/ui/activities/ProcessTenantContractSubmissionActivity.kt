/*
 * Runs a tenant contract submission as a view pager of fragments built by the view model. The view
 * model's currentPage drives the pager through an observer, and the back key steps down through
 * the pages before leaving the screen. The setup coroutine runs on the main dispatcher.
 * setupToolbar and setupViewPager both read viewModel.fragments, so that list must be filled
 * before they run.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityProcessTenantContractSubmissionBinding
import com.dormelor.pay.ui.adapters.MainPagerAdapter
import com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ContractSubmissionSetupCoroutine
import unnamed.ProcessTenantContractSubmissionObserver

class ProcessTenantContractSubmissionActivity :
    BaseActivity<ProcessTenantContractSubmissionViewModel, ActivityProcessTenantContractSubmissionBinding>(
        ProcessTenantContractSubmissionViewModel::class,
        ActivityProcessTenantContractSubmissionBinding::inflate
    ) {

    companion object {
        const val KEY_INTENT_SONG_ID = "extra_song_id"
        const val KEY_INTENT_DETAIL_SUBMISSION = "extra_detail_submission"
        /**
         * Page indices. Back navigation leaves the screen once the page would go below
         * KEY_FIRST_PAGE.
         */
        const val KEY_FIRST_PAGE = 0
        const val KEY_SECOND_PAGE = 1
        const val KEY_RESULT_CONTRACT_ID = "result_contract_id"
        const val KEY_RESULT_IS_PRICE_REVISION_AGREED = "result_is_price_revision_agreed"
        const val KEY_RESULT_CODE_SUCCESSFUL_CONFIRMATION = 30
    }
    /**
     * Lazy, so the string array is read on first use, when resources are available.
     */
    internal val pageTitles: Array<String> by lazy { resources.getStringArray(R.array.contract_pages) }

    override fun onBackPressed() {
        // Works out the previous page. For example, page 1 goes to 0, and page 0 gives -1, which
        // falls through to the normal back. A null page counts as 0, so back exits.
        val currentPage = (viewModel.currentPage.value ?: 0) - 1
        if (currentPage < KEY_FIRST_PAGE) super.onBackPressed()
        else viewModel.currentPage.value = currentPage
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        // The intent gives the submission and so the pages (fragments) before anything is set up.
        ContractSubmissionSetupCoroutine(this@ProcessTenantContractSubmissionActivity)()
    }

    @VisibleForTesting
    fun registerObservers() {
        viewModel.isLoading.observe(this, ProcessTenantContractSubmissionObserver(this, 0))
        viewModel.currentPage.observe(this, ProcessTenantContractSubmissionObserver(this, 1))
        viewModel.acceptSubmissionApiResponse.observe(this, ProcessTenantContractSubmissionObserver(this, 2))
        // The opening screens (submission list and detail) take result code 30 with the contract id
        // and whether a revised price was agreed.
        viewModel.acceptSubmissionResponse.observe(this, ProcessTenantContractSubmissionObserver(this, 3))
    }

    internal fun setupToolbar() {
        val pageTitles = pageTitles
        binding.processContractToolbar.showToolbarLineView(false)
        binding.processContractToolbar.setOnBackPressed { onBackPressed() }
        // A single page only shows the title that fits the submission's room state
        if (viewModel.fragments.size < 2) {
            // A missing submission or a false isEmptyRoom takes the second title. getOrNull passes
            // null instead of throwing when the array is shorter.
            if (viewModel.detailSubmission?.isEmptyRoom == true) {
                binding.processContractToolbar.setTitleBottom(pageTitles.getOrNull(0))
                return
            }
            binding.processContractToolbar.setTitleBottom(pageTitles.getOrNull(1))
        }
    }

    internal fun setupViewPager() {
        // The offscreen limit equals the page count, so every fragment stays alive while the user
        // switches pages.
        binding.processContractViewPager.offscreenPageLimit = viewModel.fragments.size
        val processContractViewPager = binding.processContractViewPager
        val supportFragmentManager = supportFragmentManager
        val fragments = viewModel.fragments
        processContractViewPager.adapter = MainPagerAdapter(supportFragmentManager, fragments)
    }
}
