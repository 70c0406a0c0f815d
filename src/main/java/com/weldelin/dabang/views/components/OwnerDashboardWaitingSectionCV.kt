/*
 * Renders a waiting section: a fixed header plus a list of submenu rows built from parallel
 * position-indexed data (string-array titles and descriptions, then counts, red-dot flags and
 * display flags from State, in booking, billing, contract order). render binds the header, then
 * bindMenus keeps only the positions whose display flag is true and replaces the RecyclerView
 * adapter's list. A tap on a row reports that position's companion code through
 * State.onClickListener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class OwnerDashboardWaitingSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintContainer<OwnerDashboardWaitingSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        /**
         * Codes sent to State.onClickListener; their order in clickEventCodes must match the order
         * of the string arrays and the State flag lists.
         */
        const val KEY_CLICK_EVENT_BOOKING = 0
        const val KEY_CLICK_EVENT_BILLING = 1
        const val KEY_CLICK_EVENT_CONTRACT = 2
    }

    /**
     * Its indices drive iteration in bindMenus; entries past the third have no display flag, so
     * getOrNull yields null and they are filtered out.
     */
    private val titles by lazy {
        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
    }
    private val descriptions by lazy {
        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
    }
    private val clickEventCodes by lazy { arrayListOf(KEY_CLICK_EVENT_BOOKING,KEY_CLICK_EVENT_BILLING,KEY_CLICK_EVENT_CONTRACT) }
    /**
     * Lazy so the RecyclerView lookup happens only after init has inflated the layout that
     * contains it.
     */
    private val submenuAdapter: FastItemAdapter<Component<*>> by lazy {
        findViewById<RecyclerView>(R.id.waitingSectionSubMenu).linearLayoutAdapter(context)
    }
    init {
        // Must run before any lazy findViewById field is first read, or the lookups find no views.
        inflate(context, R.layout.component_owner_home_waiting_section, this)

        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = State()

    override fun render(state: State) {
        bindHeader()
        bindMenus(state)
    }

    private fun bindHeader() {
        findViewById<TextView>(R.id.headerTitle).text = context.getString(R.string.title_waiting_section)
        findViewById<TextView>(R.id.headerDescription).text = context.getString(R.string.msg_waiting_section_caption)
    }

    private fun bindMenus(state: State) {
        val bookingRedDot = state.bookingCount
        val billingRedDot = state.tenantBillingCount
        val contractRedDot = state.contractCount

        val countsList = arrayListOf(bookingRedDot,billingRedDot,contractRedDot)
        val needRedDotParams = arrayListOf(state.isNeedRedDotBooking,state.isNeedRedDotBilling,state.isNeedRedDotContract)
        val needDisplayParams = arrayListOf(state.isShowBooking,state.isShowBilling,state.isShowContract)

        // Only menus whose display flag is set are shown
        val filteredIndices = titles.indices.filter { index -> needDisplayParams.getOrNull(index) == true }

        val componentList = arrayListOf<Component<*>>()
        componentList.addAll(filteredIndices.map { index ->
            ConstraintContainer.newComponent({ OwnerWaitingMenuCV(context) }) {
                title = titles.getOrNull(index)
                amount = countsList.getOrNull(index)
                description = descriptions.getOrNull(index)
                // The lambda captures the original index, so the row at index 2 sends
                // KEY_CLICK_EVENT_CONTRACT even when the billing row is hidden; -1 is sent if no
                // code exists at that index.
                onClickListener = {
                    state.onClickListener?.invoke(clickEventCodes.getOrNull(index) ?: -1)
                }
                isRequireRedDot = needRedDotParams.getOrNull(index)
            }
        })

        // Every render replaces the whole row list, so rows removed from display disappear rather
        // than accumulate.
        submenuAdapter.setNewList(componentList)
    }

    /**
     * Every field is nullable; a null display flag hides that row, and a null count or red-dot
     * flag is passed to the row as is.
     */
    class State:ComponentState() {
        var bookingCount: String? = null
        var tenantBillingCount : String? =null
        var contractCount : String? =null
        var isShowBooking: Boolean? = null
        var isShowBilling : Boolean? = null
        var isShowContract : Boolean? = null
        var isNeedRedDotBooking: Boolean? = null
        var isNeedRedDotBilling : Boolean? = null
        var isNeedRedDotContract: Boolean? = null
        var onClickListener: ((Int) -> Unit)? = null

    }
}
