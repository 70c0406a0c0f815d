/*
 * Reports failure to a report category list handler: the list is null, and the held exception,
 * itself possibly null, is passed as the error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ReportCategoryInfoListHandler

class ReportCategoryErrorCallback(
    private val exception: SendbirdException?
) : Function1<ReportCategoryInfoListHandler, Unit> {
    override fun invoke(it: ReportCategoryInfoListHandler) {
        it.onResult(null, exception)
    }
}
