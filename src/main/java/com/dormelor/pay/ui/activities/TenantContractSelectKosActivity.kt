package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityTenantContractSelectKosBinding
import com.dormelor.pay.viewModels.TenantContractSelectKosViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CaseDispatchLambda
import unnamed.TenantContractSelectKosAction
import unnamed.initializeTenantContractSelectKos

/**
 * Lets the owner pick the kos whose contract submissions are listed: the owner's kos are loaded page
 * by page into one radio group, and picking one returns its name and song id (result_kos_name,
 * result_song_id) to TenantContractSubmissionListActivity (request code 100).
 */
class TenantContractSelectKosActivity : BaseActivity<TenantContractSelectKosViewModel, ActivityTenantContractSelectKosBinding>(
    TenantContractSelectKosViewModel::class,
    ActivityTenantContractSelectKosBinding::inflate
) {

    // The list adapter, made on the recycler view at first use
    @Suppress("UNCHECKED_CAST")
    val kosListAdapter: FastItemAdapter<Component<*>>? by lazy {
        TenantContractSelectKosAction(this, 2).invoke() as FastItemAdapter<Component<*>>?
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        initializeTenantContractSelectKos()
    }

    fun setupToolbar() {
        binding.toolbarView.setTitle(getString(R.string.feature_manage_contract_title_select_kos))
        binding.toolbarView.setOnBackPressed { TenantContractSelectKosAction(this, 0).invoke() }
    }

    fun setupListScrollListener() {
        // The next page is asked for at the end of the list (TenantContractSelectKosAction 1 checks
        // hasMore and loading).
        binding.kosListRecyclerView.addOnScrollListener(
            RecyclerViewInfiniteScrollListener { TenantContractSelectKosAction(this, 1).invoke() }
        )
    }

    fun registerObservers() {
        viewModel.kosListApiResponse.observe(this) { viewModel.handleKosListApiResponse(it) }
        // The first page is asked for again on every creation (also after a rotation), so the kos
        // held from before are dropped, and the page the view model delivers again on observing is
        // not appended.
        viewModel.kosList.clear()
        var pageAlreadyHeld = viewModel.kosListResponse.value != null
        viewModel.kosListResponse.observe(this) { response ->
            // Each page is appended to the kos held by the view model, and the whole list is shown.
            if (!pageAlreadyHeld) response?.data?.let { viewModel.kosList.addAll(it) }
            pageAlreadyHeld = false
            showKosList()
        }
    }

    private fun showKosList() {
        // The kos picked before (extra_song_id) starts selected.
        val radioButtons = ArrayList(viewModel.kosList.map { kos ->
            RadioCVState().apply {
                id = kos.songId ?: 0
                radioDescription = kos.name
                isRadioSelected = kos.songId != null && kos.songId == viewModel.cachedSongId
            }
        })
        kosListAdapter?.setNewList(
            listOf(
                FrameContainer.newComponent({ RadioGroupCV(it) }, state = CaseDispatchLambda(18, radioButtons, this))
            )
        )
    }
}
