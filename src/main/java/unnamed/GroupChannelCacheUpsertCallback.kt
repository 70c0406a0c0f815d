/*
 * Hands an asynchronous cache-upsert result, possibly null, to a waiting thread. It is stored in
 * the shared reference before the latch counts down, so the released waiter can read it.
 */
package unnamed

import com.sendbird.android.collection.GroupChannelCacheUpsertResults
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class GroupChannelCacheUpsertCallback(
    private val result: Ref.ObjectRef<GroupChannelCacheUpsertResults?>,
    private val countDownLatch: CountDownLatch,
) : Function1<GroupChannelCacheUpsertResults?, Unit> {
    override fun invoke(it: GroupChannelCacheUpsertResults?) {
        result.element = it
        countDownLatch.countDown()
    }
}
