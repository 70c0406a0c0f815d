/*
 * Builds a shared-preference migration log message at invoke time, prefixed with the
 * MigrationHandler's tag.
 */
package unnamed

import com.moengage.core.internal.storage.MigrationHandler

class MigrationLogMessage4 : Function0<String> {
  private final val handler: MigrationHandler
  
  constructor(handler: MigrationHandler) {
    this.handler = handler;
  }
  
  public override fun invoke(): String {
    return this.handler.tag + " migrateSharedPreference():";
  }
}
