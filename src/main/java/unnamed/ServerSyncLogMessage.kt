/*
 * Supplies a log line, built only when invoked and prefixed with the processor's tag, that
 * announces a server sync check.
 */
package unnamed

import com.moengage.pushbase.internal.PushProcessor

class ServerSyncLogMessage(
  val processor: PushProcessor,
) : () -> String {
  override fun invoke(): String {
    return "${processor.tag} serverSyncIfRequired() : Sync APIs if required."
  }
}
