/*
 * Lists the tenant's booking history page by page. render sets up the toolbar and the list,
 * registers the observers and loads the first page. Each later page is requested by the adapter's
 * loadData callback, which increments listContractPage, and the contractListResponse observer
 * appends whatever arrives. Editing a review is started for a result, and a successful result
 * reloads the contracts and clears the rows already shown.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityHistoryTenantBookingBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.ui.adapters.HistoryTenantBookingAdapter
import com.weldelin.dabang.viewModels.TenantContractViewModel
import com.dormelor.pay.ui.views.MarginItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HistoryTenantBookingActivity : BaseActivity<TenantContractViewModel, ActivityHistoryTenantBookingBinding>(
    TenantContractViewModel::class,
    ActivityHistoryTenantBookingBinding::inflate
) {
    /**
     * Created in setupRecyclerView, so it is null until render has run that step.
     */
    var historyBookingAdapter: HistoryTenantBookingAdapter? = null

    companion object {
        /**
         * Request code for the review screen, checked in onActivityResult.
         */
        const val CODE_REVIEW_RESULT = 10
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbar()
        setupRecyclerView()
        registerObserver()
        viewModel.getContractList()
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        // The raw API response goes to the view model to handle; the rows themselves come from
        // contractListResponse below.
        viewModel.contractListApiResponse.observe(this) {
            viewModel.handleContractListApiResponse(it)
        }
        viewModel.contractListResponse.observe(this) {
            // Each response is appended to the list; a null response or missing data adds an empty
            // list.
            historyBookingAdapter?.addItems(it?.data?.data.orEmpty())
        }
    }

    private fun setupRecyclerView() {
        // loadData advances the page before fetching, so the next response is the following page.
        // The review editor is started for a result, so its outcome comes back to
        // onActivityResult.
        historyBookingAdapter = HistoryTenantBookingAdapter(
            this,
            loadData = { viewModel.listContractPage++; viewModel.getContractList() },
            toEditReview = { contractId, roomId, review ->
                val intent = DetailReviewActivityV2.onNewIntent(this, roomId, contractId, review)
                startActivityForResult(intent, CODE_REVIEW_RESULT)
            },
            toDetailContract = { contractId -> startActivity(DetailHistoryBookingActivity.newIntent(this, contractId)) }
        )
        binding.historyBookingRecyclerView.layoutManager = LinearLayoutManager(this)
        // Decorates the items with a margin of 20 dp, converted to pixels by dp.
        binding.historyBookingRecyclerView.addItemDecoration(MarginItemDecoration(dp(20)))
        binding.historyBookingRecyclerView.adapter = historyBookingAdapter
    }

    private fun setupToolbar() {
        with(binding) {
            historyBookingToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            historyBookingToolbarView.setPaddingBackImageView(Spacing.x16.value)
            historyBookingToolbarView.setLeftTitleWithoutOptionTextView(getString(com.weldelin.dabang.R.string.action_kos_history))
            historyBookingToolbarView.setOnBackPressed { onBackPressed() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and RESULT_OK must match. The rows are cleared because the
        // contractListResponse observer only ever appends.
        if (requestCode == CODE_REVIEW_RESULT && resultCode == Activity.RESULT_OK) {
            viewModel.reloadContractList()
            historyBookingAdapter?.clear()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
