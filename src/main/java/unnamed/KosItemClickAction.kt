package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.ui.fragments.MainFragment

/** A kos card of the home's flash sale section (kind 0) opens that kos's detail. */
class KosItemClickAction(private val fragment: MainFragment, private val kind: Int) : (PropertyEntity, View, View) -> Unit {
    override fun invoke(property: PropertyEntity, image: View, title: View) {
        fragment.openRoomDetail(property, image, title, RedirectionSourceEnum.HOME_DISCOUNT.source)
    }
}
