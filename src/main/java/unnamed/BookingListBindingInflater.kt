/*
 * Inflates the booking-list screen binding from a LayoutInflater and offers it as one shared
 * function value through functionInstance.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityBookingListBinding


class BookingListBindingInflater : Function1<LayoutInflater, ActivityBookingListBinding> {
    /**
     * These reference-describing arguments (arity, owner, name, signature, flags) are accepted but
     * not kept in any field.
     */
    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    )

    override fun invoke(inflater: LayoutInflater): ActivityBookingListBinding {
        return ActivityBookingListBinding.inflate(inflater)
    }
    companion object {
        val functionInstance = BookingListBindingInflater(
            1, ActivityBookingListBinding::class.java,
            "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dormelor/pay/databinding/ActivityBookingListBinding;",
            0
        )
    }
}
