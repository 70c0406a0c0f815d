/*
 * Inflates the gold plus registration kos list binding from a layout inflater, as a function
 * object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationKosListBinding

object GoldPlusKosListBindingInflater : Function1<LayoutInflater, ActivityGoldPlusRegistrationKosListBinding> {
  override fun invoke(inflater: LayoutInflater) = ActivityGoldPlusRegistrationKosListBinding.inflate(inflater)
}
