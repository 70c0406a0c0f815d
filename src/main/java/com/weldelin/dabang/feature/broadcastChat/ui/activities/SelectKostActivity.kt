/*
 * Lets the user pick one kost from a paged, searchable list and, once its broadcast receivers are
 * known, opens the create-broadcast screen with it. render wires the toolbar, swipe refresh,
 * search bar, infinite scroll and LiveData observers, then asks the view model for the first page.
 * Pages come back through showKostList and updateKostList into a FastItemAdapter that is
 * diff-updated by item identifier. The picked kost lives in viewModel.selectedKost and the footer
 * shows only while it is set. The create screen's result either finishes this screen with
 * RESULT_OK or feeds its state back into the view model.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import unnamed.SelectKostActionHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastItemCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastLoadingItemCV
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectKostViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SendButtonStateBinder

class SelectKostActivity :
    BaseActivity<SelectKostViewModel,
        ActivitySelectKostBinding>(SelectKostViewModel::class, ActivitySelectKostBinding::inflate) {

    /**
     * Driven by the broadcastChatReceiver observer. Only a positive totalReceiver goes on to the
     * create screen; zero shows the toast anchored in toastContainer instead. selectedKostFromBC
     * must be set first, because openCreateBroadcastChat reads only that field.
     */
    fun onBroadcastReceiverLoaded(broadcastReceivers: BroadcastReceiverEntity){
        if (broadcastReceivers.totalReceiver > 0) {
            viewModel.selectedKostFromBC = viewModel.selectedKost
            openCreateBroadcastChat()
        } else {
            val message = getString(R.string.msg_zero_broadcast_receiver)
            with(binding) {
                toastContainer.visible()
                toastCV.bind {
                    toastMessage = message
                    toastAnchor = toastContainer
                }
            }
        }
    }


    /**
     * Builds one row per kost plus loading placeholders when another page may follow, then
     * diff-updates the adapter. showKostList always passes false, so placeholders appear only
     * through other callers.
     */
    internal fun updateKostList(kosts: List<KostBroadcastModel>, isNotLastPage: Boolean) {
        val components = mutableListOf<Component<*>>()
        components += kosts.map { model ->
            val isSelected =  model.id == viewModel.selectedKost?.id
            // Rows are compared by id, so another instance of the same kost still counts as
            // selected. Adding isSelected to the identifier gives a row a new identity when its
            // selection changes, so the diff rebinds it.
            Component(KostBroadcastItemCV::class.java.hashCode()) { KostBroadcastItemCV(this@SelectKostActivity) }
                .onAttached { view ->
                    view.bind {
                        roomTitle = model.name
                        unitType = model.typeName
                        address = model.address
                        gender = model.shownGender
                        roomAvailable = model.roomAvailable
                        photoUrl = model.photoUrl?.medium
                        this.isSelected = isSelected
                        onItemClickListener = {
                            viewModel.selectedKost = model
                            updateFooterVisibility()
                        }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier(model.identifier + isSelected)
        }

        if (isNotLastPage) {
            // For example, an empty first load with more pages pending adds 2 placeholders, while
            // a non-empty page adds 1. The identifiers "loading0" and "loading1" keep the
            // placeholders distinct.
            components += List(if (kosts.isNotEmpty()) LOAD_MORE_LOADING_ITEM_COUNT else INITIAL_LOADING_ITEM_COUNT) { index ->
                Component(KostBroadcastLoadingItemCV::class.java.hashCode()) { KostBroadcastLoadingItemCV(this@SelectKostActivity) }
                    .onAttached { view -> view.bind { } }
                    .onDetached { it.unbind() }
                    .setIdentifier(LOADING_CV_IDENTIFIER + index)
            }
        }

        adapter.diffCalculateAdapter(components)
    }


    /**
     * The in-flight request is cancelled after the clear, so a stale page cannot land in the
     * emptied list. A null or blank key loads the unfiltered list.
     */
    internal fun searchKost(key: String?) {
        binding.emptyStateView.gone()
        adapter.clear()
        viewModel.cancelGetKost()
        if (!key.isNullOrBlank()) {
            viewModel.getKost(name = key)
        } else {
            viewModel.getKost()
        }
    }

    /**
     * A null or empty list shows the empty state and clears the rows instead.
     */
    internal fun showKostList(data: List<KostBroadcastModel>?){
        if (data!= null && data.isNotEmpty()){
            binding.emptyStateView.gone()
            updateKostList(data, false)
        } else{
            binding.emptyStateView.visible()
            adapter.clear()
        }
    }

    /**
     * Does nothing while selectedKostFromBC is null. Otherwise it passes the current template,
     * owner message, receivers and template list, so the create screen starts from the same draft.
     */
    private fun openCreateBroadcastChat(){
        viewModel.selectedKostFromBC?.let {
            startActivityForResult(
                CreateBroadcastChatActivity.newIntent(
                    this,
                    it,
                    viewModel.selectedBroadcastTemplate,
                    viewModel.ownerMessage,
                    viewModel.errorOwnerMessage,
                    viewModel.broadcastChatReceiver.value,
                    viewModel.broadcastTemplateList
                ), REQUEST_CREATE_BROADCAST_CHAT
            )
        }
    }

    /**
     * The footer is visible exactly when a kost is picked.
     */
    internal fun updateFooterVisibility(){
        binding.selectKostFooter.isVisible = viewModel.selectedKost != null
    }

    /**
     * Kept so the modal's own button can dismiss it.
     */
    internal var bottomModal: DefaultModalCV? = null
    /**
     * The first access, from any caller, attaches the adapter to the RecyclerView.
     */
    private val adapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also { binding.kostBroadcastRecyclerView.adapter = it }
    }

    companion object {
        const val EXTRA_SELECT_KOST_REDIRECTION_SOURCE = "extra_select_kost_redirection_source"
        /**
         * Matched in onActivityResult to recognise the create screen's result.
         */
        const val REQUEST_CREATE_BROADCAST_CHAT = 45
        const val DELAY_SEARCH = 0L
        const val LOAD_MORE_VISIBLE_THRESHOLD = 2
        const val INITIAL_LOADING_ITEM_COUNT = 2
        const val LOAD_MORE_LOADING_ITEM_COUNT = 1
        const val LOADING_CV_IDENTIFIER = "loading"

        @JvmStatic
        fun newIntent(context: Context, redirectionSource: String): Intent {
            return Intent(context, SelectKostActivity::class.java).apply {
                putExtra(EXTRA_SELECT_KOST_REDIRECTION_SOURCE, redirectionSource)
            }
        }
    }

    /**
     * RESULT_OK passes success up to this screen's caller and closes it. Code 101 forwards the
     * returned intent to the view model. Other result codes for this request are ignored, and
     * other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CREATE_BROADCAST_CHAT -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }

                    // Create screen sent back its current state to be applied here
                    101 -> data?.let(viewModel::processIntentFromCreateBC)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * While changing kost, back reopens the create screen with selectedKostFromBC, which changes
     * only after a kost with receivers was confirmed. Otherwise, with a template chosen, a modal
     * asks first and its right button finishes; with no template, back behaves normally.
     */
    override fun onBackPressed() {
        if(viewModel.isChangeKost){
            openCreateBroadcastChat()
        }else{
            when{
                viewModel.selectedBroadcastTemplate != null -> {
                    bottomModal = DefaultModalCV.create {
                        rightButtonOnClickListener = {
                            bottomModal?.dismiss()
                            finish()
                        }
                    }
                    bottomModal?.show(supportFragmentManager, SelectKostActivity::class.java.simpleName)
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * The intent is processed before setup, and observers are registered before the first getKost.
     */
    override fun render() = launch(Dispatchers.Main) {
        viewModel.processIntentFromBCPage(intent)
        setupToolbarView()
        setupSwipeRefresh()
        setupSearchBar()
        setupRecyclerView()
        registerObserver()
        // The footer's button fetches the picked kost's receivers, which open the create screen.
        binding.selectKostBtn.bind(SendButtonStateBinder(this@SelectKostActivity, false, 15))
        viewModel.getKost()
    }

    internal fun setupToolbarView() {
        with(binding) {
            selectKostToolbar.apply {
                setStepTitle(
                    getString(R.string.action_help_and_tips),
                    com.weldelin.dabang.lib.core.ui.R.style.Button2,
                    ColorPalette.BRAND
                ) { SelectKostActionHandler(this@SelectKostActivity, 0)() }
                setLineVisibility(View.INVISIBLE)
                setOnBackPressed { SelectKostActionHandler(this@SelectKostActivity, 1)() }
            }
            // An offset of 0 means the app bar is fully expanded, so the divider line shows only
            // after scrolling.
            selectKostAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                selectKostToolbar.setLineVisibility(if (verticalOffset == 0) View.INVISIBLE else View.VISIBLE)
            })
        }
    }

    internal fun setupSwipeRefresh() {
        with(binding) {
            swipeRefreshLayout.setColorSchemeColors(ColorPalette.BRAND, ColorPalette.BRAND, ColorPalette.BRAND)
            // Pull-to-refresh reloads the unfiltered list through the same reset path as search.
            swipeRefreshLayout.setOnRefreshListener { searchKost(null) }
        }
    }

    internal fun setupRecyclerView() {
        with(binding) {
            // With the animator removed, diff updates swap rows without change animations.
            kostBroadcastRecyclerView.itemAnimator = null
            // Asks for the next page when the user scrolls to within the threshold of the end.
            kostBroadcastRecyclerView.infiniteScrollListener(LOAD_MORE_VISIBLE_THRESHOLD) { viewModel.getKost(it) }
        }
    }

    internal fun setupSearchBar() {
        binding.searchBar.bind {
            // Each delayed text change restarts the search from a cleared list.
            onDelayedTextChangedListener = { searchKost(it) }
        }
    }

    /**
     * Raw API responses go back to the view model's handlers, and the processed LiveData drive the
     * UI. Both loading flags drive the same refresh spinner, so whichever flag changed last
     * decides its state.
     */
    internal fun registerObserver() {
        viewModel.kostBroadcastApiResponse.observe(this) { viewModel.handleGetKostResponse(it) }
        viewModel.kostBroadcastResponse.observe(this) { showKostList(it.data?.rooms) }
        viewModel.isLoading.observe(this) { binding.swipeRefreshLayout.isRefreshing = it == true }
        viewModel.message.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.isLoadingGetBroadcastReceiver.observe(this) { binding.swipeRefreshLayout.isRefreshing = it == true }
        viewModel.getBroadcastReceiverApiResponse.observe(this) { viewModel.handleGetBroadcastReceiverResponse(it) }
        viewModel.broadcastChatReceiver.observe(this) { onBroadcastReceiverLoaded(it) }
    }
}
