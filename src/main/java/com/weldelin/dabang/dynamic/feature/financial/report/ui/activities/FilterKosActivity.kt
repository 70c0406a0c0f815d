/*
 * Shows a paged list of the owner's kos as radio rows and returns the chosen one to the calling
 * screen. The launching intent goes to the view model. Room data comes back through its LiveData
 * observers, and each onRefresh signal rebuilds the rows from allRooms. Tapping a row reports the
 * id to the view model, and the save button returns viewModel.room under EXTRA_DATA with
 * RESULT_OK.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.BaseDynamicActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ActivityFinancialReportFilterKosBinding
import com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportRadioCV
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.infiniteScrollListener
import com.weldelin.dabang.dynamic.feature.financial.report.viewModels.FilterKosViewModel
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FilterKosActivity :
    BaseDynamicActivity<FilterKosViewModel, ActivityFinancialReportFilterKosBinding>(
        FilterKosViewModel::class, ActivityFinancialReportFilterKosBinding::inflate
    ) {

    override fun getCurrentModule(): Module = module {
        viewModelOf(::FilterKosViewModel)
    }

    /**
     * Built on first use, when a refresh first has rooms to show, so it never touches the recycler
     * view before that.
     */
    private val adapter by lazy {
        binding.kosRecyclerView.linearLayoutAdapter(this)
    }

    private var items: List<Component<*>> = ArrayList()

    /**
     * Observers and views are set up before processIntent, so the loading view and scroll listener
     * already exist when the first load starts.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        registerObserver()
        renderView()
        viewModel.processIntent(intent)
    }

    private fun registerObserver() {
        viewModel.listKosApiResponse.observe(this) { data ->
            data?.let {
                viewModel.handleResponseMyListKos(it)
            }
        }
        viewModel.isLoading.observe(this) { isLoading ->
            // Only the first page's load covers the list, as on the feature module's copy of this
            // screen: a next page's load (infinite scroll) keeps the kos already shown.
            if (isLoading == true && viewModel.allRooms.isEmpty()) {
                showLoadingView()
            }
        }
        viewModel.message.observe(this) { data ->
            data?.let {
                showToast(it)
            }
        }
        viewModel.listKos.observe(this) { data ->
            data?.let {
                viewModel.processListKos(it)
            }
        }
        viewModel.onRefresh.observe(this) { data ->
            data?.let {
                // Only the arrival of a value matters here; the value itself is ignored and the
                // rows are always rebuilt from allRooms.
                if (viewModel.allRooms.isNotEmpty()) {
                    showSuccessView()
                    items = createItems(viewModel.allRooms)
                    adapter.setNewList(items)
                } else {
                    showEmptyView()
                }
            }
        }
    }

    private fun renderView() {
        binding.frFilterToolbar.bind {
            onBackListener = { onBackPressed() }
        }

        binding.dividerToolbarView.bind { }

        binding.saveButtonCV.bind {
            // The label and width, as the feature module's copy of this screen sets them.
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonText = getString(R.string.feature_financial_report_action_using)
            onClickListener = { onCheckKos() }
        }

        showLoadingView()

        binding.closeButton.setOnClickListener { onBackPressed() }

        // Without an item animator, replacing the whole list on each refresh does not run change
        // animations on every row.
        binding.kosRecyclerView.itemAnimator = null

        binding.kosRecyclerView.infiniteScrollListener(VISIBLE_THRESHOLD) {
            loadMore()
        }
    }

    private fun loadMore() {
        // A page is only requested when page is positive and greater than lastPage; for example
        // page 2 with lastPage 1 loads, but page 1 with lastPage 1 does nothing.
        if (viewModel.page > 0 && viewModel.page > viewModel.lastPage) {
            viewModel.loadListKos()
        }
    }

    private fun onCheckKos() {
        // Without a selected key the screen stays open and only shows a toast; no result is set.
        if (viewModel.room?.key == null) {
            showToast(getString(R.string.feature_financial_report_msg_filter_kos_empty_selected))
        } else {
            val intent = Intent()
            intent.putExtra(EXTRA_DATA, viewModel.room)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Each room becomes one radio row, marked selected when its room id equals the selected key.
     */
    private fun createItems(data: ArrayList<MyRoomModel>) = data.map { dt ->
        val isSelected = dt.room?.id == viewModel.room?.key

        // Every row uses the same key, the radio view class's hash code, so all rows share one
        // view type.
        Component(FinancialReportRadioCV::class.java.hashCode(), {
            FinancialReportRadioCV(this)
        }).onAttached {
            it.bind { val state = this
                state.apply {
                    id = dt.room?.id?.toString()
                    description = dt.room?.name ?: ""
                    this.isSelected = isSelected
                    // The full list goes with the id, so the view model can look up the tapped
                    // room in the current data.
                    onSelected = { id ->
                        viewModel.onSelectedKos(id, data)
                    }
                }
            }
        }.onDetached {
            // Unbinding on detach releases the row's bound state before the view is reused.
            it.unbind()
        }.setIdentifier("${dt.room?.id} - ${dt.room?.name} - $isSelected")
    }.toMutableList()

    /**
     * The three show methods each set all four views, so exactly one of loading, empty state or
     * list is visible, and the bottom button shows only with the list.
     */
    private fun showEmptyView() {
        binding.loadingView.visibility = View.GONE
        binding.emptyStateCV.visibility = View.VISIBLE
        binding.kosRecyclerView.visibility = View.GONE
        binding.bottomButtonView.visibility = View.GONE
    }

    fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyStateCV.visibility = View.GONE
        binding.kosRecyclerView.visibility = View.GONE
        binding.bottomButtonView.visibility = View.GONE
    }

    fun showSuccessView() {
        binding.loadingView.visibility = View.GONE
        binding.emptyStateCV.visibility = View.GONE
        binding.kosRecyclerView.visibility = View.VISIBLE
        binding.bottomButtonView.visibility = View.VISIBLE
    }

    companion object {
        const val LIMIT = 10

        const val VISIBLE_THRESHOLD = 5

        /**
         * Request code passed to startActivityForResult; the caller matches the returned result by
         * it.
         */
        const val CODE_FILTER = 101

        /**
         * The same key carries the current FilterModel in and the chosen room back out.
         */
        const val EXTRA_DATA = "extra_data"

        /**
         * The room passed in may be null, for example when no kos is chosen yet; it is put on the
         * intent as is.
         */
        fun startActivity(
            activity: Activity,
            room: FilterModel? = null
        ) {
            Intent(activity, FilterKosActivity::class.java).apply {
                putExtra(EXTRA_DATA, room)
                activity.startActivityForResult(this, CODE_FILTER)
            }
        }
    }
}
