/*
 * Binds an already inflated view to DialogPhotoUpdateBinding, exposed as a function from View to
 * binding.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.DialogPhotoUpdateBinding

internal object DialogPhotoUpdateBinder : Function1<View, com.dormelor.pay.databinding.DialogPhotoUpdateBinding> {
    override fun invoke(p1: View): DialogPhotoUpdateBinding {
        return DialogPhotoUpdateBinding.bind(p1)
    }
}
