package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * "Next" on a step of the owner room showcase (step 2, search): marks that next was pressed and
 * hides the showcase; its dismiss listener then moves on to the following step.
 */
class FilterNextClickListener(
    private val shownFlag: Ref.BooleanRef,
    private val showCaseView: Ref.ObjectRef<FancyShowCaseView>,
    private val activity: OwnerRoomAllotmentActivity,
    private val step: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        shownFlag.element = true
        showCaseView.element?.hide()
    }
}
