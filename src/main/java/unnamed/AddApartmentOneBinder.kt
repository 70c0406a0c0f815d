/*
 * Adapts the generated binding's static bind call into a function object that turns an inflated
 * View into its FragmentAddApartmentOneBinding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentAddApartmentOneBinding

object AddApartmentOneBinder : Function1<View, FragmentAddApartmentOneBinding> {
  override fun invoke(view: View): FragmentAddApartmentOneBinding {
    return FragmentAddApartmentOneBinding.bind(view)
  }
}
