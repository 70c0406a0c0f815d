/*
 * Shows a list of FAQ entries as a RecyclerView with one AccordionCV row per entry. Each render
 * sets the margin and puts in a new QuestionAdapter built from the state's faqList and
 * onStateChanged. When a row is bound, it gets the entry's title, a tinted chevron, top padding
 * and an answer body: a TextViewCV that is built by a Component factory and given the answer text
 * once attached. Every row passes its open and close changes to the same state callback.
 */
package com.weldelin.dabang.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
 * The opened body of an FAQ section: a list of questions, each an accordion that opens its
 * answer. onStateChanged gets every open or close.
 */
class FAQContentCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<FAQContentCV.State>(context, attributeSet, defStyle) {

    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the list does not scroll by itself inside a scrolling parent.
        isNestedScrollingEnabled = false
    }

    init {
        orientation = VERTICAL
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Its height wraps its content, so the rows add to the height of this container.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // A new adapter on each render makes the RecyclerView rebind all rows from the new list; a
        // null faqList gives zero rows.
        recyclerView.adapter = QuestionAdapter(state.faqList.orEmpty(), state.onStateChanged)
    }

    private class QuestionAdapter(
        private val faqList: List<FAQModel>,
        private val onStateChanged: ((isExpandedView: Boolean?) -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every row has the same type; RecyclerView.ViewHolder is abstract, so an empty anonymous
         * subclass wraps the AccordionCV.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(AccordionCV(parent.context).apply {
                // Children of a RecyclerView take RecyclerView.LayoutParams; each row is full
                // width and as tall as its content.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }) {}

        override fun getItemCount(): Int = faqList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val faq = faqList[position]
            (holder.itemView as AccordionCV).bind {
                title = faq.title
                titleSize = AccordionCV.TitleSize.EXTRA_SMALL
                // The factory only makes an empty TextViewCV; the onAttached step puts in this
                // entry's answer text and colour.
                expandedView = Component(TextViewCV::class.java.hashCode()) { ctx -> TextViewCV(ctx) }
                    .onAttached { answer ->
                        answer.bind {
                            text = faq.content
                            textColor = ColorPalette.TUNDORA
                        }
                    }
                rightIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CHEVRON_RIGHT
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.TUNDORA
                }
                componentPadding = Rectangle(top = Spacing.x16)
                // Taken from the adapter's field, which holds the callback given at the last
                // render; it receives the row's Boolean? state.
                onStateChanged = this@QuestionAdapter.onStateChanged
            }
        }
    }

    /**
     * Both fields default to null: no rows and no callback.
     */
    class State : ComponentState() {
        var faqList: List<FAQModel>? = null
        var onStateChanged: ((isExpandedView: Boolean?) -> Unit)? = null
    }
}
