/*
 * Renders one detail section from its State. render applies the margin, shows the title only when
 * a section name is set, and refills the row list by turning each item state into a
 * GenericDetailSectionItemCV component. Each component binds on attach and unbinds on detach.
 * Every row gets an identifier built from its position and all its shown fields.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.managecontract.databinding.ComponentContractDetailSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin

/**
 * One section of the contract detail: an optional title over a list of label and value rows.
 */
class ContractDetailSectionCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ContractDetailSectionCV.State>(context, attrs, defStyle) {

    internal val binding = ComponentContractDetailSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Nested scrolling is off, so the inner list does not scroll on its own and moves with
        // whatever scrolls around it.
        binding.componentSectionItemList.isNestedScrollingEnabled = false
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // A null name and an empty name both hide the title.
        binding.componentTitle.isVisible = !state.sectionName.isNullOrEmpty()
        binding.componentTitle.text = state.sectionName
        // Each render replaces the whole list through setNewList, so every row is rebuilt from
        // itemStateList.
        binding.componentSectionItemList.linearLayoutAdapter(context)
            .setNewList(state.itemStateList.mapIndexed(::itemComponent))
    }

    /**
     * Kotlin writes a null field as the text null, so index 0 with label "Name", value "A" and no
     * photos gives "0NameAnullnull". The index keeps two rows with equal fields distinct.
     */
    private fun itemComponent(index: Int, itemState: GenericDetailSectionItemCV.State): Component<*> =
        Component(GenericDetailSectionItemCV::class.java.hashCode()) { GenericDetailSectionItemCV(it) }
            .onAttached { it.bind(itemState) }
            .onDetached { it.unbind() }
            .setIdentifier("$index${itemState.itemLabel}${itemState.itemValue}${itemState.photoUrl}${itemState.idCardPhotoUrl}")

    class State : ComponentState() {
        var sectionName: String? = null
        // Rows in display order; the default empty list leaves the section without rows.
        var itemStateList: List<GenericDetailSectionItemCV.State> = emptyList()
    }
}
