/*
 * Shows a titled list of facilities. Each render sets the margin and title text, then rebuilds the
 * recycler's rows from the state's facility states. Every row is a KosFacilityCV whose own state
 * is filled from its facility when the row view attaches, and cleared by unbind when it detaches.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosFacilitiesCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<KosFacilitiesCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflates the layout first so that the title and recycler looked up in render exist. The
     * container fills its parent's width and wraps its height.
     */
    init {
        inflate(context, R.layout.cv_kos_facilities, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        findViewById<AppCompatTextView>(R.id.facilityTitleTextView).text = state.facilitiesTitle

        // A null facility list becomes an empty list, so the recycler is cleared instead of
        // keeping older rows. Every row uses KosFacilityCV's class hash as its id.
        findViewById<RecyclerView>(R.id.facilitiesRecyclerView)
            .linearLayoutAdapter(context)
            .setNewList(state.facilities?.map { facility ->
                Component(KosFacilityCV::class.java.hashCode()) { KosFacilityCV(it) }
                    .onAttached { view -> view.bind {
                        // Here this is the row view's own state, which shadows render's state
                        // parameter. Each field is copied from the facility, not shared with it.
                        val state = this
                        state.facilityIconUrl = facility.facilityIconUrl
                        state.facilityName = facility.facilityName
                        state.facilityIconColor = facility.facilityIconColor
                        state.componentMargin = facility.componentMargin
                    }}
                    .onDetached { view -> view.unbind() }
            } ?: listOf())
    }

    class State : ComponentState() {
        var facilitiesTitle: String? = null
        var facilities: List<KosFacilityCV.State>? = null
    }
}
