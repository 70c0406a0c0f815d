package unnamed

import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.launch

/**
 * An area chosen in the home's flash sale section (kind 7) loads the section again for that
 * area, with the running flash sale the section already holds.
 */
class SelectAreaClickAction(
    private val kind: Int,
    private val areas: List<AreasEntity>?,
    private val fragment: MainFragment,
    private val section: HomePageSectionModel,
    private val response: FlashSaleRunningResponse?
) : (String) -> Unit {
    override fun invoke(name: String) {
        val area = areas?.firstOrNull { it.name == name }
        fragment.launch(block = KosListSectionLoader(fragment, section, area, response))
    }
}
