/*
 * Publishes a non-null throwable to the store's downstream flow as an exception state, then in
 * either case removes the store's file path from the shared active-file set under its lock.
 */
package unnamed

import androidx.datastore.core.SingleProcessDataStore

internal class DataStoreFailureHandler(
  private val store: SingleProcessDataStore<Any?>,
) : Function1<Throwable?, Unit> {
  public override operator fun invoke(it: Throwable?) {
    if (it != null) {
      store.downstreamFlow.value = ExceptionState(it)
    }
    synchronized(SingleProcessDataStore.activeFilesLock) {
      SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
    }
  }
}
