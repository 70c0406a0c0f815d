/*
 * Wraps ActivityManageDetailAdsBinding.inflate as a (LayoutInflater) -> binding function value,
 * with a single top-level instance. The constructor parameters are plain arguments that are never
 * kept, so invoke depends only on the inflater passed in.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityManageDetailAdsBinding

val manageDetailAdsBindingInflater = ManageDetailAdsBindingInflater(
      1,
      ActivityManageDetailAdsBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityManageDetailAdsBinding;",
      0
   )

class ManageDetailAdsBindingInflater(
      arity: Int,
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int
   ) : (LayoutInflater) -> ActivityManageDetailAdsBinding {
   public override fun invoke(inflater: LayoutInflater): ActivityManageDetailAdsBinding {
      return ActivityManageDetailAdsBinding.inflate(inflater)
   }
}
