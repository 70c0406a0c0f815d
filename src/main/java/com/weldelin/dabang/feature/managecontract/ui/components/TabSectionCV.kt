package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.feature.managecontract.databinding.ComponentTabSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.TabBinder

/**
 * A row of tabs. EVEN tabs share the width equally; UNEVEN tabs wrap their text and scroll
 * sideways. Selecting a tab reports its key and scrolls it into view.
 */
class TabSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<TabSectionCV.State>(context, attributeSet, defStyle) {

    internal val binding = ComponentTabSectionBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = FastItemAdapter<Component<*>>()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tabSectionList.adapter = adapter
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        val tabs = state.tabTexts.orEmpty()
        binding.tabSectionList.layoutManager = when (state.tabStyle) {
            TabItemCV.TabStyle.EVEN -> GridLayoutManager(context, tabs.size.coerceAtLeast(1))
            TabItemCV.TabStyle.UNEVEN -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        adapter.setNewList(tabs.mapIndexed { index, tab -> tabItem(state, tab, index) })
        state.scrollTo?.let { binding.tabSectionList.scrollToPosition(it) }
    }

    private fun tabItem(state: State, tab: TabItemCV.State, index: Int): Component<*> =
        Component(TabItemCV::class.java.hashCode()) { ctx -> TabItemCV(ctx) }
            .onAttached { item ->
                // TabBinder (mode 1): style, selection, key and text; a tap reports the key and
                // scrolls the tab into view (ComponentBinderLambda case 4).
                item.bind(TabBinder(state.tabStyle, tab, state.selectedKey.orEmpty(), state.onTabSelected ?: {}, this@TabSectionCV, index))
            }
            .setIdentifier("${tab.key}${tab.text}${tab.key == state.selectedKey}")

    class State : ComponentState() {
        var tabStyle: TabItemCV.TabStyle = TabItemCV.TabStyle.EVEN
        /** One state per tab; only each tab's key and text are read. */
        var tabTexts: List<TabItemCV.State>? = null
        var selectedKey: String? = null
        var onTabSelected: ((String?) -> Unit)? = null
        /** Position of the tab to bring into view on render. */
        var scrollTo: Int? = null
    }
}
