/*
 * Turns ActivityStatusPurchaseBinding.inflate into a LayoutInflater-to-binding function value,
 * which inflates the layout with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityStatusPurchaseBinding

internal object ActivityStatusPurchaseBindingInflater : (LayoutInflater) -> ActivityStatusPurchaseBinding {
    override fun invoke(inflater: LayoutInflater): ActivityStatusPurchaseBinding {
        return ActivityStatusPurchaseBinding.inflate(inflater)
    }

}
