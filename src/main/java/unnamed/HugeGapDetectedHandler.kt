package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import kotlin.jvm.internal.Lambda

/**
 * Forwards a detected message gap to the collection it was built with.
 */
class HugeGapDetectedHandler(baseMessageCollection: BaseMessageCollection<BaseChannel>) :
    Lambda<Unit>(1), Function1<BaseMessageCollection<BaseChannel>, Unit> {
    @JvmField
    val collection: BaseMessageCollection<BaseChannel> = baseMessageCollection

    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        // The argument is ignored; the collection given to the constructor is notified.
        collection.notifyHugeGapDetected()
    }
}
