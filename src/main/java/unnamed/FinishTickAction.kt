package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.MainFragment

/** The end of the flash sale countdown (kind 0) loads the section again. */
class FinishTickAction(
    private val fragment: MainFragment,
    private val section: HomePageSectionModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.reloadPromoListAfterEndtime(section)
    }
}
