/*
 * Singleton function that inflates the broadcast success-screen binding from a given
 * LayoutInflater, usable wherever a binding factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySuccessScreenSendBcBinding

object ActivitySuccessBcBindingInflater : (LayoutInflater) -> ActivitySuccessScreenSendBcBinding {

  override fun invoke(inflater: LayoutInflater): ActivitySuccessScreenSendBcBinding {
    return ActivitySuccessScreenSendBcBinding.inflate(inflater)
  }
}
