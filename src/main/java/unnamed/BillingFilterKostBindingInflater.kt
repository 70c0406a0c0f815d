/*
 * Exposes the billing filter binding's inflate method as a function value, held as a plain static
 * field for Java.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBinding

object BillingFilterKostBindingInflater {
    @JvmField
    val INFLATER: (LayoutInflater) -> ActivityBillingFilterKostBinding =
        ActivityBillingFilterKostBinding::inflate
}
