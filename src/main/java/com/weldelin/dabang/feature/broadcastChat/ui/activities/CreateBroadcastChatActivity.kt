/*
 * Lets the user compose a broadcast message for a selected kost, then hands a draft or the outcome
 * back to the screen that opened it. The view model holds the kost, the template, the owner
 * message, the receivers and the template list, and the observers rebind the input, the receiver
 * total and the preview button whenever these change. Results under request codes 83, 84 and 85
 * update the view model or log a page visit; 85 is the preview that openPreview launches. Back
 * press returns everything as a draft.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import unnamed.BroadcastChatSetupAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityCreateBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.viewModels.CreateBroadcastChatViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BroadcastChatTooltipConfigurer
import unnamed.CreateBroadcastChatClickAction
import unnamed.StateBinder2
import unnamed.StateBinderLambda
import kotlin.math.abs

/**
 * Activity for create Broadcast to BLAST tenant message
 * */
class CreateBroadcastChatActivity :
    BaseActivity<CreateBroadcastChatViewModel, ActivityCreateBroadcastChatBinding>(
        CreateBroadcastChatViewModel::class, ActivityCreateBroadcastChatBinding::inflate
    ) {
    /**
     * Extra keys and the draft result code are shared by newIntent, onActivityResult and
     * finishWithResult; the template and template-list extras use literal keys instead.
     */
    companion object {
        const val EXTRA_SELECTED_KOST = "extra_kost_broadcast"
        const val EXTRA_IS_CHANGE_KOST = "extra_is_change_kost"
        const val EXTRA_BROADCAST_RECEIVER = "extra_broadcast_receiver"
        /**
         * Sent by finishWithResult; it differs from Activity.RESULT_OK, which is sent only after a
         * successful preview, so the caller can tell the two apart.
         */
        const val RESULT_DRAFT_BROADCAST_CHAT = 101

        const val EXTRA_OWNER_MESSAGE = "extra_owner_message"
        const val EXTRA_ERROR_OWNER_MESSAGE = "extra_error_owner_message"

        /**
         * Only the kost is always added; a null or blank owner message or error message is left
         * out, so "  " adds no extra, and an absent template, receiver entity or list adds
         * nothing.
         */
        @JvmStatic
        fun newIntent(
            activity: Context,
            selectedKost: KostBroadcastModel,
            selectedBroadcast: BroadcastTemplateModel?,
            ownerMessage: String?,
            errorOwnerMessage: String?,
            broadcastReceiver: BroadcastReceiverEntity?,
            broadcastBroadcastTemplateList: List<BroadcastTemplateModel>? = null
        ): Intent =
            Intent(activity, CreateBroadcastChatActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_KOST, selectedKost)
                selectedBroadcast?.let {
                    putExtra("extra_selected_template_message", it)
                }
                if (!ownerMessage.isNullOrBlank()) {
                    putExtra(EXTRA_OWNER_MESSAGE, ownerMessage)
                }
                if (!errorOwnerMessage.isNullOrBlank()) {
                    putExtra(EXTRA_ERROR_OWNER_MESSAGE, errorOwnerMessage)
                }
                broadcastReceiver?.let {
                    putExtra(EXTRA_BROADCAST_RECEIVER, it)
                }
                broadcastBroadcastTemplateList?.let {
                    // An empty list becomes null and exits the let block, so only a non-empty list
                    // is written.
                    val nonnullData = it.ifEmpty { null } ?: return@let
                    putExtra(
                        "extra_broadcast_template_list",
                        nonnullData.toMutableList() as ArrayList<BroadcastTemplateModel>
                    )
                }
            }
    }

    /**
     * func to override Activity
     * handles the results of the select message, message receiver and preview pages
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 83, 84 and 85 match the tracked screens select-message, message-receiver and preview;
        // any other code goes to the superclass.
        when (requestCode) {
            83 -> {
                // The selected template changes only on an OK result that carries the extra, so a
                // cancel keeps the current one.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                        "extra_selected_template_message"
                    )
                ) {
                    data.getParcelableExtra<BroadcastTemplateModel?>("extra_selected_template_message")?.let {
                        viewModel.setSelectedTempateMessage(it)
                    }
                }
                // Logged on every return from this page, whatever the result code.
                trackPageVisited(ScreenNameEnum.SELECT_MESSAGE.value)
                // Unlike the template, the list is taken whenever the extra is present, even when
                // the result is not OK.
                if (data != null && data.hasExtra("extra_broadcast_template_list")) {
                    data.getParcelableArrayListExtra<BroadcastTemplateModel?>("extra_broadcast_template_list")?.let {
                        viewModel.broadcastTemplateList =
                            it as List<BroadcastTemplateModel>
                    }
                }
            }
            // Returning from the receiver page only logs the visit; nothing is read from its data.
            84 -> trackPageVisited(ScreenNameEnum.MESSAGE_RECEIVER.value)
            85 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful preview passes RESULT_OK with an empty intent to this
                        // screen's caller and closes the screen; any other result counts as a
                        // return here and is logged.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    else -> {
                        trackPageVisited(ScreenNameEnum.PREVIEW_PAGE.value)
                    }
                }

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * func to override device back press
     * */
    override fun onBackPressed() {
        // Back never just closes the screen; it returns the current draft with isChangeKost false.
        finishWithResult(false)
    }

    /**
     * BroadcastChatSetupAction is built with this activity and invoked once on the main
     * dispatcher.
     */
    override fun render(): Job = launch(Dispatchers.Main) { BroadcastChatSetupAction(this@CreateBroadcastChatActivity)() }

    internal fun registerObserver() {
        // Each new template rebinds the preview button and the input; typed text goes straight
        // into viewModel.ownerMessage, which openPreview, finishWithResult and the keyboard
        // tracking read later.
        viewModel.selectedTemplateMessage.observe(this) {
            renderPreviewButtonView()
            binding.inputTemplateMessageCV.bind {
                broadcastTemplate = it
                messageValue = viewModel.ownerMessage
                errorMessage = viewModel.errorMessage
                onMessageTextChangedListener = { message -> viewModel.ownerMessage = message }
                onClickChangeInputMessageListener = CreateBroadcastChatClickAction(this@CreateBroadcastChatActivity, 1)
            }
        }
        // These two observers only route responses back into the view model's handlers.
        viewModel.verifyMessageApiResponse.observe(this) {
            viewModel.handleVerifyOwnerMessageResponse(it)
        }
        viewModel.validateMessageResponse.observe(this) {
            viewModel.handleValidateMessageResponse(it)
        }
        viewModel.broadcastReceiverEntity.observe(this) {
            renderPreviewButtonView()
            // A null receiver entity shows a total of 0.
            binding.totalBroadcastReceiverCV.bind { StateBinder2(it?.totalReceiver ?: 0, this@CreateBroadcastChatActivity, 6).invoke(this) }
        }
    }

    internal fun renderPreviewButtonView() {
        // Rebound from both observers; a click opens the preview with whatever the view model
        // holds at that moment.
        binding.previewMessageButtonCV.bind {
            buttonText = getString(R.string.action_preview_message)
            onClickListener = { openPreview() }
        }
    }

    internal fun renderSelectedKostView() {
        // With no kost in the view model, the card is left unbound.
        viewModel.selectedKost?.let { selectedKost ->
            binding.selectedKostCV.bind(StateBinderLambda(4, selectedKost, this))
        }
    }

    internal fun setupAppBarListener() {
        with(binding) {
            toolbarView.setStepTitle(
                getString(R.string.action_help_and_tips),
                com.weldelin.dabang.lib.core.ui.R.style.Button2,
                ColorPalette.BRAND
            ) { }
            toolbarView.setOnBackPressed { onBackPressed() }
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Show the title in the toolbar only while the app bar is fully collapsed
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                toolbarView.setTitle(if (isCollapsed) title.toString() else "")
            })
        }
    }

    internal fun setupKeyboardListener() {
        with(binding) {
            doneDividerCV.bind { }
            doneButtonCV.bind {
                buttonText = getString(R.string.action_done)
                // currentFocus is null when nothing has focus, and then the tap does nothing.
                onClickListener = { currentFocus?.clearFocus() }
            }
            // The done button and divider show only while the keyboard is up; each time it hides,
            // the message is tracked, as an empty string when there is none.
            KeyboardUtils.keyboardListener(mainCoordinatorLayout) { isKeyboardShown ->
                doneButtonCV.isVisible = isKeyboardShown
                doneDividerCV.isVisible = isKeyboardShown
                if (!isKeyboardShown) {
                    trackMessageInput(viewModel.ownerMessage.orEmpty())
                }
            }
        }
    }

    /**
     * func to generate data with @param:isChangeKost, then set it as the result and finish the activity
     * */
    fun finishWithResult(isChangeKost: Boolean) {
        // The kost and isChangeKost are always included; the owner message and its error go in
        // only when the selected template needs owner input, so any other template drops the typed
        // text.
        val result = Intent().apply {
            putExtra(EXTRA_IS_CHANGE_KOST, isChangeKost)
            putExtra(EXTRA_SELECTED_KOST, viewModel.selectedKost)
            viewModel.selectedTemplateMessage.value?.let {
                putExtra("extra_selected_template_message", it)
                if (it.isNeedInputOwnerMessage){
                    putExtra(EXTRA_OWNER_MESSAGE, viewModel.ownerMessage)
                    putExtra(EXTRA_ERROR_OWNER_MESSAGE, viewModel.errorMessage)
                }
            }
            viewModel.broadcastTemplateList?.let {
                val nonnullData = it.ifEmpty { null } ?: return@let
                val arrayList = nonnullData.toMutableList() as ArrayList<BroadcastTemplateModel>
                putExtra("extra_broadcast_template_list", arrayList)
            }
        }
        // Uses RESULT_DRAFT_BROADCAST_CHAT rather than RESULT_OK, so the caller can tell this
        // return from a successful preview.
        setResult(RESULT_DRAFT_BROADCAST_CHAT, result)
        finish()
    }

    /**
     * func to open the preview page with the selected kost, template message and receivers
     * */
    fun openPreview() {
        // apply writes the owner message into the very template object held by
        // selectedTemplateMessage before it is passed on; the result comes back under request code
        // 85.
        startActivityForResult(
            PreviewBroadcastChatActivity
                .newIntent(
                    activity = this,
                    selectedKost = viewModel.selectedKost,
                    selectedBroadcastTemplate = viewModel.selectedTemplateMessage.value?.apply {
                        ownerMessage = viewModel.ownerMessage
                    },
                    broadcastReceiverEntity = viewModel.broadcastReceiverEntity.value
                ),
            85
        )
    }

    /**
     * func to track the create broadcast page visit
     * */
    fun trackPageVisited(screenName: String) {
        // Missing data falls back to id 0, an empty name, zero receivers and an empty type list;
        // only the template type may be null.
        BroadcastChatTracker.trackBCCreatePageVisited(
            context = this,
            redirectionSource = screenName,
            selectedKostId = viewModel.selectedKost?.id ?: 0,
            selectedKostName = viewModel.selectedKost?.name ?: "",
            selectedTemplate = viewModel.selectedTemplateMessage.value?.type,
            numberReceiver = viewModel.broadcastReceiverEntity.value?.totalReceiver ?: 0,
            receiverTypeList = viewModel.broadcastReceiverEntity.value?.receiverTypeList
                ?: arrayListOf()
        )
    }

    /**
     * func to track the inputted broadcast message
     * */
    fun trackMessageInput(inputMessage: String) {
        // A template with no type is tracked as an empty string.
        BroadcastChatTracker.trackBCMessageInputed(
            context = this,
            selectedKostId = viewModel.selectedKost?.id ?: 0,
            selectedKostName = viewModel.selectedKost?.name ?: "",
            selectedTemplate = viewModel.selectedTemplateMessage.value?.type
                ?: "",
            // The event carries no message field; inputMessage is not sent and no error is shown.
            errorData = null
        )
    }

    /**
     * func to showing tooltip from @param:view
     * */
    @VisibleForTesting
    fun showTooltipProspectiveTenant(view: View) {
        // Each call builds a new TooltipCV, and if initView returns null, nothing is shown.
        TooltipCV(this)
            .initView(BroadcastChatTooltipConfigurer(targetView = view, activity = this, type = 0))
            ?.showTooltip()
    }

}
