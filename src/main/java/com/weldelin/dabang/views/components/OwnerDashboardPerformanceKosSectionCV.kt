/*
 * Shows a titled section whose rows are a vertical list of OwnerManageKosMenuCV items built from
 * parallel lists in State. render sets the header texts and list settings, then hands the row list
 * from componentView to submenuAdapter. The first use of submenuAdapter attaches it and a
 * LinearLayoutManager to the RecyclerView. Each row reads its title, description, icon and click
 * code by position, and a row click passes that code to the section's single onClickListener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.databinding.ComponentOwnerHomeManageKosSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class OwnerDashboardPerformanceKosSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerDashboardPerformanceKosSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val MAMI_PHOTO_KEY_CLICK_EVENT = 5
        const val MAMI_TOUR_KEY_CLICK_EVENT = 6
    }

    internal var binding: ComponentOwnerHomeManageKosSectionBinding

    init {
        binding = ComponentOwnerHomeManageKosSectionBinding.inflate(
                LayoutInflater.from(context), this)

        setContainerParams(
                width = LinearLayout.LayoutParams.MATCH_PARENT,
                height = LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * menuTitles sets the row count, and the other lists are read by the same index; a shorter
     * list leaves that field null on the later rows, e.g. three titles and two icons give the
     * third row no icon.
     */
    class State : ComponentState() {
        var title: String? = null
        var description: String? = null
        var menuTitles: List<String>? = null
        var menuDescription: List<String>? = null
        var menuIcons: List<Int>? = null
        var clickEvents: List<Int>? = null
        /**
         * Receives the Int at the clicked row's index in clickEvents; a row with no such entry
         * calls nothing.
         */
        var onClickListener: ((Int) -> Unit)? = null
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        with(binding) {
            manageKosMenuRecyclerView.setHasFixedSize(true)
            // Cache size follows the component's current state, not the rendered one
            manageKosMenuRecyclerView.setItemViewCacheSize(
                    this@OwnerDashboardPerformanceKosSectionCV.state.menuTitles?.size ?: 1)
            manageKosMenuRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
            titleManageKosSection.text = state.title
            captionManageKosSection.text = state.description
        }
        // When menuTitles is null the adapter is not touched, so rows from an earlier render stay
        // shown.
        componentView?.let { submenuAdapter.diffCalculateAdapter(it) }
    }

    /**
     * Created on first use inside render, so the RecyclerView gets its layout manager and adapter
     * only then.
     */
    private val submenuAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also {
            binding.manageKosMenuRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.manageKosMenuRecyclerView.adapter = it
        }
    }

    /**
     * Builds a fresh list on every read, one Component per title index, from the component's own
     * state rather than the render parameter.
     */
    private val componentView: List<Component<OwnerManageKosMenuCV>>?
        get() = state.menuTitles?.let { titles ->
            titles.indices.map { index ->
                val menuBinder: OwnerManageKosMenuCV.State.() -> Unit = {
                    menuTitle = state.menuTitles?.getOrNull(index)
                    menuDescription = state.menuDescription?.getOrNull(index)
                    menuIcon = state.menuIcons?.getOrNull(index)
                    onClickCallback = {
                        state.clickEvents?.getOrNull(index)?.let { event ->
                            state.onClickListener?.invoke(event)
                        }
                    }
                }
                // All rows share one type key, the class hash code, and each new view is an
                // OwnerManageKosMenuCV.
                Component(OwnerManageKosMenuCV::class.java.hashCode()) { _: Context ->
                    OwnerManageKosMenuCV(context)
                }
                    .onAttached {
                        // Data is bound on attach and cleared on detach, so a reused view shows
                        // the data of the row it is attached for.
                        it.bind(menuBinder)
                    }
                    .onDetached {
                        it.unbind()
                    }
            }
        }
}
