/*
 * Renders the broadcast message input card from a State. With no template it shows an empty prompt
 * with one button. Otherwise it shows the chosen template text and a change button, plus an owner
 * message field and tips when the template asks for them. render is the single entry point and
 * picks one of two helpers; both are extensions on the inflated binding, so they reach its views
 * directly. Each button is bound through TemplateMessageButtonBinder with this view and the same
 * State, and edits to the text field are reported back through State.onMessageTextChangedListener.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import unnamed.TemplateMessageButtonBinder
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentInputTemplateMessageBinding
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

/**
 * The JvmOverloads constructor lets the view be built from code or inflated from XML, and the type
 * parameter ties render to the State class below.
 */
class InputTempateMessageCV @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintContainer<InputTempateMessageCV.State>(context, attr, defStyleAttr) {

    lateinit var binding: ComponentInputTemplateMessageBinding

    override fun initState(): State = State()

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as parent attaches the layout to the container, so binding holds the
        // live child views that the render helpers change.
        binding = ComponentInputTemplateMessageBinding.inflate(layoutInflater, this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )

        setContainerPadding(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x0)

    }

    override fun render(state: State) {
        // A null template returns early through the empty view, so updateMessageSelectedView only
        // ever receives a non-null model.
        val messageTemplate = state.broadcastTemplate ?: return binding.showEmptyView(state)

        binding.updateMessageSelectedView(messageTemplate, state)
    }

    private fun ComponentInputTemplateMessageBinding.showMessageTemplateView() {
        emptyMessagesView.gone()
        selectedMessageView.visible()
        inputMessagesView.background = cornerBackground
    }

    private fun ComponentInputTemplateMessageBinding.updateMessageSelectedView(
        item: BroadcastTemplateModel,
        state: State
    ) {
        // Lets the first text-change callback from binding pass without notifying the listener
        var isMessageTextChanged = false

        showMessageTemplateView()

        val textView = selectedMessagesTextView
        val clickTextClickListener = state.showTooltipProspectiveTenant
        val showTemplate = item.showInputTemplate
        when {
            textView == null -> Unit
            item.isNeedBoldTemplate -> {
                val boldString = item.textBoldTemplate
                // Splitting "Hi [X] there" on "[X]" gives ["Hi ", " there"], and the text becomes
                // "Hi " + " " + clickable "[X]" + " there". If the bold text does not occur, split
                // returns the whole template as one element and the bold text is still appended
                // after it. Text after a second occurrence is not shown, because only indices 0
                // and 1 are read.
                val parts: List<String> = showTemplate.split(boldString)

                val firstPart = parts.getOrNull(0)
                if (firstPart != null) {
                    textView.text = firstPart
                    val clickSpannableListener = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            clickTextClickListener?.invoke(view)
                        }

                        // Draws the span bold, not underlined and in the palette color, instead of
                        // the default link look.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.typeface = Typeface.DEFAULT_BOLD
                            ds.isUnderlineText = false
                            ds.color = ColorPalette.TUNDORA
                            textView.invalidate()
                        }
                    }
                    // The span covers the whole bold string, and EXCLUSIVE_EXCLUSIVE keeps it from
                    // growing when text is inserted at its edges.
                    val spannableString = SpannableString(boldString)
                    spannableString.setSpan(
                        clickSpannableListener,
                        0,
                        boldString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Without LinkMovementMethod the TextView does not deliver taps to a
                    // ClickableSpan, so the tooltip callback would never fire.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    // TextUtils.concat keeps the span on spannableString, which plain string
                    // concatenation would drop.
                    textView.text = TextUtils.concat(textView.text, " ", spannableString)

                    val secondPart = parts.getOrNull(1)
                    if (secondPart != null) {
                        textView.append(secondPart)
                    }

                } else {
                    textView.text = showTemplate
                }
            }

            else -> textView.text = showTemplate
        }

        // Each button binder gets this view, the current State and a distinct integer: 0 here, 1
        // for the tips button and 2 for the empty-view button.
        changeMessageButtonCV.bind(TemplateMessageButtonBinder(this@InputTempateMessageCV, state, 0))

        if (item.isNeedInputOwnerMessage) {
            inputMessageTextAreaCV.visible()
            tipsBCMessageView.visible()
            tipsTextView.visible()
            showTipsButtonCV.visible()

            tipsBCMessageView.background = cornerBackground
            showTipsButtonCV.bind(TemplateMessageButtonBinder(this@InputTempateMessageCV, state, 1))

            inputMessageTextAreaCV.bind {
                // The footer text and the max length both come from MAX_CHARACTER, so the limit
                // shown to the user matches the one enforced.
                inputFooter = context.getString(R.string.msg_maximum_character, MAX_CHARACTER.toString())
                inputMaxLength = MAX_CHARACTER
                inputHint = context.getString(R.string.msg_hint_input_bc_message)
                inputText = state.messageValue
                inputErrorText = state.errorMessage
                // isMessageTextChanged is local to this call, so every render re-arms the skip and
                // ignores the first callback again.
                onAfterTextChangedListener = { message ->
                    if (isMessageTextChanged) {
                        state.onMessageTextChangedListener?.invoke(message)
                    }
                    isMessageTextChanged = true
                }
            }
        } else {
            inputMessageTextAreaCV.gone()
            tipsBCMessageView.gone()
            tipsTextView.gone()
            showTipsButtonCV.gone()
        }
    }

    private fun ComponentInputTemplateMessageBinding.showEmptyView(state: State) {
        emptyMessagesView.visible()
        selectedMessageView.gone()

        inputMessageTextAreaCV.gone()
        emptyMessagesView.background = cornerBackground
        inputMessageButtonCV.bind(TemplateMessageButtonBinder(this@InputTempateMessageCV, state, 2))
    }

    /**
     * This is a getter, so each read builds a new drawable, and the three views that use it never
     * share one instance.
     */
    private val cornerBackground: CornerBackgroundLarge
        get() = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }

    /**
     * Mutable holder that render reads on each pass. Only the tooltip and text-change callbacks
     * are invoked here, but the whole State is handed to every button binder.
     */
    class State {
        var broadcastTemplate: BroadcastTemplateModel? = null
        var showTooltipProspectiveTenant: ((View) -> Unit)? = null
        var messageValue: String = ""
        var errorMessage: String? = null
        var onMessageTextChangedListener: ((String) -> Unit)? = null
        var onErrorMessageListener: ((String) -> Unit)? = null
        var onClickChangeInputMessageListener: (() -> Unit)? = null
        var onClickShowTipsListener: (() -> Unit)? = null
    }

    companion object {
        private const val MAX_CHARACTER = 320
    }

}
