/*
 * Exposes the generated binding's bind call as a function from an already inflated View to its
 * binding.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentFormBiodataBinding

internal object FormBiodataBindFunction : (View) -> FragmentFormBiodataBinding {
    override fun invoke(p1: View): FragmentFormBiodataBinding {
        return FragmentFormBiodataBinding.bind(p1)
    }
}
