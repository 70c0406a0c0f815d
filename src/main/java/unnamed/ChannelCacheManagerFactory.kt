/*
 * Deferred factory that builds a ChannelCacheManager for one channel manager and database when
 * invoked. It reads a context, a request queue and a stat collector from the channel manager,
 * wraps the manager in a ChannelCacheEventHandler, and passes everything to the companion create
 * method.
 */
package unnamed

import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.caching.DB
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

class ChannelCacheManagerFactory(private val manager: ChannelManager,
                                 private val db: DB) : () -> ChannelCacheManager {

   public override fun invoke(): ChannelCacheManager {
      val context: SendbirdContext = manager.a
      val requestQueue: RequestQueue = manager.b
      val statCollectorManager: StatCollectorManager = manager.c
      // A new event handler is made on every invocation, so each created cache manager gets its
      // own.
      val eventHandler: ChannelCacheEventHandler = ChannelCacheEventHandler(manager)
      return ChannelCacheManager.Companion.create(context, requestQueue, manager, db, statCollectorManager, eventHandler)
   }
}
