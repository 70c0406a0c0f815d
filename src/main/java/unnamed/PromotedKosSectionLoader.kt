/*
 * Loads a promoted home section in two passes, both through updateCustomSection with the same
 * sectionKey. First it sets an interim model from ComponentBinder2 built with the last promoted
 * city. Then it fetches cities if none were given, picks a city and requests up to seven listings.
 * Finally it replaces the section with a model from HomeKosSectionBuilder.
 */
package unnamed

import com.weldelin.dabang.core.extensions.orString
import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.viewModels.MainViewModel
import kotlin.jvm.internal.Ref

suspend fun MainViewModel.promotedKosSectionLoader(
    sectionKey: String,
    initialResponse: PromotedKosCityResponse?,
    lastPromotedCity: String,
) {
    updateCustomSection(sectionKey) {
        ComponentBinder2(
            lastPromotedCity,
            5
        )(it) as HomePageSectionModel
    }

    // A non-null initialResponse skips the network call.
    val promotedCityResponse = initialResponse ?: awaitGetPromotedCity()
    val cities = promotedCityResponse?.cities.nullIfEmpty()!!
    val selectedCity = cities.find { it == lastPromotedCity }
    // If lastPromotedCity is not in the list, city falls back to the all-cities label. For
    // example, cities [A, B] with last C gives the fallback.
    val city = selectedCity.orString("Semua Kota")

    val preselectedParams = ListHomeKosPostEntity.defaultPromotedKos.also {
        it.limit = 7
        // The fallback label clears the place filter rather than filtering by that text, and any
        // other city becomes a one-item place list.
        it.filters?.place = if (city == "Semua Kota") null else mutableListOf(city)
    }

    val homeKosResponse = awaitGetHomeKos(requestParam = preselectedParams)

    updateCustomSection(sectionKey) {
        HomeKosSectionBuilder(
            lastPromotedCity,
            city,
            Ref.ObjectRef<PromotedKosCityResponse?>().also { ref -> ref.element = promotedCityResponse },
            homeKosResponse,
            preselectedParams
        )(it) as HomePageSectionModel
    }
}
