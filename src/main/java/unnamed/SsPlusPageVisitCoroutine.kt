/*
 * Runs as a coroutine that reads the view model's current tier status once and tracks the visit
 * with the first tab position. The redirection source comes first from the intent's data URI query
 * parameter and otherwise from a string extra with the same name, so it can be null when neither
 * is set.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel

import kotlinx.coroutines.CoroutineScope

// Отправляет событие посещения страницы SS+, если у ответа о статусе есть уровень (tier).
class SsPlusPageVisitCoroutine(
    val context: Context,
    val intent: Intent,
    val landingPagmitoviewmodel: LandingPageMamipointTenantViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tenantstatustierresponses: TierStatusResponse =
            landingPagmitoviewmodel.tierStatusResponse.value ?: return
        // takeIf gives null when tier is null, so a response without a tier also ends early.
        // Otherwise the value is the same response object that was read above.
        val tenantstatustierresponses2 = tenantstatustierresponses.takeIf { it.tier != null } ?: return
        // For example, a URI containing redirection_source=x gives x, even if the extra holds a
        // different value.
        val registrationDirectoryString = intent.data?.getQueryParameter(
            "redirection_source"
        ) ?: intent.getStringExtra("redirection_source")

        MamipoinTenantTracker.trackSSPlusPageVisited(
            context,
            landingPagmitoviewmodel.firstTabPosition,
            tenantstatustierresponses2,
            registrationDirectoryString
        )
    }
}
