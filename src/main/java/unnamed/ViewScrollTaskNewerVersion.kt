package unnamed

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV
import com.weldelin.dabang.databinding.ActivityAllKosTypeBinding
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity

/**
 * Cases of [ViewScrollTask] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class ViewScrollTaskNewerVersion(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) {
    fun invoke() {
        when (kind) {
            5 -> (target as InputDataKostActivity).binding.nestedScrollView.smoothScrollTo(0, position)
        }
    }
}
