/*
 * Shows a user's broadcast chats as a paged, pull-to-refresh list with a footer button and error
 * text, all driven by a view model. render launches on the main dispatcher and runs the setup
 * steps, registers the observers and then starts the first load. Raw API LiveData is passed back
 * to the view model's handlers, and only the processed LiveData redraws the list and footer. A
 * reload clears the adapter, cancels any running fetch, fetches again and rechecks availability.
 * It runs on first render, on swipe, and on an OK result for request code 64.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastChatItemCV
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastChatViewModel
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.BroadcastChatCallback
import unnamed.ComponentStateBinder2
import unnamed.MultiCaseBinder

class BroadcastChatActivity : BaseActivity<BroadcastChatViewModel, ActivityBroadcastChatBinding>(
    BroadcastChatViewModel::class,
    ActivityBroadcastChatBinding::inflate
) {

    /**
     * Holds the modal most recently built by showFTUEBroadcastChat and stays null until that
     * method first runs.
     */
    internal var onboardingModal: OnboardingModalCV? = null

    /**
     * Lazy, so the first use of the adapter (clear or diff) also attaches it to the recycler view.
     */
    private val adapter by lazy { FastItemAdapter<Component<*>>().also { binding.broadcastChatRecyclerView.adapter = it } }

    internal fun googleTrackingVisitBroadcastChat() {
        val bundle = Bundle()
        // Sends the owner status as the text "true" or "false", not as a boolean.
        bundle.putString("broadcast_status", GoldPlusStatusHelper.isGoldPlusOwner().toString())
        sendNewEventToFirebase(AnalyticEventName.APP_VISIT_BROADCAST_CHAT.eventName, bundle)
    }

    /**
     * Nothing in this class sets the session flag, so the intercept keeps showing until something
     * else marks it as shown.
     */
    internal fun isNeedShowInfoIntercept(): Boolean = !DormeLorSession.isAlreadyShownBCInfoIntercept

    internal fun registerObserver() {
        // The UI is never updated from raw API responses; it is redrawn only by the processed
        // LiveData observers below.
        viewModel.broadcastChatApiResponse.observe(this) { viewModel.handleBroadcastChatResponse(it) }
        viewModel.broadcastChatResponse.observe(this) { broadcastChatList ->
            updateEmptyState(broadcastChatList.data)
            updateFooter()
        }
        viewModel.bcAvailabilityApiResponse.observe(this) { viewModel.handleBCAvailabilityResponse(it) }
        viewModel.bcAvailabilityResponse.observe(this) { updateFooter() }
        viewModel.isLoadingGetChat.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Only the start of loading is handled here: the current list is redrawn with
            // skeletons added. The broadcastChatResponse observer redraws the list when loading
            // ends.
            if (isLoading == true) updateList(viewModel.broadcastChatList, true, true)
        }
        viewModel.message.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun setupEmptyStateView() {
        binding.illustrationCV.bind(MultiCaseBinder(9))
    }

    internal fun setupFooter() {
        with(binding) {
            divider.bind { }
            createBroadcastButtonCV.bind(BroadcastChatCallback(this@BroadcastChatActivity, 9))
            // Sets only the first enabled state; updateFooter rebinds it whenever data or
            // availability changes.
            createBroadcastButtonCV.bind {
                isEnabled = viewModel.isAvailable()
            }
        }
    }

    internal fun setupRecyclerView() {
        // Asks for the next page, passing the number of chats already loaded. With 10 chats
        // loaded, it calls getBroadcastChat(10).
        binding.broadcastChatRecyclerView.infiniteScrollListener(LOAD_MORE_VISIBLE_THRESHOLD) {
            viewModel.getBroadcastChat(viewModel.broadcastChatList.size)
        }
    }

    internal fun setupSwipeRefresh() {
        // The same brand color is given three times, so the refresh spinner never changes color.
        binding.swipeRefreshLayout.setColorSchemeColors(ColorPalette.BRAND, ColorPalette.BRAND, ColorPalette.BRAND)
        binding.swipeRefreshLayout.setOnRefreshListener { reloadBroadcastChat() }
    }

    internal fun setupToolbarView() {
        with(binding) {
            toolbarView.setStepTitle(
                getString(R.string.action_help_and_tips),
                com.weldelin.dabang.lib.core.ui.R.style.Button2,
                ColorPalette.BRAND
            ) { showFTUEBroadcastChat() }
            toolbarView.setLineVisibility(View.INVISIBLE)
            toolbarView.setOnBackPressed { onBackPressed() }
            // Refresh works only when the app bar is fully expanded (offset 0), so a pull-down
            // while it is collapsed does not start a reload.
            broadcastChatAppBar.addOnOffsetChangedListener { _, verticalOffset ->
                swipeRefreshLayout.isEnabled = verticalOffset == 0
            }
        }
    }

    internal fun showFTUEBroadcastChat() {
        // Mutable holders let the page listener and the state binder share the current page and
        // the first-page flag.
        val currentPage = Ref.IntRef()
        val isFirstPage = Ref.BooleanRef().apply { element = true }
        onboardingModal = OnboardingModalCV.create {
            ComponentStateBinder2(this@BroadcastChatActivity, currentPage, isFirstPage, 8)(this)
            onPageChangedListener = { _, page ->
                currentPage.element = page
                isFirstPage.element = currentPage.element == 0
            }
        }
        onboardingModal?.showNow(supportFragmentManager, TAG)
    }

    /**
     * Stale rows and the empty view are cleared first, and any running fetch is cancelled before a
     * new one starts.
     */
    private fun reloadBroadcastChat() {
        binding.emptyStateView.gone()
        adapter.clear()
        viewModel.cancelGetBroadcastChat()
        viewModel.getBroadcastChat()
        viewModel.checkAvailability()
    }

    /**
     * Rebuilds the whole row list each time and diffs it: an optional alert on top, one row per
     * chat, then skeleton rows. With an empty list that is loading, the rows are alert, "loading0"
     * and "loading1". With 5 chats loading more, they are alert, 5 chats and "loading0".
     */
    internal fun updateList(broadcastChatList: List<BroadcastChatModel>, isLoading: Boolean, isBCEligible: Boolean) {
        val components = mutableListOf<Component<*>>()

        // The class hash code is used as the view type, so all rows of one kind share a type. The
        // fixed identifiers let the diff keep rows that did not change.
        if (isBCEligible) components.add(
            Component(AlertCV::class.java.hashCode()) { _: Context -> AlertCV(this) }
                .onAttached { it.bind(BroadcastChatCallback(this, 6)) }
                .onDetached { it.unbind() }
                .setIdentifier(BC_ALERT_CV_IDENTIFIER)
        )

        components.addAll(
            broadcastChatList.map { broadcastChatModel ->
                Component(BroadcastChatItemCV::class.java.hashCode()) { _: Context -> BroadcastChatItemCV(this) }
                    .onAttached {
                        it.bind {
                            itemData = broadcastChatModel
                            // The card's detail button opens the broadcast's detail (the activity's callback 8).
                            onDetailButtonClick = BroadcastChatCallback(this@BroadcastChatActivity, 8)
                        }
                    }
                    .onDetached { it.unbind() }
                    .setIdentifier(broadcastChatModel.identifier)
            }
        )

        if (isLoading) components.addAll(
            List(
                size = if (broadcastChatList.isEmpty()) INITIAL_LOADING_ITEM_COUNT else LOAD_MORE_LOADING_ITEM_COUNT
            ) { index ->
                Component(RectangleSkeletonCV::class.java.hashCode()) { _: Context -> RectangleSkeletonCV(this) }
                    .onAttached { it.bind { } }
                    .onDetached { it.unbind() }
                    .setIdentifier("$LOADING_CV_IDENTIFIER$index")
            }
        )

        // Passes the full list to the adapter's diff helper instead of clearing and re-adding
        // rows.
        adapter.diffCalculateAdapter(components)
    }

    internal fun updateFooter() {
        // An empty list makes the create button PRIMARY; otherwise it is SECONDARY.
        val isEmpty = viewModel.broadcastChatList.isEmpty()

        var errorText = ""
        // The limit error wins over the room-full error. If both flags are false, only the limit
        // message is used. A null flag counts as no error, because it is compared with false.
        if (viewModel.broadcastChatAvailable == false) {
            errorText = getString(R.string.msg_broadcast_limit_error)
        } else if (viewModel.hasAvailableRoom == false) {
            errorText = getString(R.string.msg_room_full_error)
        }

        with(binding.errorMessage) {
            // Error text is hidden whenever the view model reports availability, even if a flag is
            // false.
            if (viewModel.isAvailable() || errorText.isBlank()) gone() else {
                visible()
                text = errorText
            }
        }

        binding.createBroadcastButtonCV.bind {
            isEnabled = viewModel.isAvailable()
            buttonType = if (isEmpty) ButtonCV.ButtonType.PRIMARY else ButtonCV.ButtonType.SECONDARY
        }
    }

    internal fun updateEmptyState(broadcastChatList: List<BroadcastChatModel>?) {
        with(binding) {
            // A null list and an empty list are handled the same way: the empty view is shown and
            // all rows, alert included, are removed.
            if (broadcastChatList.isNullOrEmpty()) {
                emptyStateView.visible()
                adapter.clear()
            } else {
                emptyStateView.gone()
                // A non-empty result is drawn without skeleton rows.
                updateList(broadcastChatList, false, true)
            }
        }
    }

    /**
     * Observers are registered before the first reload so they catch its responses. The intercept
     * check runs last, after tracking.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbarView()
        setupSwipeRefresh()
        setupRecyclerView()
        setupEmptyStateView()
        setupFooter()
        registerObserver()
        reloadBroadcastChat()
        googleTrackingVisitBroadcastChat()
        if (isNeedShowInfoIntercept()) showFTUEBroadcastChat()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 64 is the request code used when returning from a chat room
        if (requestCode == 64 && resultCode == Activity.RESULT_OK) {
            reloadBroadcastChat()
        } else {
            // All other request codes and results go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the onboarding modal is shown.
         */
        private val TAG = "BroadcastChatActivity"
        const val INITIAL_LOADING_ITEM_COUNT = 2
        const val LOAD_MORE_LOADING_ITEM_COUNT = 1
        /**
         * Passed to infiniteScrollListener as its trigger threshold for loading the next page.
         */
        const val LOAD_MORE_VISIBLE_THRESHOLD = 2
        const val LOADING_CV_IDENTIFIER = "loading"
        const val BC_ALERT_CV_IDENTIFIER = "alert"

        @JvmStatic
        fun link() {
            // Registers how the broadcast chat args resolve to this screen, letting
            // other modules open it without a direct class reference.
            Mirror.link(FeatureBroadcastChatReflection.BroadcastChatActivityArgs::class) { BroadcastChatActivity() }
        }
    }
}
