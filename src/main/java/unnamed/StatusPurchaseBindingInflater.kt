/*
 * Function object that inflates the purchase status screen's view binding from a LayoutInflater,
 * usable wherever a binding factory lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityStatusPurchaseBinding

object StatusPurchaseBindingInflater : (LayoutInflater) -> ActivityStatusPurchaseBinding {
    override operator fun invoke(layoutInflater: LayoutInflater): ActivityStatusPurchaseBinding = ActivityStatusPurchaseBinding.inflate(layoutInflater)
}
