/*
 * Singleton function that inflates the owner edit-contract activity's view binding from a
 * LayoutInflater, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerEditContractBinding

object OwnerEditContractInflater: (LayoutInflater)-> ActivityOwnerEditContractBinding {
  override fun invoke(inflater: LayoutInflater): ActivityOwnerEditContractBinding = 
  ActivityOwnerEditContractBinding.inflate(inflater)

}
