/*
 * Builds the owner dashboard's "manage kos" menu as a vertical list of rows, drawn from a State.
 * Each render either shows LOADING_SIZE skeleton rows and stops, or builds four parallel lists
 * (titles, descriptions, icons, click keys) for one of three owner variants. It may then insert a
 * booking-stay-settings entry at position 2, and turns each index into a row component. All rows
 * go into one adapter, which replaces the whole list on every render. The adapter is attached to
 * the RecyclerView the first time it is used.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentOwnerHomeManageKosSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.asset.icon.CommunicationIcon
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.TabBinder

class OwnerDashboardManageKosSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerDashboardManageKosSectionCV.State>(context, attributeSet, defStyle) {

    /**
     * Flags are nullable, and only an explicit true changes the menu, so null behaves like false.
     * isNewOwner wins over isAllKostBooking when both are true.
     */
    class State : ComponentState() {
        var isNewOwner: Boolean? = null
        var isAllKostBooking: Boolean? = null
        var isEnableBookingStaySettings: Boolean? = null
        /**
         * When true, render shows skeleton rows and ignores every other flag.
         */
        var isShowLoading: Boolean = false
        /**
         * Receives one of the KEY_CLICK_* constants from the companion object, not the row's
         * position in the list.
         */
        var onSubmenuClickListener: ((key: Int) -> Unit)? = null
    }

    // Adapter is created on first use and attached to the menu list
    @VisibleForTesting
    val submenuAdapter: FastItemAdapter<Component<*>> by lazy {
        // Because this is lazy, the first access must come after init has assigned binding. That
        // holds here, since only renderLoadingView and render touch it.
        FastItemAdapter<Component<*>>().also {
            binding.manageKosMenuRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.manageKosMenuRecyclerView.adapter = it
        }
    }

    /**
     * Assigned once in init. The layout is inflated with this view as its parent.
     */
    internal var binding: ComponentOwnerHomeManageKosSectionBinding

    init {
        binding =
            ComponentOwnerHomeManageKosSectionBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Every skeleton shares RectangleSkeletonCV's class hash as its component type, so they share
     * one view type. They differ only by the string identifier, for example "0" and "1".
     */
    @VisibleForTesting
    fun getLoadingComponent(identifier: Int): Component<RectangleSkeletonCV> =
        Component(RectangleSkeletonCV::class.java.hashCode()) {
            RectangleSkeletonCV(context)
        }.onAttached { view ->
            view.bind {
                width = MATCH_PARENT
                height = resources.getDimensionPixelSize(R.dimen.spacing_28)
                componentMargin = Rectangle(top = Spacing.x8)
            }
        }.onDetached { view ->
            view.unbind()
        }.setIdentifier("$identifier")

    /**
     * With LOADING_SIZE = 2, this replaces the list with two skeleton rows that have identifiers
     * "0" and "1".
     */
    @VisibleForTesting
    fun renderLoadingView() {
        val loadingComponents = ArrayList<Component<*>>()
        for (index in 0 until LOADING_SIZE) {
            loadingComponents.add(getLoadingComponent(index))
        }
        submenuAdapter.setNewList(loadingComponents)
    }

    override fun initState(): State {
        return OwnerDashboardManageKosSectionCV.State()
    }

    /**
     * RecyclerView settings are reapplied on each render. The loading check comes before any
     * string or icon lookup, so no menu lists are built while loading.
     */
    override fun render(state: OwnerDashboardManageKosSectionCV.State) {
        setComponentMargin(state.componentMargin)
        binding.manageKosMenuRecyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(12)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        if (state.isShowLoading) {
            renderLoadingView()
            return
        }
        // All four branches below use the same precedence: new owner, then all-kost booking, then
        // default. Changing one chain without the others puts titles, icons and keys out of step.
        val manageKosMenuTitleStrings = (if (state.isNewOwner == true) {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_titles_new_user)
        } else if (state.isAllKostBooking == true) {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_titles_without_booking)
        } else {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_titles)
        }).toMutableList()

        val manageKosMenuSubtitleStrings = (if (state.isNewOwner == true) {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_descriptions_new_user)
        } else if (state.isAllKostBooking == true) {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_descriptions_without_booking)
        } else {
            resources.getStringArray(R.array.owner_dashboard_manage_kos_submenu_descriptions)
        }).toMutableList()

        // Icon and key lists are mutable so the optional entry can be inserted at index 2 below.
        // The default has 7 entries, all-kost booking has 6 and new owner has 3.
        val manageKosMenuIconRes = if (state.isNewOwner == true) {
            arrayListOf(
                NavigationIcon.ADD_PLUS,
                BusinessIcon.WAITING_LIST,
                CommunicationIcon.CUSTOMER_SERVICE
            )
        } else if (state.isAllKostBooking == true) {
            arrayListOf(
                BasicIcon.TOTAL_ROOM,
                BusinessIcon.WAITING_LIST,
                BusinessIcon.PRICE_SETTING,
                BasicIcon.ACCOUNT,
                BusinessIcon.ADD_TENANT,
                CommunicationIcon.CUSTOMER_SERVICE
            )
        } else {
            arrayListOf(
                BasicIcon.TOTAL_ROOM,
                BusinessIcon.WAITING_LIST,
                BusinessIcon.PRICE_SETTING,
                BusinessIcon.BOOKING_MANAGEMENT,
                BasicIcon.ACCOUNT,
                BusinessIcon.ADD_TENANT,
                CommunicationIcon.CUSTOMER_SERVICE,
            )
        }

        // Default order gives keys [0, 8, 1, 2, 3, 4, 5]. The values identify actions, not
        // positions.
        val submenuKeys = if (state.isNewOwner == true) {
            arrayListOf(
                KEY_CLICK_ADD_ADS,
                KEY_CLICK_WAITING_LIST,
                KEY_CLICK_EVENT_HELP_CENTER
            )
        } else if (state.isAllKostBooking == true) {
            arrayListOf(
                KEY_CLICK_EVENT_UPDATE_ROOM_ALLOTMENT,
                KEY_CLICK_WAITING_LIST,
                KEY_CLICK_EVENT_UPDATE_PRICING,
                KEY_CLICK_EVENT_TENANT_CONTRACTS,
                KEY_CLICK_EVENT_ADD_TENANT,
                KEY_CLICK_EVENT_HELP_CENTER
            )
        } else {
            arrayListOf(
                KEY_CLICK_EVENT_UPDATE_ROOM_ALLOTMENT,
                KEY_CLICK_WAITING_LIST,
                KEY_CLICK_EVENT_UPDATE_PRICING,
                KEY_CLICK_EVENT_INSTANT_BOOKING,
                KEY_CLICK_EVENT_TENANT_CONTRACTS,
                KEY_CLICK_EVENT_ADD_TENANT,
                KEY_CLICK_EVENT_HELP_CENTER,
            )
        }

        // New owners never get this entry, even when the setting is enabled. It goes into all four
        // lists at the same index so they stay aligned. For example, the default keys become [0,
        // 8, 7, 1, 2, 3, 4, 5], and the row count goes from 7 to 8.
        if (state.isEnableBookingStaySettings == true && state.isNewOwner != true) {
            manageKosMenuTitleStrings.add(
                2,
                resources.getString(R.string.title_booking_stay_settings_manage_section)
            )
            manageKosMenuSubtitleStrings.add(
                2,
                resources.getString(R.string.subtitle_booking_stay_settings_manage_section)
            )
            // In the default variant BOOKING_MANAGEMENT is now also at index 4, so this icon
            // appears twice.
            manageKosMenuIconRes.add(2, BusinessIcon.BOOKING_MANAGEMENT)
            submenuKeys.add(2, KEY_CLICK_EVENT_BOOKING_SETTING)
        }

        // One row per title. Subtitle, icon and key lists are read by the same index.
        val manageKostMenuCVList =
            manageKosMenuTitleStrings.indices.map { index ->
                Component(OwnerManageKosMenuCV::class.java.hashCode()) {
                    OwnerManageKosMenuCV(context)
                }.onAttached { view ->
                    // TabBinder (mode 0): title, description, icon, the row's key on click, spacing.
                    view.bind(TabBinder(manageKosMenuTitleStrings, index, manageKosMenuSubtitleStrings, manageKosMenuIconRes, state, submenuKeys))
                }.onDetached { view ->
                    view.unbind()
                }.setIdentifier(
                    manageKosMenuTitleStrings.getOrNull(index) ?: "$index"
                )
            }
        // The list is replaced, not diffed by hand. Rows are identified by their title text.
        submenuAdapter.setNewList(manageKostMenuCVList)
    }

    companion object {
        /**
         * LOADING_SIZE sets the skeleton count. The keys 0 to 8 are distinct click identifiers
         * passed to onSubmenuClickListener.
         */
        const val LOADING_SIZE = 2
        const val KEY_CLICK_EVENT_UPDATE_ROOM_ALLOTMENT = 0
        const val KEY_CLICK_EVENT_UPDATE_PRICING = 1
        const val KEY_CLICK_EVENT_INSTANT_BOOKING = 2
        const val KEY_CLICK_EVENT_TENANT_CONTRACTS = 3
        const val KEY_CLICK_EVENT_ADD_TENANT = 4
        const val KEY_CLICK_EVENT_HELP_CENTER = 5
        const val KEY_CLICK_ADD_ADS = 6
        const val KEY_CLICK_EVENT_BOOKING_SETTING = 7
        const val KEY_CLICK_WAITING_LIST = 8
    }

}
