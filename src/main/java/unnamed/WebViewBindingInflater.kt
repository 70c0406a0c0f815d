/*
 * A stateless function object that inflates the web view activity's view binding from the given
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityWebViewBinding

object WebViewBindingInflater : (LayoutInflater) -> ActivityWebViewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(inflater)
    }
}
