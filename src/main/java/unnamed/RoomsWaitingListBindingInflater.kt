/*
 * A stateless singleton that inflates the rooms waiting list view binding from a LayoutInflater,
 * for any place that expects a binding factory function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRoomsWaitingListBinding

object RoomsWaitingListBindingInflater : (LayoutInflater) -> ActivityRoomsWaitingListBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRoomsWaitingListBinding {
      return ActivityRoomsWaitingListBinding.inflate(inflater)
    }
  }
