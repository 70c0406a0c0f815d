/*
 * Shows a bordered card with a "Keyword" title, a "Pratinjau" preview link and one label per
 * keyword from the state. The border is built once at construction. Each render reapplies the
 * state's padding and margin, rebinds the title and link, and rebuilds the keyword labels from
 * scratch so the row matches the current list.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentKeywordPrimeBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

/**
 * [State] untuk [KeywordPrimeCV]
 * - [listKeywords]: berisi list nama keyword prime
 * - [previewKeywordClickListener]: berisi callback ketika link preview keyword prime diklik
 */

class KeywordPrimeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = ZERO
)
    : LinearContainer<KeywordPrimeCV.State>(context, attributeSet, defStyleAttr) {

    private val binding = ComponentKeywordPrimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        // The background has no fill, only a stroke one spacing_x1 dimension wide in MERCURY, so
        // whatever is behind the card shows through inside the rounded border.
        val background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(asDimen(R.dimen.spacing_x1), ColorPalette.MERCURY)
        }
        setBackground(background)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        binding.apply {
            titleKeywordTextView.bind {
                text = "Keyword"
            }
            previewKeywordLinkCV.apply {
                setContentMatchParent(Gravity.CENTER, 0)
                bind {
                    text = "Pratinjau"
                    linkText = "Pratinjau"
                    // The listener is non-null with a no-op default, so it is invoked directly
                    // without a null check.
                    onLinkClickListener = { state.previewKeywordClickListener() }
                }
            }
            // Clearing first stops repeated renders from stacking labels: rendering ["a", "b"]
            // twice leaves two labels, not four, and an empty list leaves the layout empty.
            keywordLinearLayout.removeAllViews()
            // Labels are added in list order, and duplicate keywords each get their own label.
            state.listKeywords.forEach { keyword ->
                val keywordLabel = LabelCV(context).apply {
                    bind {
                        labelText = keyword
                    }
                }
                keywordLinearLayout.addView(keywordLabel)
            }
        }
    }

    class State : ComponentState() {

        var listKeywords: List<String> = emptyList()

        /**
         * Defaults to an empty lambda, so tapping the preview link before a listener is set does
         * nothing.
         */
        var previewKeywordClickListener: () -> Unit = {}

    }

    companion object {

        private const val ZERO = 0

    }
}
