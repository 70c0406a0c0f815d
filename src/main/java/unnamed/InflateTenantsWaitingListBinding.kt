/*
 * Function object that creates the tenants waiting list activity binding from a layout inflater by
 * calling the binding's static inflate. It has no fields, so the one companion INSTANCE can be
 * passed wherever an inflater-to-binding function is needed.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTenantsWaitingListBinding

class InflateTenantsWaitingListBinding(
   arity: Int,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int
) : Function1<LayoutInflater, ActivityTenantsWaitingListBinding> {

   override fun invoke(inflater: LayoutInflater): ActivityTenantsWaitingListBinding {
      return ActivityTenantsWaitingListBinding.inflate(inflater)
   }

   companion object {
      @JvmField
      val INSTANCE = InflateTenantsWaitingListBinding(1, ActivityTenantsWaitingListBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityTenantsWaitingListBinding;", 0)
   }
}
