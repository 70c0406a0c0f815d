/*
 * Inflates the detail booking view binding from a given inflater, as a stateless singleton that
 * can be used wherever a binding factory is needed.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityDetailBookingMamiPayBinding

public object DetailBookingBindingReference :
    Function1<LayoutInflater, ActivityDetailBookingMamiPayBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
    ): ActivityDetailBookingMamiPayBinding = ActivityDetailBookingMamiPayBinding.inflate(inflater)
}
