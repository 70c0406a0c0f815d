/*
 * Loads one home page section by choosing a MainViewModel loader from the section's type string.
 * Unknown types and loads that throw both remove the section by its id.
 */
package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.viewModels.MainViewModel
import kotlin.coroutines.cancellation.CancellationException

class HomePageSectionLoadCoroutine(private val section: HomePageSectionModel, private val mainViewModel: MainViewModel) {
    suspend fun load() {
        try {
            // The list-kost type passes the whole section model, while every other loader gets
            // only the id.
            when (section.type) {
                TYPE_PROMO_NGEBUT -> mainViewModel.loadFlashSaleSection(section.id)
                TYPE_BANNER_FIXED_TYPE -> mainViewModel.loadBannerSection(section.id)
                TYPE_PROMO_OWNER -> mainViewModel.loadPromoOwnerSection(section.id)
                TYPE_REKOMENDASI_MAMI_FIXED -> mainViewModel.loadKosRecommendationSection(section.id)
                TYPE_LIST_KOS -> mainViewModel.loadListKosSection(section)
                TYPE_HARGA_EKSKLUSIF -> mainViewModel.loadGoldPlusPromoSection(section.id)
                else -> mainViewModel.removeCustomSection(section.id)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates as coroutine cancellation instead of being
            // treated as a load failure that removes the section.
            throw e
        } catch (t: Exception) {
            // Any other exception drops the section by id.
            mainViewModel.removeCustomSection(section.id)
        }
    }

    companion object {
        private const val TYPE_PROMO_OWNER = "promo-owner"
        private const val TYPE_LIST_KOS = "list-kost"
        private const val TYPE_PROMO_NGEBUT = "promo-ngebut"
        private const val TYPE_REKOMENDASI_MAMI_FIXED = "rekomendasi-mami-fixed"
        private const val TYPE_BANNER_FIXED_TYPE = "banner-fixed-type"
        private const val TYPE_HARGA_EKSKLUSIF = "harga-eksklusif"
    }
}
