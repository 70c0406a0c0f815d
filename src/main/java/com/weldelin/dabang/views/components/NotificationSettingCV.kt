/*
 * Renders a collapsible notification-settings section: a header row sits above an expandable
 * container, and that container holds a RecyclerView with one checkbox row per SettingNotifEntity
 * in the state. Each render clears and rebuilds the children, refills the shared adapter, rebinds
 * the header and the expand listener to NotificationSettingHandler, and then applies the state's
 * collapse flag. applyCollapse animates the container and swaps the header's arrow icon to match.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.R
import com.weldelin.dabang.entities.SettingNotifEntity
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.views.ExpandableLinearView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.NotificationSettingHandler

class NotificationSettingCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<NotificationSettingCV.State>(
    context,
    attrs,
    defStyle
) {

    /**
     * render reads these fields; expandListener is replaced on every render, so the no-op default
     * only holds before the first render.
     */
    class State : ComponentState(){
        var listSettingNotif: List<SettingNotifEntity>? = null
        var checkedNotifListener: ((String, Boolean) -> Unit)? = null
        var isCollapse: Boolean = true
        internal var expandListener: (Boolean) -> Unit = {}
    }
    companion object{
        const val DEFAULT_ROW_INDEX = 0
    }

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private val headerRow: ListItemOneRowCV = ListItemOneRowCV(context)
    private val expandableList: ExpandableLinearView = ExpandableLinearView(context)
    private val notificationList: RecyclerView = RecyclerView(context)

    /**
     * One adapter lives for the life of the view, so each render reuses it instead of creating a
     * new one.
     */
    private val notificationAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Passing true collapses the container and shows the down arrow; false expands it and shows
     * the up arrow. This method does not write state.isCollapse, so the state keeps its old value
     * unless the caller updates it.
     */
    fun applyCollapse(collapse: Boolean){
        val hr = headerRow
        val el = expandableList
        when(collapse){
            true -> {

                ViewAnimator.collapseNextView(el)
                hr.bind {
                    rightIcon = ImageHolder.State().apply { imageDrawable = R.drawable.ic_down_arrow }
                }
            }
            else -> {
                ViewAnimator.expandNextView(el)
                hr.bind {
                    rightIcon = ImageHolder.State().apply { imageDrawable = R.drawable.ic_up_arrow }
                }
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) = with(this) {
        // Both containers are emptied first because addView throws when a child still has a
        // parent, and headerRow, expandableList and notificationList are the same instances on
        // every render.
        removeAllViews()
        expandableList.apply {
            removeAllViews()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL
        }
        val notificationAdapterItems = mutableListOf<Component<*>>()
        // When listSettingNotif is null, map returns null and setNewList is skipped, so the
        // previous rows stay. An empty list still reaches also() and clears the adapter.
        state.listSettingNotif?.map { notif ->
            val notifComponent = Component(CheckboxNotificationCV::class.java.hashCode()) { ctx ->
                CheckboxNotificationCV(ctx)
            }.onAttached {
              // Row data is bound when a row attaches and removed when it detaches, so a recycled
              // view always shows the entity it is attached for.
              it.bind {
                  title = notif.label
                  key = notif.key
                  isChecked = notif.isSelected
                  checkboxListener = state.checkedNotifListener
              }
            }.onDetached {
                it.unbind()
            }
            notificationAdapterItems += notifComponent
        }?.also {
            notificationAdapter.setNewList(notificationAdapterItems)
        }
        notificationList.apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setHasFixedSize(true)
            // Nested scrolling is turned off so the list does not scroll on its own inside the
            // surrounding layout.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = notificationAdapter
        }
        // The header row shows the bell and title; a tap toggles the list between collapsed and expanded.
        headerRow.bind(NotificationSettingHandler(this, 1))
        state.expandListener = NotificationSettingHandler(this, 0)

        // The header is added before the container, and the list goes inside the container, so
        // applyCollapse acts on views that are already in place.
        addView(headerRow)
        addView(expandableList)
        expandableList.addView(notificationList)
        applyCollapse(state.isCollapse)
    }

}
