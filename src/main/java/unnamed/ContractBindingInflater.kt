/*
 * Holds a function reference that inflates the contract phone verification binding from a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityContractPhoneVerificationBinding

object ContractBindingInflater {
    val inflater: (LayoutInflater) -> ActivityContractPhoneVerificationBinding = ActivityContractPhoneVerificationBinding::inflate
}
