/*
 * Supplies the chat detail-channel screen's view binding by inflating it from a given
 * LayoutInflater, wherever a plain function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding

object ActivityDetailChannelBindingInflater : (LayoutInflater) -> ActivityDetailChannelBinding {
  override fun invoke(inflater: LayoutInflater): ActivityDetailChannelBinding {
    return ActivityDetailChannelBinding.inflate(inflater)
  }
}
