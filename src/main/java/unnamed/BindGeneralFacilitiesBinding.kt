/*
 * Function object that maps an already inflated dialog view to its general facilities binding by
 * delegating to the binding's static bind. It keeps no state, so the companion holds one INSTANCE
 * that can be reused.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.DialogGeneralFacilitiesBinding

class BindGeneralFacilitiesBinding(
   arity: Int,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int
) : Function1<View, DialogGeneralFacilitiesBinding> {

   override fun invoke(p0: View): DialogGeneralFacilitiesBinding {
      return DialogGeneralFacilitiesBinding.bind(p0)
   }

   companion object {
      @JvmField
      val INSTANCE = BindGeneralFacilitiesBinding(1, DialogGeneralFacilitiesBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/DialogGeneralFacilitiesBinding;", 0)
   }
}
