/*
 * A stateless singleton that calls onHugeGapDetected on whatever message collection handler it is
 * given.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler

object HugeGapListener: (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
  override operator fun invoke(it: BaseMessageCollectionHandler<BaseChannel, *, *>) {
    it.onHugeGapDetected()
  }
}
