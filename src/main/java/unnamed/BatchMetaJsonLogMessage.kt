/*
 * Produces a fixed log line, prefixed with the batch helper's tag, saying meta JSON is being
 * built.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

class BatchMetaJsonLogMessage(
  private val batchHelper: BatchHelper
) : Function0<String> {
  public override fun invoke(): String = "${batchHelper.tag} metaJson() : Building meta JSON."
}
