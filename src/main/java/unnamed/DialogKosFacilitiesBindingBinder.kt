/*
 * Wraps the generated binding's bind call as a function from an already inflated View to a
 * DialogKosFacilitiesBinding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.DialogKosFacilitiesBinding

class DialogKosFacilitiesBindingBinder: (View) -> DialogKosFacilitiesBinding {
  override fun invoke(view: View): DialogKosFacilitiesBinding {
    return DialogKosFacilitiesBinding.bind(
      view
    )
  }
}
