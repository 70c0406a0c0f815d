/*
 * Builds the menu grid from a loosely typed list. Each MenuModel becomes a MyKosMenuCV tile made
 * through LinearContainer.newComponent, and any other entry is used as a ready component. render
 * then fills menuRV through a three-column grid adapter, replacing its list on every render.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.databinding.CvMenuMyKosBinding
import com.weldelin.dabang.feature.myKos.models.MenuModel
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * The My Kos menu: one tile per menu entry (a menu model or a built tile), three to a row.
 */
class MenuMyKosCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<MenuMyKosCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvMenuMyKosBinding = CvMenuMyKosBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    /**
     * A null list shows no tiles. An entry that is neither a MenuModel nor a Component fails the
     * cast and throws ClassCastException during render.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Tiles built by the caller (with their click handlers) are shown as given.
        val tiles = state.listMenu.orEmpty().map { item ->
            if (item !is MenuModel) return@map item as Component<*>
            // Model fields are copied into the tile when it is built. The identifier joins id and
            // slug, so id 5 with slug "bill" gives "5bill".
            LinearContainer.newComponent({ MyKosMenuCV(it) }) {
                slug = item.slug
                // A null title falls back to the menu name.
                title = item.title ?: item.name
                icon = item.icon
                url = item.url
                scheme = item.scheme
            }.setIdentifier("${item.id}${item.slug}")
        }
        // With three columns, seven tiles fill two rows and put one tile on a third.
        binding.menuRV.gridLayoutAdapter(context, MENU_COLUMNS).setNewList(tiles)
    }

    class State : ComponentState() {
        /**
         * The star type lets MenuModel entries and prebuilt components share one list.
         */
        var listMenu: List<*>? = null
    }

    companion object {
        private const val MENU_COLUMNS = 3
    }
}
