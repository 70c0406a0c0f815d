/*
 * Coroutine body that moves the report-click work for one report onto the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class DetailReportClickCoroutine2(
  private val activity: DetailReportClickActivity,
  private val reportId: String,
  private val reportType: String,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // withContext suspends until DetailReportClickCoroutine, given the same activity, report id
    // and type, finishes on CoroutineHelper.mainDispatcher; the cast lets it pass as the block.
    withContext(
      CoroutineHelper.mainDispatcher,
      DetailReportClickCoroutine(activity, reportId, reportType, null) as suspend CoroutineScope.() -> Unit,
    )
  }
}
