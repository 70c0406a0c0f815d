/*
 * Singleton factory that inflates the chat image view binding from a given LayoutInflater, usable
 * wherever a function from inflater to binding is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.chat.databinding.ActivityViewChatImageBinding

object ChatImageBindingInflater : (LayoutInflater) -> ActivityViewChatImageBinding {

    @Override
    public override fun invoke(inflater: LayoutInflater): ActivityViewChatImageBinding =
        ActivityViewChatImageBinding.inflate(inflater)
}
