/*
 * Shows a scrollable list of a kos listing's facility groups and cost notes, built only from
 * values passed in the launching Intent. A caller builds that Intent with newIntent, which stores
 * five facility lists and five optional strings under the companion keys. In render,
 * readFacilityExtras copies these into the view model, and renderFacilityComponents then reads
 * them back to build one KosFacilitiesCV component per non-empty value. It hands the finished list
 * to the adapter in a single call. Grouped lists become one row per entity with name and icon,
 * while each free-text note becomes a one-row section with no icon.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.viewModels.KosFacilityDetailViewModel
import com.weldelin.dabang.views.components.KosFacilitiesCV
import com.weldelin.dabang.views.components.KosFacilityCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.android.synthetic.main.activity_kos_facility_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KosFacilityDetailActivity : CoreActivity<KosFacilityDetailViewModel>(
    KosFacilityDetailViewModel::class
) {

    /**
     * Created on first use, which happens inside renderFacilityComponents, so the recycler view is
     * looked up only when the list is set, not when the activity object is built.
     */
    private val kosFacilitiesAdapter: FastItemAdapter<Component<*>> by lazy {
        kosFacilitiesRecyclerView.linearLayoutAdapter(this)
    }

    /**
     * The order matters: extras must be copied into the view model before renderFacilityComponents
     * reads those fields, or every section would be skipped or stale.
     */
    override fun render() = launch(Dispatchers.Main) {
        setupAction()
        readFacilityExtras()
        renderFacilityComponents()
    }

    private fun setupAction() {
        backIcon.apply {
            // Styles the back icon with the medium size and MINE_SHAFT tint before the click
            // handler is attached.
            bind {
                it.imageDrawable = BasicIcon.BACK
                it.imageSize = IconSize.MEDIUM
                it.imageTint = ColorPalette.MINE_SHAFT
            }

            setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun readFacilityExtras() {
        // With no extras at all, the block is skipped and the view model fields keep whatever
        // values they already held.
        intent?.extras?.apply {
            // Each list falls back to an empty mutable list when its key is absent, so this path
            // never leaves a list field null.
            viewModel.roomFacilities = getParcelableArrayList<FacDetailEntity>(EXTRAS_ROOM_FACILITIES)?.toMutableList()
                ?: mutableListOf()
            viewModel.bathroomFacilities = getParcelableArrayList<FacDetailEntity>(EXTRAS_BATHROOM_FACILITIES)?.toMutableList()
                ?: mutableListOf()
            viewModel.publicFacilities = getParcelableArrayList<FacDetailEntity>(EXTRAS_PUBLIC_FACILITIES)?.toMutableList()
                ?: mutableListOf()
            viewModel.parkingFacilities = getParcelableArrayList<FacDetailEntity>(EXTRAS_PARKING_FACILITIES)?.toMutableList()
                ?: mutableListOf()
            viewModel.environmentFacilities = getParcelableArrayList<FacDetailEntity>(EXTRAS_ENVIRONMENT_FACILITIES)?.toMutableList()
                ?: mutableListOf()
            // getString gives null both for a missing key and for a null stored by newIntent, so
            // callers cannot tell the two apart here.
            viewModel.otherRoomFacility = getString(EXTRAS_OTHER_ROOM_FACILITY)
            viewModel.otherBathroomFacility = getString(EXTRAS_OTHER_BATHROOM_FACILITY)
            viewModel.otherDescription = getString(EXTRAS_OTHER_DESCRIPTION)
            viewModel.minimumPayment = getString(EXTRAS_MINIMUM_PAYMENT)
            viewModel.otherCostDescription = getString(EXTRAS_OTHER_COST_DESCRIPTION)
        }
    }

    private fun renderFacilityComponents() {
        // Sections are added in a fixed order: room list, other room note, bathroom list, other
        // bathroom note, public, parking, environment, other description, minimum payment, and
        // other cost.
        val components = arrayListOf<Component<*>>()

        // takeIf drops both null and empty lists, so a group with zero facilities shows no header
        // at all.
        viewModel.roomFacilities.takeIf { !it.isNullOrEmpty() }?.let {
            // Group titles come from RemoteConfig keys, while the two "other" note titles below
            // use string resources.
            components.add(renderKosFacilitiesComponents(RemoteConfig.getString("detail_room_fac_kamar_text"), it))
        }

        // Blank strings are skipped as well as null, so a whitespace-only value such as "  " adds
        // no section.
        viewModel.otherRoomFacility?.takeIf { !it.isBlank() }?.let {
            // Every component uses the KosFacilitiesCV class hash as its type id, so all rows
            // share one view type; the note text becomes a single facility state with a null icon
            // URL.
            components.add(Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
                view.bind {
                    facilitiesTitle = getString(R.string.title_other_room_facility)
                    facilities = listOf(createFacilityState(it))
                    // Same margin as list sections built by renderKosFacilitiesComponents, so note
                    // sections line up with them.
                    componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
                }
            }.onDetached { view ->
                view.unbind()
            })
        }

        viewModel.bathroomFacilities.takeIf { !it.isNullOrEmpty() }?.let {
            components.add(renderKosFacilitiesComponents(RemoteConfig.getString("detail_room_fac_km_text"), it))
        }

        viewModel.otherBathroomFacility?.takeIf { !it.isBlank() }?.let {
            components.add(Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
                view.bind {
                    facilitiesTitle = getString(R.string.title_other_bathroom_facility)
                    facilities = listOf(createFacilityState(it))
                    componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
                }
            }.onDetached { view ->
                view.unbind()
            })
        }

        viewModel.publicFacilities.takeIf { !it.isNullOrEmpty() }?.let {
            components.add(renderKosFacilitiesComponents(RemoteConfig.getString("detail_room_fac_umum_text"), it))
        }

        viewModel.parkingFacilities.takeIf { !it.isNullOrEmpty() }?.let {
            components.add(renderKosFacilitiesComponents(RemoteConfig.getString("detail_room_parkir_text"), it))
        }

        viewModel.environmentFacilities.takeIf { !it.isNullOrEmpty() }?.let {
            components.add(renderKosFacilitiesComponents(RemoteConfig.getString("detail_room_fac_lingkung_text"), it))
        }

        // Unlike the two notes above, this title and the next two come from RemoteConfig rather
        // than string resources.
        viewModel.otherDescription?.takeIf { !it.isBlank() }?.let {
            components.add(Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
                view.bind {
                    facilitiesTitle = RemoteConfig.getString("detail_room_ket_text")
                    facilities = listOf(createFacilityState(it))
                    componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
                }
            }.onDetached { view ->
                view.unbind()
            })
        }

        // The minimum payment text is shown as given, with no parsing or formatting.
        viewModel.minimumPayment?.takeIf { !it.isBlank() }?.let {
            components.add(Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
                view.bind {
                    facilitiesTitle = RemoteConfig.getString("detail_room_value_min_pay")
                    facilities = listOf(createFacilityState(it))
                    componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
                }
            }.onDetached { view ->
                view.unbind()
            })
        }

        viewModel.otherCostDescription?.takeIf { !it.isBlank() }?.let {
            components.add(Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
                view.bind {
                    facilitiesTitle = RemoteConfig.getString("detail_room_value_another_pay")
                    facilities = listOf(createFacilityState(it))
                    componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
                }
            }.onDetached { view ->
                view.unbind()
            })
        }

        // Replaces the adapter contents with the whole list at once; if nothing qualified, the
        // list becomes empty.
        kosFacilitiesAdapter.setNewList(components)
    }

    /**
     * The view is bound on attach and unbound on detach, and toFacilityStates runs again on each
     * attach because it sits inside the onAttached lambda.
     */
    private fun renderKosFacilitiesComponents(facilitiesTitle: String, kosFacilities: List<FacDetailEntity>): Component<*> =
        Component(KosFacilitiesCV::class.java.hashCode()) { KosFacilitiesCV(it) }.onAttached { view ->
            view.bind {
                this.facilitiesTitle = facilitiesTitle
                this.facilities = kosFacilities.toFacilityStates()
                this.componentMargin = Rectangle(Spacing.x0, Spacing.x32, Spacing.x0, Spacing.x0)
            }
        }.onDetached { view ->
            view.unbind()
        }

    /**
     * Maps each entity to a state from its name and smallPhotoUrl; a null receiver yields an empty
     * list rather than failing.
     */
    private fun List<FacDetailEntity>?.toFacilityStates() = this?.map { createFacilityState(
        it.name, it.smallPhotoUrl) } ?: listOf()

    /**
     * Every row gets the icon color from the "kos_rule_icon_color" key and an x16 margin, smaller
     * than the x32 section margin. Note rows leave the icon URL null.
     */
    private fun createFacilityState(facilityName: String, facilityIconUrl: String? = null) = KosFacilityCV.State().apply {
        this.facilityIconUrl = facilityIconUrl
        this.facilityName = facilityName
        this.facilityIconColor = RemoteConfig.getString("kos_rule_icon_color")
        this.componentMargin = Rectangle(Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x0)
    }

    companion object {

        /**
         * Public getters with private setters let callers read the keys but not reassign them;
         * newIntent and readFacilityExtras must use the same key for each value.
         */
        var EXTRAS_ROOM_FACILITIES = "extras_room_facilities"
            private set
        var EXTRAS_BATHROOM_FACILITIES = "extras_bathroom_facilities"
            private set
        var EXTRAS_PUBLIC_FACILITIES = "extras_public_facilities"
            private set
        var EXTRAS_PARKING_FACILITIES = "extras_parking_facilities"
            private set
        var EXTRAS_ENVIRONMENT_FACILITIES = "extras_environment_facilities"
            private set
        var EXTRAS_OTHER_ROOM_FACILITY = "extras_other_room_facility"
            private set
        var EXTRAS_OTHER_BATHROOM_FACILITY = "extras_other_bathroom_facility"
            private set
        var EXTRAS_OTHER_DESCRIPTION = "extras_other_description"
            private set
        var EXTRAS_MINIMUM_PAYMENT = "extras_minimum_payment"
            private set
        var EXTRAS_OTHER_COST_DESCRIPTION = "extras_other_cost_description"
            private set

        /**
         * Every list extra is always written, copied into a fresh ArrayList (empty for null)
         * because putParcelableArrayListExtra requires an ArrayList. Strings are written as given,
         * including null.
         */
        fun newIntent(
            context: Context,
            roomFacilities: List<FacDetailEntity>?= null,
            bathroomFacilities: List<FacDetailEntity>? = null,
            publicFacilities: List<FacDetailEntity>? = null,
            parkingFacilities: List<FacDetailEntity>? = null,
            environmentFacilities: List<FacDetailEntity>? = null,
            otherRoomFacility: String? = null,
            otherBathroomFacility: String? = null,
            otherDescription: String? = null,
            minimumPayment: String? = null,
            otherCostDescription: String? = null
        ) = Intent(context, KosFacilityDetailActivity::class.java).apply {
            putParcelableArrayListExtra(EXTRAS_ROOM_FACILITIES, ArrayList<FacDetailEntity>().also { it.addAll(roomFacilities ?: listOf()) })
            putParcelableArrayListExtra(EXTRAS_BATHROOM_FACILITIES, ArrayList<FacDetailEntity>().also { it.addAll(bathroomFacilities ?: listOf()) })
            putParcelableArrayListExtra(EXTRAS_PUBLIC_FACILITIES, ArrayList<FacDetailEntity>().also { it.addAll(publicFacilities ?: listOf()) })
            putParcelableArrayListExtra(EXTRAS_PARKING_FACILITIES, ArrayList<FacDetailEntity>().also { it.addAll(parkingFacilities ?: listOf()) })
            putParcelableArrayListExtra(EXTRAS_ENVIRONMENT_FACILITIES, ArrayList<FacDetailEntity>().also { it.addAll(environmentFacilities ?: listOf()) })
            putExtra(EXTRAS_OTHER_ROOM_FACILITY, otherRoomFacility)
            putExtra(EXTRAS_OTHER_BATHROOM_FACILITY, otherBathroomFacility)
            putExtra(EXTRAS_OTHER_DESCRIPTION, otherDescription)
            putExtra(EXTRAS_MINIMUM_PAYMENT, minimumPayment)
            putExtra(EXTRAS_OTHER_COST_DESCRIPTION, otherCostDescription)
        }
    }

    init {
        // Assigned in the initializer, so the layout resource is set as soon as the activity
        // object is constructed.
        activityLayoutRes = R.layout.activity_kos_facility_detail
    }
}
