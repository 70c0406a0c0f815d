/*
 * Seeds the owner and tenant auth entities for OTP verification from launch extras.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.entities.TenantAuthEntity

class BaseVerificationOtpViewModel : MamiViewModel() {

    var ownerAuthEntity = OwnerAuthEntity()
    var tenantAuthEntity = TenantAuthEntity()

    fun processIntent(intent: Intent?) {
        intent?.also {
            // The phone extra goes into both entities. A tenant parcel read next replaces
            // tenantAuthEntity whole, so the tenant's phone then comes from the parcel, not from
            // this extra.
            it.getStringExtra("extra_phone_number")?.apply {
                ownerAuthEntity.phoneNumber = this
                tenantAuthEntity.phoneNumber = this
            }
            it.getParcelableExtra<TenantAuthEntity>("extra_tenant_auth_entity")?.apply {
                tenantAuthEntity = this
            }
        }
    }

}
