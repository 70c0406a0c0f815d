/*
 * Shows a preview of a broadcast chat for one kost and one template, and lets the user send it.
 * render runs on the main dispatcher: it hands the intent to the view model, fills the views from
 * the view model's selectedKost and selectedBroadcastTemplate, binds the buttons, registers
 * observers and tracks the visit. A tap on send calls viewModel.sendBroadcastChat. Each API
 * response goes back to the view model, and a true isSuccessSendBC opens the success screen under
 * request 28. When that screen returns, the activity tracks the event, sets RESULT_OK and
 * finishes.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityPreviewBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.viewModels.PreviewBroadcastChatViewModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviewBroadcastChatActivity : BaseActivity<PreviewBroadcastChatViewModel, ActivityPreviewBroadcastChatBinding>(PreviewBroadcastChatViewModel::class, ActivityPreviewBroadcastChatBinding::inflate) {

    override fun render(): Job = launch(Dispatchers.Main) {
        // Runs before every render step because the steps below read viewModel fields such as
        // selectedKost, and the intent is what newIntent filled.
        viewModel.processIntent(intent)
        setupToolbarView()
        setupFrameView()
        renderKostBroadcast()
        renderPreviewMessage()
        setupButtonCV()
        registerObserver()
        trackBCPreviewMessageVisited()
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) {
            // Only a true value disables the button, so a repeated tap is blocked while loading;
            // false or null enables it.
            binding.sendButtonCV.isEnabled = it != true
        }
        viewModel.sendBroadcastChatApiResponse.observe(this) {
            // The activity never reads the response itself; each emitted value is passed straight
            // back to the view model.
            viewModel.handleSendBroadcastChatResponse(it)
        }
        // Null messages are skipped, and each non-null one shows a short toast.
        viewModel.errorMessage.observe(this) { message ->
            message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        viewModel.isSuccessSendBC.observe(this) {
            // Both lines check it == true, so false or null does nothing. This call passes
            // isBackPressed false, which leaves buttonClicked null.
            if (it == true) trackSuccessSentBroadcastViewed(false)
            // The success screen answers on request 28 (onActivityResult below).
            if (it == true) startActivityForResult(SuccessScreenSendBCActivity.newIntent(this), 28)
        }
    }

    internal fun renderKostBroadcast() {
        with(binding) {
            val selectedKost = viewModel.selectedKost
            // When no kost is selected, the card keeps its layout defaults.
            if (selectedKost != null) {
                kostNameTextView.text = selectedKost.name
                // A null photoUrl passes an empty string to the loader instead.
                photoKostImageView.loadImageUrlWithPlaceHolder(selectedKost.photoUrl?.small ?: "")
                // A null priceMonthly is passed as a null format argument rather than skipping the
                // text.
                monthlyPriceTextView.text = getString(
                    R.string.msg_per_monthly,
                    selectedKost.priceMonthly?.toStringRupiahWithoutSpace()
                )
                roomAvailableTextView.text = getString(
                    R.string.msg_remaining_rooms,
                    selectedKost.roomAvailable?.toString()
                )
            }
        }
    }

    internal fun renderPreviewMessage() {
        viewModel.selectedBroadcastTemplate?.let {
            // Without a template, the chat bubble keeps its default text.
            binding.chatTextView.text = it.shownPreviewMessage
        }
    }

    internal fun setupButtonCV() {
        with(binding) {
            // These two buttons are disabled, so only sendButtonCV responds.
            applyRentButtonCV.bind { isEnabled = false }
            showAdsButtonCV.bind { isEnabled = false }
        }
        binding.sendButtonCV.bind {
            buttonText = getString(R.string.label_send_broadcast_chat)
            // Each click starts a send, and the isLoading observer disables this button while the
            // send runs.
            onClickListener = { viewModel.sendBroadcastChat() }
        }
    }

    internal fun setupFrameView() {
        with(binding) {
            framePhoneView.background = CornerBackgroundXLarge().apply {
                setStroke(12.dp(), ColorPalette.ALTO)
            }
            infoKostView.shadowSmall()
            bubbleChatView.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
        }
    }

    internal fun setupToolbarView() {
        val toolbarView = binding.toolbarView
        toolbarView.setLineVisibility(View.INVISIBLE)
        toolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun trackBCPreviewMessageVisited() {
        // A missing kost is tracked as id 0 with an empty name, and a missing template as an empty
        // type.
        BroadcastChatTracker.trackBCPreviewMessageVisited(
            this,
            ScreenNameEnum.RINCIAN_BROADCAST_CHAT.value,
            viewModel.selectedKost?.id ?: 0,
            viewModel.selectedKost?.name ?: "",
            viewModel.selectedBroadcastTemplate?.type ?: ""
        )
    }

    /**
     * isBackPressed only chooses buttonClicked. The success observer passes false, which gives
     * null, and onActivityResult passes true, which gives the BACK_INDO value.
     */
    fun trackSuccessSentBroadcastViewed(isBackPressed: Boolean){
        BroadcastChatTracker.trackBCSuccessSentBCViewed(
            context = this,
            redirectionSource = ScreenNameEnum.PREVIEW_PAGE.value,
            selectedKostId = viewModel.selectedKost?.id ?: 0,
            selectedKostName = viewModel.selectedKost?.name ?: "",
            selectedTemplate = viewModel.selectedBroadcastTemplate?.type ?: "",
            broadcastChatId = viewModel.broadcastChatId,
            numberReceiver = viewModel.broadcastReceiverEntity?.totalReceiver ?: 0,
            receiverTypeList = viewModel.broadcastReceiverEntity?.receiverTypeList ?: arrayListOf(),
            buttonClicked = if (isBackPressed) BroadcastChatTrackerValue.BACK_INDO.value else null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result code for request 28 is handled the same way: track with true, return
            // RESULT_OK with an empty intent, then finish. The return skips super, which only
            // receives other request codes.
            28 -> {
                trackSuccessSentBroadcastViewed(true)
                setResult(Activity.RESULT_OK, Intent())
                finish()
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Only this key is a public constant; the keys for the other two extras are inline
         * literals.
         */
        const val EXTRA_SELECTED_KOST = "extra_selected_kost"
        @JvmStatic
        fun newIntent(
            activity: Context,
            selectedKost: KostBroadcastModel?,
            selectedBroadcastTemplate: BroadcastTemplateModel?,
            broadcastReceiverEntity: BroadcastReceiverEntity?
        ): Intent {
            val intent = Intent(activity, PreviewBroadcastChatActivity::class.java)

            // Null arguments are skipped, so the extra is left out of the intent rather than
            // stored as null.
            if (selectedKost != null)
                intent.putExtra(EXTRA_SELECTED_KOST, selectedKost)

            if (selectedBroadcastTemplate != null)
                intent.putExtra("extra_selected_template_message", selectedBroadcastTemplate)

            if (broadcastReceiverEntity != null)
                intent.putExtra("extra_broadcast_receiver", broadcastReceiverEntity)

            return intent
        }
    }
}
