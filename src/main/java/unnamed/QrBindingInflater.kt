/*
 * Inflates the owner QR activity's view binding from a LayoutInflater; its single stateless
 * instance can be shared by all callers.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityPotsOwnerQrBinding

class QrBindingInflater : Function1<LayoutInflater, ActivityPotsOwnerQrBinding> {
   override fun invoke(inflater: LayoutInflater): ActivityPotsOwnerQrBinding {
      return ActivityPotsOwnerQrBinding.inflate(inflater);
   }

   companion object {
      val instance = QrBindingInflater()
   }
}
