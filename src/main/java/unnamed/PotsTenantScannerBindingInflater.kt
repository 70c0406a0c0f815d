/*
 * Wraps the scanner screen's binding inflate call as a function. The companion keeps one shared
 * instance, which holds no state.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPotsTenantScannerBinding

class PotsTenantScannerBindingInflater : Function1<LayoutInflater, ActivityPotsTenantScannerBinding> {
    override operator fun invoke(p1: LayoutInflater): ActivityPotsTenantScannerBinding =
        ActivityPotsTenantScannerBinding.inflate(p1)

    companion object {
        val inflater: PotsTenantScannerBindingInflater = PotsTenantScannerBindingInflater()
    }
}
