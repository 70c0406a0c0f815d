package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.fragments.MainFragment

/**
 * Header tap of the home's flash sale section (kind 5): opens the flash sale landing page on the
 * section's area. [kosList] is the section's kos, kept for the caller's order of values.
 */
class SectionHeaderClickAction(
    private val fragment: MainFragment,
    private val area: AreasEntity?,
    private val kosList: List<*>?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            FlashSaleLandingPage.newIntentToArea(fragment.requireContext(), area?.name, RedirectionSourceEnum.HOME_DISCOUNT)
        )
    }
}
