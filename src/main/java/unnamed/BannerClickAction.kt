package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.fragments.MainFragment

/**
 * Banner tap of the home's flash sale section (kind 4): opens the flash sale landing page on the
 * area the section shows.
 */
class BannerClickAction(private val fragment: MainFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val area = fragment.viewModel.customHomePageSections.value
            ?.firstOrNull { it.type == HomePageSectionModel.FLASH_SALE_TYPE }?.flashSaleType?.selectedArea
        fragment.startActivity(
            FlashSaleLandingPage.newIntentToArea(fragment.requireContext(), area?.name, RedirectionSourceEnum.HOME_DISCOUNT)
        )
    }
}
