/*
 * Serves as one lambda for two chat-quota actions, chosen by actionType. With 0 it fills a small
 * button state from the quota card's state, and with any other value it fires the title-area click
 * callback.
 */
package unnamed

import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ChatQuotaInfoBinder(
    private val state: ChatQuotaInfoSmallCV.State,
    private val actionType: Int
) : Function1<Any?, Any> {

    /**
     * Always returns Unit. For action 0, obj must be a ButtonCV.State or the cast throws.
     */
    override fun invoke(obj: Any?): Any {
        when (actionType) {
            0 -> bindQuotaButton(
                state, obj as ButtonCV.State)
            else -> invokeTitleAreaClick(
                state)
        }
        return Unit
    }
}

private fun bindQuotaButton(state: ChatQuotaInfoSmallCV.State, buttonState: ButtonCV.State) {
    buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
    buttonState.buttonText = state.quotaButtonText
    // A null loading flag counts as not loading.
    buttonState.loading = state.isLoadingBtn ?: false
    buttonState.setOnClickListener { view ->
        state.onQuotaClick?.invoke()
    }
}

private fun invokeTitleAreaClick(state: ChatQuotaInfoSmallCV.State) {
    state.onTitleAreaClick?.invoke()
}
