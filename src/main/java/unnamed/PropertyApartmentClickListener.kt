/*
 * Handles clicks on an owner property list item, chosen by the integer action. Actions 0 to 2
 * request deletion, 3 posts a statistics request Bundle on the default EventBus, and any other
 * value opens the ads screen.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.weldelin.dabang.items.PropertyApartmentItem
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import org.greenrobot.eventbus.EventBus

class PropertyApartmentClickListener(
  val item: PropertyApartmentItem,
  val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> item.requestDelete()
      1 -> item.requestDelete()
      2 -> item.requestDelete()
      3 -> {
        val bundle = Bundle().apply {
          val companion2 = DashboardOwnerActivity.Companion
          putString(
            companion2.KEY_PROPERTY_ACTION,
            companion2.KEY_PROPERTY_APARTMENT_STATISTIC
          )
          putString(companion2.KEY_PROPERTY_ROOM_NAME, item.ownerDataKost?.roomTitle)
          // A missing ownerDataKost sends 0 for both ids and leaves the room name null.
          putInt(companion2.KEY_PROPERTY_ROOM_ID, item.ownerDataKost?.id ?: 0)
          putInt(companion2.KEY_PROPERTY_APARTMENT_ID, item.ownerDataKost?.apartmentProjectId ?: 0)
        }
        EventBus.getDefault().post(bundle)
      }
      else -> {
        // The item's context must be an Activity, otherwise this cast throws.
        val activity = item.context as Activity
        activity.startActivity(MamiAdsActivity.newIntent(activity))
      }
    }
  }
}
