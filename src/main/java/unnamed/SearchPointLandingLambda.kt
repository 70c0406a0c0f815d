/*
 * Asks the search activity's view model to load the landing page for the chosen entity's slug.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.entities.SuggestionLocationEntity

class SearchPointLandingLambda(
    private val activity: SearchPointActivity,
    private val landingEntity: SuggestionLocationEntity.LandingEntity
) {
    suspend fun invoke() {
        activity.viewModel.getSlugLandingKos(landingEntity.slug)
    }
}
