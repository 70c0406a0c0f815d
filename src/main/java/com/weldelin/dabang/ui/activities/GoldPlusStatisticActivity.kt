/*
 * Shows kos in a GoldPlus statistic list that can be narrowed by a GoldPlus filter and by a search
 * keyword. render wires the views, attaches the adapter, registers the LiveData observers and then
 * asks the view model for the filters; the observers pass the results on until
 * renderKosGoldPlusComponent fills the list. Search filters the kos already loaded, on the device.
 * The view model's offsetData and isActiveSearch flags, shared with the observers, decide whether
 * rows replace or extend the list and which empty message appears. Back either leaves normally or
 * restarts the dashboard as a new task.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityGoldPlusStatisticBinding
import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.viewModels.GoldPlusStatisticViewModel
import com.weldelin.dabang.views.components.KosGoldPlusCV
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.abs
import unnamed.GoldPlusStatisticObserver

class GoldPlusStatisticActivity :
    BaseActivity<GoldPlusStatisticViewModel, ActivityGoldPlusStatisticBinding>(
        GoldPlusStatisticViewModel::class,
        ActivityGoldPlusStatisticBinding::inflate
    ) {
    /**
     * Created lazily; render attaches it to the recycler view, and renderKosGoldPlusComponent
     * replaces or extends its items.
     */
    val kosGoldPlusAdapter by lazy { FastItemAdapter<Component<*>>() }
    var shouldReturnToDashboard: Boolean = false
    /**
     * Holds the pending search. Each keystroke cancels it before launching the next one, so only
     * the latest keyword is rendered once the main thread gets to it.
     */
    var renderJob: Job? = null
    val mainScope = CoroutineScope(Dispatchers.Main)

    companion object {
        fun newIntent(context: Context, redirectionSource: RedirectionSourceEnum): Intent {
            return Intent(context, GoldPlusStatisticActivity::class.java).apply {
                putExtra("extra_redirection_source", redirectionSource.source)
            }
        }
    }

    /**
     * The adapter is attached and the observers registered before the filters are requested, so
     * the chain of responses has somewhere to render.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent()
        setupViewClickListener()
        setupAppBarListener()
        setupSearchKosEditText()
        setupKosGoldPlusScrollListener()
        binding.kosGoldPlusRecyclerView.adapter = kosGoldPlusAdapter
        registerObserver()
        viewModel.getDataGoldPlusFilters()
    }

    private fun processIntent() {
        intent?.let { intent ->
            val hasAction = intent.action != null
            val isFromWebView = intent.getBooleanExtra("is_from_web_view", false)
            // Reads the same key that newIntent writes; the value is null when the extra is
            // absent.
            viewModel.redirectionSource = intent.getStringExtra("extra_redirection_source")
            // Opened through an intent action outside the web view: back leads to the dashboard
            shouldReturnToDashboard = hasAction && !isFromWebView
        }
    }

    private fun registerObserver() {
        // GoldPlusStatisticObserver: 2 handles the filters, 3 (filters loaded) draws the filter chips and loads the kos,
        // 0 handles the kos, 1 scrolls back up on a first page and renders it.
        viewModel.goldPlusFiltersApiResponse.observe(this, GoldPlusStatisticObserver(this, 2))
        viewModel.isGoldPlusFilterUpdated.observe(this, GoldPlusStatisticObserver(this, 3))
        viewModel.kosGoldPlusApiResponse.observe(this, GoldPlusStatisticObserver(this, 0))
        viewModel.kosGoldPlusResponse.observe(this, GoldPlusStatisticObserver(this, 1))
    }

    private fun searchKosGoldPlus(keyword: String) {
        // Filters the kos already loaded rather than asking the server. The match ignores case,
        // and rows with a null roomTitle never match. An empty keyword keeps every row that has a
        // title. If nothing is loaded yet, the list is null and the render leaves the adapter as
        // it is.
        val filteredList = viewModel.kosGoldPlusResponse.value?.data?.filter {
            it.roomTitle?.contains(keyword, true) == true
        }
        // An offset of 0 makes the render replace the list with the matches instead of appending
        // them.
        viewModel.offsetData = 0
        viewModel.isActiveSearch = true
        renderKosGoldPlusComponent(filteredList)
    }

    private fun setupAppBarListener() {
        binding.goldPlusAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.searchKosToolbarEditText.isVisible = abs(verticalOffset) >= appBarLayout.totalScrollRange
        })
    }

    private fun setupKosGoldPlusScrollListener() {
        // Reaching the end of the scroll view asks the view model for the next page.
        binding.kosGoldPlusScrollView.setOnInfiniteScrollListener({
            viewModel.loadMoreKosGoldPlus()
        })
    }

    private fun setupSearchKosEditText() {
        val radius = CornerRadius.MEDIUM
        binding.searchKosEditText.shadowMedium(radius)
        binding.searchKosToolbarEditText.shadowMedium(radius)
        binding.searchKosEditText?.let { editText ->
            editText.afterTextChanged { keyword ->
                if (editText.hasFocus()) {
                    renderJob?.cancel()
                    renderJob = mainScope.launch { searchKosGoldPlus(keyword) }
                }
            }
        }
        binding.searchKosToolbarEditText?.let { editText ->
            editText.afterTextChanged { keyword ->
                if (editText.hasFocus()) {
                    renderJob?.cancel()
                    renderJob = mainScope.launch { searchKosGoldPlus(keyword) }
                }
            }
        }
    }

    private fun setupViewClickListener() {
        binding.iconBackImageView.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        if (shouldReturnToDashboard) {
            val intent = DashboardOwnerActivity.newIntent(this)
            // The dashboard starts as a fresh task, and finishAffinity closes this screen and the
            // activities below it in the same task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stops a search that is still waiting to run once the screen is gone.
        renderJob?.cancel()
        super.onDestroy()
    }

    fun renderKosGoldPlusComponent(data: List<KosGoldPlusEntity>?) {
        // Only a non-null empty list shows the empty state. A null list falls through to the list
        // branch and adds nothing.
        if (data?.isEmpty() == true) {
            kosGoldPlusAdapter.clear()
            // isActiveSearch is reset after the message is chosen, so an empty search picks the
            // search-specific message.
            val message = if (viewModel.isActiveSearch) {
                getString(R.string.msg_use_other_keyword_to_found_gold_plus)
            } else {
                // When the selected filter equals the "all" string, ignoring case, the generic
                // message is used. Any other filter name is put into the formatted message.
                if (viewModel.goldPlusFilterSelected.value.equals(getString(R.string.all), true)) {
                    getString(R.string.msg_empty_kos_is_registered_gold_plus)
                } else {
                    getString(R.string.msg_kos_not_found_with_gold_plus_filter_format, viewModel.goldPlusFilterSelected.value)
                }
            }
            if (viewModel.isActiveSearch) {
                viewModel.isActiveSearch = false
            }
            binding.emptyStateCV.bind {
                subtitle = message
            }
            binding.kosGoldPlusRecyclerView.gone()
            binding.emptyStateCV.visible()
        } else {
            binding.kosGoldPlusRecyclerView.visible()
            binding.emptyStateCV.gone()

            val items = data?.map { entity ->
                val stateBinder: KosGoldPlusCV.State.() -> Unit = {
                    kosGoldPlusEntity = entity
                }
                // Every row is built with the same first argument, the hash of the KosGoldPlusCV
                // class. Each row gets a new view that is bound to its entity on attach and
                // unbound on detach.
                Component(KosGoldPlusCV::class.hashCode()) { KosGoldPlusCV(this@GoldPlusStatisticActivity) }
                    .onAttached { it.bind(stateBinder) }
                    .onDetached { it.unbind() }
            }

            // Offset 0 (a first page or a search) replaces the rows; any other offset appends the
            // loaded page after them.
            if (items != null) when (viewModel.offsetData) {
                0 -> kosGoldPlusAdapter.setNewList(items)
                else -> kosGoldPlusAdapter.add(items)
            }
        }
    }
}
