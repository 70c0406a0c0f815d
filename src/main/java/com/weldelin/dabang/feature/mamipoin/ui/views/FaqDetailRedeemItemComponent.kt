/*
 * FaqDetailRedeemItemComponent is a collapsible FAQ row. render shows the question and the answer;
 * the answer is visible only while isDescShow is set, and the chevron points up when it is shown
 * and down when it is hidden. Tapping anywhere on the component calls onShowClick with the row
 * index and the current isDescShow. The component never flips isDescShow itself, so the caller
 * must update the state and render again for the row to toggle.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.weldelin.dabang.feature.mamipoin.databinding.ItemFaqDetailRedeemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

class FaqDetailRedeemItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<FaqDetailRedeemItemComponent.State>(context, attributeSet, defStyle) {

    internal var binding: ItemFaqDetailRedeemBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        binding = ItemFaqDetailRedeemBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    class State {
        var question: String? = null
        var indexData: Int? = null
        var answer: String? = null
        /**
         * Defaults to true, so a new item renders expanded with a chevron pointing up.
         */
        var isDescShow: Boolean = true
        var onShowClick: ((index: Int?, isShow: Boolean) -> Unit)? = null
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.run {
            faqTextView.text = state.question
            descQuestionTextView.text = state.answer
            descQuestionTextView.isVisible = state.isDescShow
            if (state.isDescShow) {
                showQuestionImageView bind IC_EXPEND_UP
            } else {
                showQuestionImageView bind IC_EXPEND_DOWN
            }
            // The listener is replaced on every render and reports the state before any toggle;
            // for example, an expanded row at index 2 reports (2, true).
            this@FaqDetailRedeemItemComponent.setOnClickListener {
                state.onShowClick?.invoke(
                    state.indexData,
                    state.isDescShow
                )
            }
        }
    }
}

private val IC_EXPEND_UP = BasicIcon.CHEVRON_UP
private val IC_EXPEND_DOWN = BasicIcon.CHEVRON_DOWN

/**
 * An infix helper that sets the ImageHolder's drawable to the given icon id through its bind
 * block.
 */
private infix fun ImageHolder.bind(icon: Int) = bind { it.imageDrawable = icon }
