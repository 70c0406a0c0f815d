// Stand-in for the Sendbird SDK's internal BaseDataSource: holder of the job type that runs against a table accessor; only what the tree's sources call.
package com.sendbird.android.internal.caching

internal abstract class BaseDataSource {
    fun interface DBJob<D, R> {
        fun call(dao: D): R
    }
}
