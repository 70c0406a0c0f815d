/*
 * Exposes ActivityWebViewBinding.inflate as a single function object, for code that expects a
 * LayoutInflater-to-binding function.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityWebViewBinding

object ActivityWebViewBindingInflater : Function1<LayoutInflater, ActivityWebViewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(inflater)
    }
}
