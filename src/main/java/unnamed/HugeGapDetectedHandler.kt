/*
 * A one-argument callback that ignores its argument and tells the captured message collection, not
 * the passed one, that a huge gap was detected.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import kotlin.jvm.internal.Lambda

class HugeGapDetectedHandler(baseMessageCollection: BaseMessageCollection<*>) :
    Lambda<Unit>(1), Function1<BaseMessageCollection<*>, Unit> {
    @JvmField
    val collection: BaseMessageCollection<*> = baseMessageCollection

    override fun invoke(it: BaseMessageCollection<*>) {
        collection.notifyHugeGapDetected()
    }
}
