/*
 * Supplies a new ReportCategoryInfoRepository built from the chat main's context. Each invoke
 * constructs another instance rather than returning a stored one.
 */
package unnamed

import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.report.ReportCategoryInfoRepository

import kotlin.jvm.internal.Lambda

class ReportCategoryRepositoryProvider(@JvmField val main: SendbirdChatMain) : Lambda<ReportCategoryInfoRepository>(0), () -> ReportCategoryInfoRepository {

    override fun invoke(): ReportCategoryInfoRepository {
        return ReportCategoryInfoRepository(main.`getContext$sendbird_release`())
    }
}
