/*
 * Exposes ActivityEditPriceBinding's inflate function as one shared function reference from a
 * LayoutInflater to the binding.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityEditPriceBinding

class EditPriceBindingInflater
{
    companion object {
        val instance: (LayoutInflater) -> ActivityEditPriceBinding = ActivityEditPriceBinding::inflate
    }
}
