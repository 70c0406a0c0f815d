package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.internal.caching.sync.MessageSync

/** Data class to hold message sync metadata */
data class MessageSyncData(
  val ts: Long,
  val direction: MessageSync.Direction,
  val maxLoopCountOrTargetTs: Either<Int, Long>,
  var loopCount: Int = 0
)
