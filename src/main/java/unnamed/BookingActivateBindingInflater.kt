/*
 * Inflates the booking-activate screen binding from a LayoutInflater and exposes it as a reusable
 * function through functionInstance.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityBookingActivateBinding


class BookingActivateBindingInflater : Function1<LayoutInflater, ActivityBookingActivateBinding> {
    /**
     * The arguments describe the inflate reference (arity 1, owner class, name, JVM signature,
     * flags), and no field keeps them.
     */
    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    )

    override fun invoke(inflater: LayoutInflater): ActivityBookingActivateBinding {
        return ActivityBookingActivateBinding.inflate(inflater)
    }
    companion object {
        val functionInstance = BookingActivateBindingInflater(
            1, ActivityBookingActivateBinding::class.java,
            "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dormelor/pay/databinding/ActivityBookingActivateBinding;",
            0
        )
    }
}
