package unnamed

import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.viewModels.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Loads all data for one city-specific home section.
 */
class KosRecommendationSectionLoader(
    private val viewModel: MainViewModel,
    private val sectionKey: String,
    private val response: KosRecommendationCityResponse?,
    private val city: KosRecommendationCityEntity?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside the given coroutine scope and suspends on both view model fetches, so the
     * section shows the city placeholder first and is rebuilt once when both fetches finish.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Update the section with the requested city before any data is loaded
        viewModel.updateCustomSection(sectionKey, KosRecommendationUpdater(city, 2))

        // If no response is provided, fetch one and append the user location to its cities
        var fetchedResponse = response
        if (fetchedResponse == null) {
            // A supplied response is used as is; only a freshly fetched one gets the user location
            // appended to its cities.
            fetchedResponse = viewModel.awaitGetKosRecommendation()
            (fetchedResponse?.cities as MutableList?)?.add(viewModel.getMyLocation())
        }

        // Throws when the cities list is null or empty, so the section is never built without at
        // least one city.
        val availableCities = fetchedResponse?.cities.nullIfEmpty()!!

        // Match the requested city by name, or fall back to the first available city
        val matchedCity = if (city != null) {
            // Matching is by exact name; an unmatched city leaves matchedCity null and the kos
            // request goes out with a null location.
            availableCities.firstOrNull { list -> list.name == city.name }
        } else {
            availableCities.firstOrNull()
        }

        // Fetch up to 7 kos for the matched city's location
        val location = ListHomeKosPostEntity.default
        // The request asks for 7 kos, one more than the 6 passed to the section builder below.
        location.limit = 7
        location.location = matchedCity?.location
        val homeKosResponse = viewModel.awaitGetHomeKos(location)

        // Update the section with the loaded data
        viewModel.updateCustomSection(
            sectionKey,
            { HomeKosSectionBuilder(city, matchedCity, Ref.ObjectRef<KosRecommendationCityResponse?>().also { ref -> ref.element = fetchedResponse }, homeKosResponse, location, 6)(it) as HomePageSectionModel },
        )
    }
}
