/*
 * Turns a list of home page section models into list components and applies them to one of the
 * fragment's two adapters by diffing. The object is used as a function of a Context. Calling it
 * picks the bottom adapter or the main section adapter from kind. It then maps each recognised
 * section to a Component whose view is built lazily and bound by a binder object on attach, and
 * drops the rest. Next it computes a diff against that adapter's current items and sets it, and
 * finally it reapplies any saved adapter state the fragment holds.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.HomeBannerCV
import com.weldelin.dabang.views.components.HomeFooterCV
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil

/**
 * Builds the home page components for [sections] and diffs them into the fragment's adapters.
 * [kind] 0 renders the bottom section, any other value renders the main sections.
 */
class HomeSectionsUpdater(
    val sections: List<HomePageSectionModel>,
    val fragment: MainFragment,
    val kind: Int
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (kind) {
            0 -> {
                // Only a section whose id equals app_version_section produces a component, matched
                // by id rather than type; every other section maps to null and is dropped by
                // mapNotNull, so input without it leaves the bottom adapter empty after the diff.
                val components = sections.mapNotNull { section ->
                    if (section.id == "app_version_section") {
                        val binder = AppVersionBinder(20)
                        // The view type is the hashCode of the view class, so every component
                        // built on the same view class shares one type and recycled views; the
                        // factory calls requireContext only when the view is created, which throws
                        // if the fragment is detached at that moment.
                        Component(HomeFooterCV::class.java.hashCode()) { HomeFooterCV(fragment.requireContext()) }
                            .onAttached { binder(it) }
                            .onDetached { }
                            .setIdentifier("app_version_section")
                    } else {
                        null
                    }
                }
                // Compares the adapter's current items with the new list through the fragment's
                // shared callback; false turns off move detection, so a reordered item appears as
                // a removal plus an insertion.
                val result = FastAdapterDiffUtil.calculateDiff(
                    fragment.bottomItemAdapter.value,
                    components,
                    fragment.sectionDiffCallback,
                    false
                )
                // Must follow calculateDiff and use a result computed against this same adapter,
                // since set replaces the items and dispatches the change events from that result.
                FastAdapterDiffUtil.set(fragment.bottomItemAdapter.value, result)
            }
            else -> {
                // Dispatch is on section.type; any type not listed below yields null and is
                // dropped, so it disappears from the adapter after the diff.
                val components = sections.mapNotNull { section ->
                    when (section.type) {
                        "promo-owner" -> {
                            // Missing nested responses do not fail: cities and rooms fall back to
                            // empty lists, while data and selectedCity may stay null and are
                            // handed to the binder as null.
                            val data = section.promotedKosType?.promotedKosCityResponse
                            val cities = data?.cities.orEmpty()
                            val selectedCity = section.promotedKosType?.selectedCity
                            val properties = section.promotedKosType?.homeKosResponse?.rooms.orEmpty()
                            val binder = CityKosSectionBinder(
                                fragment,
                                section,
                                selectedCity,
                                cities,
                                properties,
                                data,
                                2
                            )
                            // The section is stored as a tag keyed by the model class alongside
                            // its id as identifier, so the component carries both; the binder runs
                            // against the view on each attach.
                            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "list-kost" -> {
                            val properties = section.listKost?.homeKosResponse?.rooms.orEmpty()
                            // cities is null when areas is null or empty; otherwise the literal is
                            // inserted at index 0 ahead of the area names, so areas A and B give
                            // the literal, A, B.
                            val cities = section.listKost?.areas?.map {
                                it.name.toString()
                            }?.takeIf { it.isNotEmpty() }?.toMutableList()?.apply { add(0, "Semua Kota") }
                            // Without a selected area the first list entry is chosen, which is the
                            // inserted literal; with no areas both cities and selectedCity are
                            // null.
                            val selectedCity = section.listKost?.selectedArea?.name ?: cities?.firstOrNull()
                            val binder = HomeKosSectionBuilder(
                                fragment,
                                section,
                                selectedCity,
                                cities,
                                properties
                            )
                            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "promo-ngebut" -> {
                            val data = section.flashSaleType?.flashSaleRunningResponse
                            // Unlike the other list sections, cities here is not defaulted to an
                            // empty list and can reach the binder as null.
                            val cities = data?.data?.areas
                            // The end time in milliseconds is passed on unchanged, or null when
                            // the running response or its data is missing.
                            val countDownTimer = data?.data?.endTimeInMillis
                            val selectedCity = section.flashSaleType?.selectedArea
                            val properties = section.flashSaleType?.homeKosResponse?.rooms.orEmpty()
                            val binder = FlashSaleSectionBinder(
                                fragment,
                                section,
                                countDownTimer,
                                cities,
                                properties,
                                selectedCity,
                                data,
                                0
                            )
                            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "rekomendasi-mami-fixed" -> {
                            val data = section.kosRecomendationType?.kosRecommendationCityResponse
                            val cities = data?.cities.orEmpty()
                            val selectedCity = section.kosRecomendationType?.selectedCity
                            val properties = section.kosRecomendationType?.homeKosResponse?.rooms.orEmpty()
                            val binder = CityKosSectionBinder(
                                fragment,
                                section,
                                selectedCity,
                                cities,
                                properties,
                                data,
                                3
                            )
                            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "banner-fixed-type" -> {
                            val banner = section.bannerType
                            val binder = BannerSectionBinder(
                                fragment,
                                section,
                                banner,
                                13
                            )
                            Component(HomeBannerCV::class.java.hashCode()) { HomeBannerCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "harga-eksklusif" -> {
                            val data = section.goldPlusPromoType?.goldPlusPromoRunningResponse
                            val countdownTimestamp = data?.data?.endTimeInMillis
                            val properties = section.goldPlusPromoType?.homeKosResponse?.rooms.orEmpty()
                            // The arguments differ in number and type from the list-kost call, so
                            // a different constructor overload of the same builder is used here.
                            val binder = HomeKosSectionBuilder(
                                fragment,
                                section,
                                data,
                                countdownTimestamp,
                                properties,
                                3
                            )
                            Component(KosListSectionCV::class.java.hashCode()) { KosListSectionCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(section.id)
                                .setTag(HomePageSectionModel::class, section)
                        }
                        "register_kost_owner" -> {
                            // Same binder class as the permission alert below, told apart only by
                            // the integer argument.
                            val binder = FragmentSectionBinder(fragment, 29)
                            Component(RegisterKostHomePageCV::class.java.hashCode()) { RegisterKostHomePageCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier(DormeLorSession.isLoggedIn().toString())
                        }
                        "notification-permission-type" -> {
                            val binder = FragmentSectionBinder(fragment, 27)
                            Component(AlertWithCustomIconCV::class.java.hashCode()) { AlertWithCustomIconCV(fragment.requireContext()) }
                                .onAttached { binder(it) }
                                .onDetached { }
                                .setIdentifier("permission-alert")
                        }
                        else -> null
                    }
                }
                val result = FastAdapterDiffUtil.calculateDiff(
                    fragment.sectionItemAdapter.value,
                    components,
                    fragment.sectionDiffCallback,
                    false
                )
                FastAdapterDiffUtil.set(fragment.sectionItemAdapter.value, result)
                // The view cache grows with the section count plus 20; with 6 components the
                // RecyclerView keeps up to 26 off-screen views.
                fragment.binding.mainRecyclerView.setItemViewCacheSize(components.size + 20)
            }
        }
        // Runs after either branch so the saved adapter state is applied to the newly set items;
        // when savedState or fastAdapter is null nothing is restored.
        fragment.savedState?.let {
            fragment.fastAdapter?.withSavedInstanceState(it)
        }
    }
}
