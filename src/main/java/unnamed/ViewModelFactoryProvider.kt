/*
 * Exposes ActivityPromoAndVoucherBinding's inflate as a shared function value taking a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPromoAndVoucherBinding

class ViewModelFactoryProvider {
    companion object {
        val inflater: (LayoutInflater) -> ActivityPromoAndVoucherBinding = ActivityPromoAndVoucherBinding::inflate
    }
}
