/*
 * Click handler for campus item rows that packs the item's sub-child entity into a Bundle and
 * posts it on the default EventBus; type 0 also adds the city name under its own keys, while any
 * other type uses the click_campus_area key.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.weldelin.dabang.items.CampusItem

import org.greenrobot.eventbus.EventBus

internal class CampusItemClickListener(private val self: CampusItem,private val type: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Only child rows (bound through bindSub) post a click.
                if (self.isChild) {
                    val bundle = Bundle()
                    bundle.putParcelable(CampusItem.KEY_CAMPUS, self.subChildEntity)
                    // The !! throws if a child row has no location type entity.
                    bundle.putString(CampusItem.CITY_NAME, self.locationTypeEntity!!.city)
                    EventBus.getDefault().post(bundle)
                }
            }
            else -> {
                val bundle = Bundle()
                bundle.putParcelable("click_campus_area", self.subChildEntity)
                EventBus.getDefault().post(bundle)
            }
        }
    }
}
