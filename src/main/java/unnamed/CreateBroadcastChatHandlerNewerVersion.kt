/*
 * Reacts to one callback argument on the broadcast chat creation screen, with n choosing how args
 * is read and what gets updated. Several branches share state through the activity's view model.
 * errorMessage decides whether a preview tap goes on, and it is shown again by rebinding the
 * template input with handler 3. isClickedPreviewButton carries a preview tap made during message
 * validation over to the validation result. That needs an order: branch 1 sets the flag while
 * isLoadingValidateMessage is true, and branch 13 opens the preview on a passing result and then
 * clears the flag after either outcome.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.networks.responses.ValidateMessageResponse
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.lib.ui.component.R as ComponentR

/**
 * Cases 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 12, 13 of CreateBroadcastChatHandler.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class CreateBroadcastChatHandlerNewerVersion(@JvmField val activity: CreateBroadcastChatActivity, private val n: Int): (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when(this.n) {
            else -> {
                // A null receiver entity changes nothing; otherwise the page visit is tracked and
                // the total receiver count is bound through a StateBinder2 of kind 6.
                val arg = args as BroadcastReceiverEntity?
                if(arg!=null){
                    activity.trackPageVisited(ScreenNameEnum.SELECT_KOST.value)
                    val totalReceiver = arg.totalReceiver
                    val binding = activity.binding
                    binding.totalBroadcastReceiverCV.bind(StateBinder2(totalReceiver, activity, 6))
                }
            }
            0->{
                val arg = args as BroadcastTemplateModel?
                activity.binding.inputTemplateMessageCV.bind(CreateBroadcastChatHandler(activity, 3))
            }
            1->{
                val arg = args as View
                val tempMessage = activity.viewModel.selectedTemplateMessage.value
                // With no template chosen, a toast explains why and the tap ends there, before any
                // error or loading check.
                if (tempMessage == null) {
                    val message = activity.getString(R.string.msg_error_empty_template_message)
                    val binding = activity.binding
                    binding.toastContainer.visible()
                    binding.toastCV.bind(StateBinderLambda(2, message, binding))
                    return
                }
                val errorMessage = activity.viewModel.errorMessage
                // A non-blank errorMessage stops the tap without any new message, since the input
                // already shows it; only a null or blank one lets the preview go ahead.
                if (errorMessage == null || errorMessage.isBlank()) {
                    // A template that needs the owner's own text and got none sets an error and
                    // rebinds the input with handler 3, so the new error is shown at once.
                    if (tempMessage.isNeedInputOwnerMessage && activity.viewModel.ownerMessage.isBlank()) {
                        activity.viewModel.errorMessage = activity.getString(R.string.msg_error_input_message_first)
                        val binding = activity.binding
                        binding.inputTemplateMessageCV.bind(CreateBroadcastChatHandler(activity, 3))
                        return
                    }
                    // While validation is still running the tap is only remembered; branch 13
                    // opens the preview once the result passes.
                    if (activity.viewModel.isLoadingValidateMessage) {
                        activity.viewModel.isClickedPreviewButton = true
                    } else {
                        activity.openPreview()
                    }
                    return
                }
                return
            }
            2->{
                // Sets up a small Done button whose click goes to branch 9, which hides the soft
                // keyboard.
                val arg = args as ButtonCV.State
                arg.buttonSize = ButtonCV.ButtonSize.SMALL
                arg.apply {
                    buttonText = activity.getString(R.string.action_done)
                    onClickListener = CreateBroadcastChatHandler(activity, 9)
                }
            }
            3->{
                // Fills the template input state from the view model; text edits go back to branch
                // 5, reported errors to branch 6 and the prospective-tenant tooltip to branch 8,
                // so the view model stays the single holder of these values.
                val arg = args as InputTempateMessageCV.State
                arg.broadcastTemplate = activity.viewModel.selectedTemplateMessage.value
                arg.onMessageTextChangedListener = CreateBroadcastChatHandler(activity, 5)
                arg.messageValue = activity.viewModel.ownerMessage
                arg.onErrorMessageListener = CreateBroadcastChatHandler(activity, 6)
                arg.onClickChangeInputMessageListener = CreateBroadcastChatClickAction(activity, 1)
                arg.onClickShowTipsListener = CreateBroadcastChatClickAction(activity, 2)
                arg.showTooltipProspectiveTenant = CreateBroadcastChatHandler(activity, 8)
                arg.errorMessage = activity.viewModel.errorMessage
            }
            5->{
                // Typed text is kept as temporaryMessage, not as ownerMessage, which is the value
                // branch 1 checks for blankness.
                val arg = args as String
                activity.viewModel.temporaryMessage = arg
            }
            6->{
                val arg = args as String?
                activity.viewModel.errorMessage = arg
            }
            7->{
                // Full-width preview button whose click goes to branch 1.
                val arg = args as ButtonCV.State
                arg.run {
                    buttonText = activity.getString(R.string.action_preview_message)
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    onClickListener = CreateBroadcastChatHandler(activity, 1)
                }
            }
            8->{
                val arg = args as View
                activity.showTooltipProspectiveTenant(arg)
            }
            9->{
                val arg = args as View
                KeyboardUtils.hideSoftInput(activity)
            }
            10->{
                val arg = args as View
                // initView may return null, and then no tooltip is shown.
                val cv = TooltipCV(activity).initView(BroadcastChatTooltipConfigurer(arg, activity, 1))
                cv?.showTooltip()
            }
            12->{
                val arg = args as ApiResponse?
                activity.viewModel.handleVerifyOwnerMessageResponse(arg!!)
            }
            13->{
                // A null validation result is ignored, and the pending-tap flag is left as it was.
                val arg = args as ValidateMessageResponse?
                if (arg!=null){
                    // A passing message is tracked with no error data, and the preview opens only
                    // if a tap was waiting for this result.
                    if (arg.status){
                        activity.trackMessageInput(null)
                        if(activity.viewModel.isClickedPreviewButton){
                            activity.openPreview()
                        }
                    } else {
                        // A failing message is tracked with its error data, gets the
                        // contact-details error text, and the input is rebound so the error
                        // appears.
                        activity.trackMessageInput(arg.errorData)
                        activity.viewModel.errorMessage = activity.getString(R.string.msg_error_contains_phone_email_link)
                        val binding = activity.binding
                        binding.inputTemplateMessageCV.bind(CreateBroadcastChatHandler(activity, 3))
                    }
                    // Clearing the flag after either outcome keeps a later passing result from
                    // opening the preview without a new tap.
                    activity.viewModel.isClickedPreviewButton = false
                }
            }
        }
    }
}
