/*
 * Function object that inflates the broadcast chat onboarding activity binding from a layout
 * inflater through the binding's static inflate. The constructor arguments are not stored, so the
 * object has no state, and the companion's single INSTANCE serves every call.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityOnboardingBroadcastChatBinding

class InflateOnboardingBroadcastChatBinding(
   arity: Int,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int
) : Function1<LayoutInflater, ActivityOnboardingBroadcastChatBinding> {

   override fun invoke(inflater: LayoutInflater): ActivityOnboardingBroadcastChatBinding {
      return ActivityOnboardingBroadcastChatBinding.inflate(inflater)
   }

   companion object {
      @JvmField
      val INSTANCE = InflateOnboardingBroadcastChatBinding(1, ActivityOnboardingBroadcastChatBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/broadcastChat/databinding/ActivityOnboardingBroadcastChatBinding;", 0)
   }
}
