/*
 * Exposes ActivityTncMamipointTenantBinding.inflate as a function object, so a caller can create
 * the binding from any LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamipoin.databinding.ActivityTncMamipointTenantBinding

object `TncMamipointTenantInflater` : (LayoutInflater) -> ActivityTncMamipointTenantBinding {
    public override fun invoke(p0: LayoutInflater): ActivityTncMamipointTenantBinding = ActivityTncMamipointTenantBinding.inflate(p0)
}
