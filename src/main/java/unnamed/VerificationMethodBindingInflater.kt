/*
 * A function object that inflates the base verification method activity's binding from a
 * LayoutInflater, with no parent view given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBaseVerificationMethodBinding

object VerificationMethodBindingInflater : Function1<LayoutInflater,
    ActivityBaseVerificationMethodBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityBaseVerificationMethodBinding =
      ActivityBaseVerificationMethodBinding.inflate(inflater)
}
