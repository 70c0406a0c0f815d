package unnamed

import android.view.View
import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters.MyListKosAdapter

/**
 * Click on the "more" button of a kos row in MyListKosAdapter: reports the row's kos to the
 * adapter's selection listener.
 */
class MyRoomMoreClickListener(
    private val adapter: MyListKosAdapter,
    private val item: MyRoomModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        val room = item.room
        adapter.listener.onKosSelected(room?.id?.toLong(), room?.name, room?.address, room?.image)
    }
}
