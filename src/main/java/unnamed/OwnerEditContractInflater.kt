package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerEditContractBinding

/**
 * A stateless singleton, so one instance serves every inflation.
 */
object OwnerEditContractInflater: (LayoutInflater)-> ActivityOwnerEditContractBinding {
  override fun invoke(p1: LayoutInflater): ActivityOwnerEditContractBinding = 
  ActivityOwnerEditContractBinding.inflate(p1)

}
