/*
 * Inflates the verification-method activity binding from a given LayoutInflater, usable where a
 * factory function from inflater to binding is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBaseVerificationMethodBinding

object InflateVerificationMethodBinding : (LayoutInflater) -> ActivityBaseVerificationMethodBinding {

    override fun invoke(inflater: LayoutInflater): ActivityBaseVerificationMethodBinding = ActivityBaseVerificationMethodBinding.inflate(inflater)
}
