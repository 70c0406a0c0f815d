/*
 * Exposes the billing detail binding's inflate function as a value that takes only a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityBillingDetailBinding

internal object BillingDetailBindingInflater {
    val inflateBillingDetail:
        (LayoutInflater) -> ActivityBillingDetailBinding = ActivityBillingDetailBinding::inflate
}
