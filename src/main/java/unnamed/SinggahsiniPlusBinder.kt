/*
 * Turns an inflated view into its FragmentSinggahsiniPlusBinding by calling bind, as a function
 * value shared through a single stateless instance.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentSinggahsiniPlusBinding

class SinggahsiniPlusBinder : Function1<View, FragmentSinggahsiniPlusBinding> {
    override fun invoke(p1: View) = FragmentSinggahsiniPlusBinding.bind(p1)

    companion object {
        val INSTANCE: SinggahsiniPlusBinder = SinggahsiniPlusBinder()
    }
}
