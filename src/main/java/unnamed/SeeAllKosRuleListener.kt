package unnamed

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.KosRuleDetailActivity

/**
 * Binds the see-all button under the kos rules of the room detail: it opens the rule detail with
 * every facility and the photos among the tags. The caller passes case 0.
 */
class SeeAllKosRuleListener(
    private val activity: Activity,
    private val facilities: List<FacilityDetailEntity>,
    private val tags: List<Any>,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as ButtonCV.State
        state.buttonText = activity.getString(R.string.action_see_all)
        state.onClickListener = {
            activity.startActivity(
                KosRuleDetailActivity.newIntent(activity, facilities, tags.filterIsInstance<PhotoUrlEntity>())
            )
        }
    }
}
