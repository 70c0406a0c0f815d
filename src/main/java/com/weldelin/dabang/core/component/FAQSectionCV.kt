/*
 * Builds a collapsible FAQ section from a single AccordionCV that is created once and re-bound on
 * each render. Its body is a Component keyed by FAQ_LIST_KEY; the factory builds a plain
 * LinearLayout with one nested AccordionCV per question from the state passed to render, and
 * onAttached calls onExpandAction. Each question's body is a TextViewCV that gets the answer text
 * once attached. The outer accordion and every question share the state's onStateChanged, and
 * chevronIcon gives each of them its own icon state.
 */
package com.weldelin.dabang.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.weldelin.dabang.core.model.FAQModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * A collapsible FAQ section: its title opens the list of questions, and each question opens its
 * answer. onExpandAction runs when the list is shown; onStateChanged gets every open or close.
 */
class FAQSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<FAQSectionCV.State>(context, attributeSet, defStyle) {

    /**
     * Created once; render only re-binds it, so it is never replaced.
     */
    private val accordionCV = AccordionCV(context)

    init {
        orientation = VERTICAL
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(accordionCV)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        accordionCV.bind {
            title = state.title
            titleSize = AccordionCV.TitleSize.SMALL
            // The factory closes over the state given to this render, so the list it builds
            // reflects the faqList of that call.
            expandedView = Component(FAQ_LIST_KEY) { ctx -> faqListView(ctx, state) }
                .onAttached { state.onExpandAction?.invoke() }
            isBottomDividerVisible = false
            rightIcon = chevronIcon()
            // Outer and inner accordions get the same rotation constant.
            rightIconRotationDegree = CHEVRON_OPEN_ROTATION
            // Positional spacing values; questions use only a top padding.
            componentPadding = Rectangle(Spacing.x16, Spacing.x24)
            onStateChanged = state.onStateChanged
        }
    }

    /** One accordion per question, its answer as the body. */
    private fun faqListView(context: Context, state: State): View = LinearLayout(context).apply {
        orientation = VERTICAL
        // A null faqList yields an empty layout; questions keep the list's order.
        state.faqList.orEmpty().forEach { faq -> addView(questionView(context, faq, state)) }
    }

    /**
     * Each question is a real view in the LinearLayout, so nothing is recycled, unlike the
     * RecyclerView rows in FAQContentCV.
     */
    private fun questionView(context: Context, faq: FAQModel, state: State): View =
        AccordionCV(context).apply {
            bind {
                title = faq.title
                titleSize = AccordionCV.TitleSize.EXTRA_SMALL
                expandedView = Component(TextViewCV::class.java.hashCode()) { ctx -> TextViewCV(ctx) }
                    .onAttached { answer ->
                        answer.bind {
                            text = faq.content
                            textColor = ColorPalette.TUNDORA
                        }
                    }
                rightIcon = chevronIcon()
                rightIconRotationDegree = CHEVRON_OPEN_ROTATION
                componentPadding = Rectangle(top = Spacing.x16)
                // This is the same callback as the outer accordion's, and it gets only the
                // Boolean?, so it cannot tell the section's toggle from a question's toggle.
                onStateChanged = state.onStateChanged
            }
        }

    /**
     * A new state object on each call keeps the outer and inner accordions from sharing one
     * mutable icon state.
     */
    private fun chevronIcon() = ImageHolder.State().apply {
        imageDrawable = BasicIcon.CHEVRON_RIGHT
        imageSize = IconSize.MEDIUM
        imageTint = ColorPalette.TUNDORA
    }

    class State : ComponentState() {
        var title: String? = null
        var faqList: List<FAQModel>? = null
        var onExpandAction: (() -> Unit)? = null
        var onStateChanged: ((isExpandedView: Boolean?) -> Unit)? = null
    }

    companion object {
        /**
         * The hash code of the FAQModel class: it stays the same for each render in one process
         * run, so the section's body keeps the same key.
         */
        private val FAQ_LIST_KEY = FAQModel::class.java.hashCode()
        private const val CHEVRON_OPEN_ROTATION = -90f
    }
}
