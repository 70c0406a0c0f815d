/*
 * Exposes the generated verification code binding's inflate call as a function value that takes a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityVerificationCodeBinding

internal object ActivityVerificationCodeBindingInflater : (LayoutInflater) -> ActivityVerificationCodeBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityVerificationCodeBinding =
        ActivityVerificationCodeBinding.inflate(layoutInflater)

}
