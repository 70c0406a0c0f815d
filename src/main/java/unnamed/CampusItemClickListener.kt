package unnamed

import android.os.Bundle
import android.view.View

import com.weldelin.dabang.items.CampusItem

import org.greenrobot.eventbus.EventBus

/**
 * Type 0 posts the campus with its city; any other type posts it under the campus area key.
 */
internal class CampusItemClickListener(private val self: CampusItem,private val type: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Clicks are ignored while clicking is disabled.
                if (self.isClickEnabled) {
                    val bundle = Bundle()
                    bundle.putParcelable(CampusItem.EXTRA_CAMPUS, self.campus)
                    // Throws if the location type is null while clicking is enabled.
                    bundle.putString(CampusItem.EXTRA_CITY, self.locationType!!.city)
                    EventBus.getDefault().post(bundle)
                }
            }
            else -> {
                val bundle = Bundle()
                bundle.putParcelable("click_campus_area", self.campus)
                EventBus.getDefault().post(bundle)
            }
        }
    }
}
