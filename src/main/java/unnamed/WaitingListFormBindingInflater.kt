/*
 * Wraps ActivityWaitingListFormBinding.inflate as a function value that takes a LayoutInflater,
 * with one shared instance in the companion for reuse.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityWaitingListFormBinding

class WaitingListFormBindingInflater: (LayoutInflater) -> ActivityWaitingListFormBinding {

    companion object {
        val instance = WaitingListFormBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityWaitingListFormBinding {
        return ActivityWaitingListFormBinding.inflate(inflater)
    }

}
