/*
 * Forwards a muted-info result to a MyMutedInfoHandler: its mute flag, description, start and end
 * times and remaining duration, always with a null error.
 */
package unnamed

import com.sendbird.android.handler.MyMutedInfoHandler
import com.sendbird.android.internal.channel.MutedInfoResult

class MutedInfoResultCallback(private val result: MutedInfoResult) : (MyMutedInfoHandler) -> Unit {
  override fun invoke(handler: MyMutedInfoHandler) {
    handler.onResult(result.isMuted, result.description, result.startAt, result.endAt, result.remainingDuration, null)
  }
}
