/*
 * Adapts ActivityExpiredUserBookingBinding.inflate to a function type, so code expecting a
 * LayoutInflater-to-binding function can create the expired-user booking screen's view binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityExpiredUserBookingBinding

class ExpiredUserBookingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, ActivityExpiredUserBookingBinding> {

    override fun invoke(p0: LayoutInflater): ActivityExpiredUserBookingBinding {
        return ActivityExpiredUserBookingBinding.inflate(p0)
    }

    companion object {
        /**
         * A single shared instance is enough because invoke reads no fields and keeps no state.
         */
        @JvmField
        val inflater = ExpiredUserBookingInflater(
            1,
            ActivityExpiredUserBookingBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityExpiredUserBookingBinding;",
            0
        )
    }
}
