/*
 * Supplies a reusable function that inflates the mamipoin landing-page view binding from a
 * LayoutInflater; the companion's INSTANCE is one shared stateless object, so callers need not
 * allocate their own.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityLandingPageMamipointTenantBinding

internal class BindingInflateReference : Function1<LayoutInflater, ActivityLandingPageMamipointTenantBinding> {
    public constructor()

    override fun invoke(layoutInflater: LayoutInflater): ActivityLandingPageMamipointTenantBinding {
        return ActivityLandingPageMamipointTenantBinding.inflate(layoutInflater)
    }

    companion object {
        public val INSTANCE: BindingInflateReference = BindingInflateReference()
    }
}
