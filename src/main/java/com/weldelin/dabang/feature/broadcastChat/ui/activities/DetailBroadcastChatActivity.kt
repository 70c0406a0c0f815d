/*
 * Shows one broadcast chat's status, created and sent dates, sent-message count, message text and
 * room card. render() runs the setup on the main dispatcher in a fixed order: toolbar, swipe
 * refresh and observers first, then the launching intent goes to the view model, then the screen
 * is bound and the visit is tracked. After that, the view model's LiveData drives every redraw. A
 * refresh rebinds the whole screen, and the loading flag swaps the sent-count section for a
 * shimmer. newIntent builds the launching intent with two extras.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityDetailBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastStatusEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.viewModels.DetailBroadcastChatViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen that shows the detail of the sent broadcast chat and the details.
 */
class DetailBroadcastChatActivity :
    BaseActivity<DetailBroadcastChatViewModel, ActivityDetailBroadcastChatBinding>(
        viewModelClass = DetailBroadcastChatViewModel::class,
        bindingInflater = ActivityDetailBroadcastChatBinding::inflate
    ){

    internal fun setupToolbar() {
        with(binding) {
            detailBroadcastToolbar.apply {
                // The toolbar's divider line is hidden, and its back action goes to the activity's
                // own onBackPressed().
                setLineVisibility(View.INVISIBLE)
                setOnBackPressed { onBackPressed() }
            }
            // Only allow pull-to-refresh while the app bar is fully expanded
            detailBroadcastAppBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    detailBroadcastSwipeRefresh.isEnabled = verticalOffset == 0
                }
            )
        }
    }

    internal fun setupSwipeRefresh() {
        with(binding) {
            detailBroadcastSwipeRefresh.setColorSchemeColors(
                ColorPalette.BRAND,
                ColorPalette.BRAND,
                ColorPalette.BRAND
            )
            detailBroadcastSwipeRefresh.setOnRefreshListener {
                // The pull spinner is cleared at once, so the shimmer driven by the isLoading
                // observer is the only sign that a refresh is running.
                detailBroadcastSwipeRefresh.isRefreshing = false
                viewModel.refreshData()
            }
        }
    }

    internal fun registerObserver() {
        // The raw API result is not drawn here. It goes to the view model's handler, and the
        // screen redraws only from broadcastChatResponse below.
        viewModel.broadcastChatApiResponse.observe(this) {
            viewModel.handleBroadcastChatResponse(it)
        }
        viewModel.broadcastChatResponse.observe(this) {
            // The emitted value is ignored, and every field is rebound from
            // viewModel.broadcastChat.
            bindDetails()
        }
        viewModel.isLoading.observe(this) {
            // A null loading value counts as not loading.
            setSentCountLoading(it == true)
        }
    }

    internal fun trackSentBroadcastDetailPageVisited() {
        // PARTIALLY_SENT uses the same text as SENT. A null broadcast or an unknown status falls
        // to the failed text. This mapping is repeated in bindDetails, so keep the two in step.
        val status = when (viewModel.broadcastChat?.broadcastStatus) {
            BroadcastStatusEnum.SENT.key -> getString(R.string.msg_sent_broadcast)
            BroadcastStatusEnum.PARTIALLY_SENT.key -> getString(R.string.msg_sent_broadcast)
            BroadcastStatusEnum.SENDING.key -> getString(R.string.msg_sending_broadcast)
            else -> getString(R.string.msg_failed_broadcast)
        }
        val redirectionSource = viewModel.redirectionSource
        BroadcastChatTracker.trackSentBroadcastDetailPageVisited(
            this,
            viewModel.broadcastChat,
            status,
            redirectionSource
        )
    }

    fun bindDetails(){
        // For example, a SENDING broadcast gets the sending text on a yellow label, and a null
        // status gets the failed text on a red one.
        val (status, color) = when (viewModel.broadcastChat?.broadcastStatus) {
            BroadcastStatusEnum.SENT.key -> getString(R.string.msg_sent_broadcast) to LabelStyle.RAINBOW_GREEN
            BroadcastStatusEnum.PARTIALLY_SENT.key -> getString(R.string.msg_sent_broadcast) to LabelStyle.RAINBOW_GREEN
            BroadcastStatusEnum.SENDING.key -> getString(R.string.msg_sending_broadcast) to LabelStyle.RAINBOW_YELLOW
            else -> getString(R.string.msg_failed_broadcast) to LabelStyle.RAINBOW_RED
        }
        binding.broadcastStatus.bind {
            labelText = status
            labelStyle = color
        }
        // Missing dates show as empty text.
        binding.createdDateValue.text = viewModel.broadcastChat?.formattedCreatedAt?:""
        binding.sentDateValue.text = viewModel.broadcastChat?.formattedSentAt?:""
        // Binding always ends the shimmer, even if isLoading is still true. A later true value
        // from isLoading shows the shimmer again.
        setSentCountLoading(false)
        binding.broadcastMessage.text = viewModel.broadcastChat?.formattedMessage
        binding.broadcastContentSection.apply {
            background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp, ColorPalette.MERCURY)
            }
        }
        // Each room field becomes null when the broadcast or its room is missing.
        val room = viewModel.broadcastChat?.room
        binding.detailKostSection.bind {
            roomTitle = room?.name
            unitType = room?.typeName
            address = room?.address
            gender = room?.shownGender
            roomAvailable = room?.roomAvailable
            photoUrl = room?.photoUrl?.medium
        }
    }

    fun setSentCountLoading(isLoading: Boolean){
        val sendCount = viewModel.broadcastChat?.sentMessageCount
        // A new background drawable is built on every call, both when loading and when done.
        binding.messageSentCountSection.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp, ColorPalette.MERCURY)
        }
        // If the count is null, the label keeps whatever text it already had.
        if (sendCount!=null)
            binding.messageSentValue.text = sendCount.toInt().toString()
        if (isLoading){
            binding.messageSentCountShimmer.visible()
            // The section is made invisible rather than gone, so it keeps its layout space while
            // the shimmer covers it.
            binding.messageSentCountSection.invisible()
            binding.messageSentCountShimmer.bind { }
        }else{
            binding.messageSentCountShimmer.gone()
            binding.messageSentCountSection.visible()
            // The shimmer is unbound only after it is hidden, which mirrors the bind call in the
            // loading branch.
            binding.messageSentCountShimmer.unbind()
        }
    }

    override fun render(): Job {
        // The view model is fed the intent before bindDetails, because bindDetails reads
        // viewModel.broadcastChat.
        return launch(Dispatchers.Main){
            setupToolbar()
            setupSwipeRefresh()
            registerObserver()
            viewModel.processIntentFromBCPage(intent)
            // The broadcast handed over from the list shows at once (as in DetailBroadcastChatSetup).
            bindDetails()
            // Tracking runs after the intent is processed, so it reports the broadcast and
            // redirection source that the view model holds at that point.
            trackSentBroadcastDetailPageVisited()
        }
    }
    companion object{
        /* Extras */
        const val EXTRA_BROADCAST_CHAT_DETAIL_DATA = "extra_broadcast_chat_detail_data"
        const val EXTRA_BROADCAST_DETAIL_REDIRECTION_SOURCE = "extra_broadcast_detail_redirection_source"

        @JvmStatic
        /**
         * Returns an [Intent] for [DetailBroadcastChatActivity]
         */
        fun newIntent(context: Context, broadcastChat: BroadcastChatModel?, redirectionSource:String): Intent {
            return Intent(context, DetailBroadcastChatActivity::class.java).apply {
                // The model may be null here, and it is stored through whichever putExtra overload
                // its type matches.
                putExtra(EXTRA_BROADCAST_CHAT_DETAIL_DATA, broadcastChat)
                putExtra(EXTRA_BROADCAST_DETAIL_REDIRECTION_SOURCE, redirectionSource)
            }
        }
    }
}
