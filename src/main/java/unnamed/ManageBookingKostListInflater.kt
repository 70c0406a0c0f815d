/*
 * Exposes ActivityManageBookingKostListBinding.inflate as a single function object, for code that
 * expects a LayoutInflater-to-binding function.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityManageBookingKostListBinding

object ManageBookingKostListInflater : Function1<LayoutInflater, ActivityManageBookingKostListBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityManageBookingKostListBinding {
        return ActivityManageBookingKostListBinding.inflate(layoutInflater)
    }
}
