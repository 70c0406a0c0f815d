package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentTenantRentItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * One statistic of the tenant rent card: the label (subtitle) with its icon in front and a
 * question mark behind it, and the value (title) below. A value the tenant did not share, or one
 * locked for a GoldPlus 1 owner, shows the blurred placeholder instead.
 */
class TenantRentItemCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<TenantRentItemCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentTenantRentItemBinding = ComponentTenantRentItemBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        with(binding) {
            subtitleTextView.text = state.subtitle
            subtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                state.icon ?: 0, 0, R.drawable.ic_basic_question_round, 0
            )
            // The label, question mark included, opens the explanation of this statistic.
            subtitleTextView.setOnClickListener { state.onQuestionMarkClick?.invoke() }

            titleTextView.text = listOfNotNull(state.aboveTitleText, state.title).joinToString(" ")

            val isValueShown = state.isSharedInformation && !state.goldPlus1
            titleTextView.isVisible = isValueShown
            blurredImageView.isVisible = !isValueShown
        }
    }

    class State : ComponentState() {
        @DrawableRes
        var icon: Int? = null
        var title: String? = null
        var subtitle: String? = null
        /**
         * Text put before the value, e.g. for an average that is a lower bound.
         */
        var aboveTitleText: String? = null
        var goldPlus1: Boolean = false
        var isSharedInformation: Boolean = false
        var onQuestionMarkClick: (() -> Unit)? = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
