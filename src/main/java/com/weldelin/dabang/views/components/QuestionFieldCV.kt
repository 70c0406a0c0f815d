/*
 * Builds a card for one owner question: a title row bound through QuestionFieldHandler, followed
 * by an input field for the question text. Both views are rebuilt from scratch on every render.
 * The typed text is kept in question, passed to questionValueListener and checked by validate.
 * validate puts a length error on the input field and reports that error, or null, to
 * validQuestionListener. render calls validate once at the end, so the caller also gets a result
 * for the preloaded text.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.models.OwnerQuestionModel
import unnamed.QuestionFieldHandler

class QuestionFieldCV  @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = defaultStyle
) : LinearContainer<QuestionFieldCV.State>(context, attributeSet, defStyleAttr) {

    /**
     * Limits are counted in characters and feed both the input field's limits and validate's
     * messages.
     */
    internal val minLength = 10
    internal val maxLength = 50
    /**
     * Points at the field built by the latest render. Before the first render it is null, and
     * validate then only reports the previous errorText.
     */
    private var inputField: InputFieldCV? = null
    internal var question: String = ""
    /**
     * Holds the last result of validate; null means the length is within limits.
     */
    private var errorText: String? = null

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.MERCURY)
        }
        orientation = VERTICAL
    }

    // Checks the question length against the limits and reports the resulting error text
    internal fun validate() {
        // For example, 7 characters gives the minimum message formatted with 10, and 51 gives the
        // maximum message formatted with 50. Any length from 10 to 50 gives null, which clears the
        // field's error.
        inputField?.let {
            val length = question.length
            errorText = when {
                length < minLength -> it.context?.getString(
                    R.string.format_minimum_character, minLength
                )

                length > maxLength -> it.context?.getString(
                    R.string.format_maximum_character, maxLength
                )

                else -> null
            }
            it.bindErrorText(errorText)
        }
        // Called on every validation, including valid text, so the listener receives null and can
        // clear a previous error.
        state.validQuestionListener?.invoke(errorText)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Each render adds a fresh row and input field, so the old children are removed first to
        // keep repeated renders from stacking copies.
        removeAllViews()
        setComponentMargin(Rectangle(Spacing.x16, right = Spacing.x16))
        setComponentPadding(Rectangle(Spacing.x16))

        // A missing model or question starts the field empty, and validate then reports it as too
        // short.
        question = state.ownerQuestionModel?.questionModel?.question ?: ""

        val inputFieldCV = InputFieldCV(context)
        inputFieldCV.bind {
            // One character over maxLength can be typed, so the too-long error can show.
            inputMinLength = minLength
            inputMaxLength = maxLength + 1
            inputHint = context.getString(com.weldelin.dabang.R.string.ketik_pertanyaan_anda_disini)
            inputText = question
            // Each change is stored, passed on and validated at once.
            onAfterTextChangedListener = { text ->
                question = text
                state.questionValueListener?.invoke(text)
                validate()
            }
        }
        inputField = inputFieldCV

        // The row shows the question's title; its right button (the delete label the caller sets)
        // hands the model back.
        val container = ListItemOneRowCV(context)
        container.bind(QuestionFieldHandler(state, 0))

        addView(container)

        addView(inputField)

        // Validates the preloaded text, so an empty question shows the minimum-length error at
        // once.
        validate()
    }

    /**
     * questionValueListener receives each typed text, and validQuestionListener receives each
     * validation result, null when the length is valid.
     */
    class State : ComponentState() {
        var questionValueListener: ((String) -> Unit)? = null
        var rightButtonListener: ((OwnerQuestionModel) -> Unit)? = null
        var validQuestionListener: ((String?) -> Unit)? = null
        var ownerQuestionModel: OwnerQuestionModel? = null
        var rightButtonText: String? = null
        var isVisible: Boolean = true
    }

    companion object {
        const val defaultStyle = 0
    }
}
