/*
 * A database job that ignores its DAO and rethrows the stored error whenever it runs.
 */
package unnamed

import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseDao

class ErrorDBJob(
    private val error: Throwable
) : BaseDataSource.DBJob<BaseDao> {

    override fun call(it: BaseDao): Nothing? {
        throw error
    }
}
