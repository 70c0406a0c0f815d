/*
 * Maps a layout inflater to a freshly inflated update-room form binding, usable as a plain
 * function value.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityFormUpdateRoomBinding

object ActivityFormUpdateRoomInflater : Function1<LayoutInflater, ActivityFormUpdateRoomBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityFormUpdateRoomBinding = ActivityFormUpdateRoomBinding.inflate(inflater)
}
