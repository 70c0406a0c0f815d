/*
 * Fills a home-page flash-sale section. It first pushes an interim section update. It then uses
 * the given running flash sale or fetches one, and picks an area from it. It fetches up to seven
 * home kos posts for that area's landings. Finally it replaces the section with one built from all
 * of these.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.viewModels.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FlashSaleAreaSectionLambda(val viewModel: MainViewModel, val sectionKey: String, val flashSaleResponse: FlashSaleRunningResponse?, val initialArea: AreasEntity? ) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.updateCustomSection(sectionKey, AreaSectionAction(initialArea, 28))



        // the resolved response is shared with the final section update
        val flashSaleRef = Ref.ObjectRef<FlashSaleRunningResponse>()
        flashSaleRef.element = flashSaleResponse
                                                                    ?: viewModel.awaitGetFlashSaleRunning()
        // Throws a NullPointerException when the flash sale has no data, no areas or an empty area
        // list.
        val areaData = flashSaleRef.element.data?.areas.nullIfEmpty()!!

        // Matches the initial area by name, or takes the first area if none was given; with no
        // name match, landings stay null.
        val currentArea =
            if (initialArea != null) areaData.firstOrNull { it.name == initialArea.name } else areaData.firstOrNull()



        val request = ListHomeKosPostEntity.defaultFlashSale
        request.limit = 7
        request.landings = currentArea?.landings

        val response = viewModel.awaitGetHomeKos(request)

        viewModel.updateCustomSection(sectionKey,
            { HomeKosSectionBuilder(initialArea, currentArea, flashSaleRef, response, request, 5)(it) as HomePageSectionModel })

    }
}
