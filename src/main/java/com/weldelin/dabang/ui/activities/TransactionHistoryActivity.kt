/*
 * Shows transaction history with search, filtering and load-more, driven by
 * TransactionHistoryViewModel. render launches a TransactionHistoryInitializer. renderView builds
 * the toolbar, adapter and search listener, and registerObserver connects seven view-model streams
 * to TransactionHistoryCallback instances with indices 0 to 6. The lateinit adapter is shared
 * state: search changes and filter results clear it before asking the view model for new data, so
 * old rows are not mixed with new ones. Filtering goes out through
 * FilterTransactionHistoryActivity, and its result comes back here through onActivityResult.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.weldelin.dabang.adapters.TransactionHistoryAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityTransactionHistoryBinding
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.models.transactions.TransactionFilterModel
import com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TransactionHistoryInitializer
import unnamed.TransactionHistoryCallback
import unnamed.TransactionHistoryActions
import com.weldelin.dabang.models.transactions.TransactionModel

class TransactionHistoryActivity :
    BaseActivity<TransactionHistoryViewModel, ActivityTransactionHistoryBinding>(TransactionHistoryViewModel::class, ActivityTransactionHistoryBinding::inflate) {
    companion object {
        const val EXTRA_SHOW_FILTER = "extra_show_filter"
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
        /**
         * This is the minimum query length the search listener in renderView accepts before
         * calling the view model.
         */
        const val MIN_SEARCH_CHAR = 3

        /**
         * The defaults show the filter and pass no contract. The contract extra is left out when
         * null, so getStringExtra later returns null for it, and the screen is started for a
         * result with 7777.
         */
        fun startActivity(activity: Activity, showFilter: Boolean = true, contractId: String? = null) {
            val intent = Intent(activity, TransactionHistoryActivity::class.java)
            intent.putExtra(EXTRA_SHOW_FILTER, showFilter)
            if (contractId != null) intent.putExtra(EXTRA_CONTRACT_ID, contractId)
            activity.startActivityForResult(intent, 7777)
        }
    }


    lateinit var adapter: TransactionHistoryAdapter

    private val lazyHolder by lazy {
        intent.getStringExtra(EXTRA_CONTRACT_ID)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with request code 7776 is consumed here, and everything else
        // goes to super. A null data intent is still consumed and leaves the list untouched.
        if (requestCode == 7776 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val filter = it.getParcelableExtra<TransactionFilterModel?>("extra_filter")
                // Clearing first means the filtered reload starts from an empty list. A missing
                // filter extra falls back to a default TransactionFilterModel.
                adapter.clear()
                viewModel.onFilter(filter ?: TransactionFilterModel())

            }

            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun openFilter() {
        // Hands over the view model's current filter.
        FilterTransactionHistoryActivity.startActivity(this, viewModel.filter)
    }

    override fun render(): Job = launch(block = TransactionHistoryInitializer(this))

    internal fun renderView() {
        val binding = binding
        binding.historyToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
        binding.historyToolbarView.setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
        binding.historyToolbarView.setToolbarTitle(getString(com.weldelin.dabang.R.string.title_transaction_history))
        binding.historyToolbarView.setToolbarLineVisible(true)
        binding.historyToolbarView.setOnBackPressed(TransactionHistoryActions(this, 0) as () -> Unit)

        // The adapter starts with an empty list. Index 7 of TransactionHistoryCallback receives a
        // TransactionModel, and index 2 of TransactionHistoryActions is the adapter's no-argument
        // callback.
        adapter = TransactionHistoryAdapter(
            this,
            arrayListOf(),
            TransactionHistoryCallback(this, 7) as (TransactionModel) -> Unit,
            TransactionHistoryActions(this, 2) as () -> Unit
        )
        this.binding.transactionRecyclerView.adapter = adapter
        // Starts with load-more off; TransactionHistoryCallback 6 turns it on from canLoadMore.
        adapter.setNeedToLoadMore(false)

        // Empty text resets the search; shorter queries are ignored
        this.binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every keystroke, so each qualifying change clears the list and
                // queries again.
                if (text.isNullOrEmpty()) {
                    adapter.clear()
                    viewModel.onSearch(null)
                } else if (text.length >= MIN_SEARCH_CHAR) {
                    adapter.clear()
                    viewModel.onSearch(text.toString())
                }
            }
        })
    }

    internal fun registerObserver() {
        // Each observer is a method reference to a new callback instance, so the index alone
        // decides which stream's value is handled and how.
        viewModel.isLoading.observe(this, TransactionHistoryCallback(this, 0)::invoke)
        viewModel.isShowFilterView.observe(this, TransactionHistoryCallback(this, 1)::invoke)
        viewModel.isEmptyView.observe(this, TransactionHistoryCallback(this, 2)::invoke)
        viewModel.isFilter.observe(this, TransactionHistoryCallback(this, 3)::invoke)
        viewModel.transactionHistoryApiResponse.observe(this, TransactionHistoryCallback(this, 4)::invoke)
        viewModel.transactionHistory.observe(this, TransactionHistoryCallback(this, 5)::invoke)
        viewModel.transactionHistoryResponse.observe(this, TransactionHistoryCallback(this, 6)::invoke)
    }
}
