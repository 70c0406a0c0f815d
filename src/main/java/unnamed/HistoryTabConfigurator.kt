/*
 * Serves two roles with the same fields: as a TabLayoutMediator strategy it titles tabs from
 * values, and as a database job it hands values to deleteAll on a BaseChannelDao. Only
 * onConfigureTab reads id.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao

internal class HistoryTabConfigurator(
    private val id: Int,
    private val values: ArrayList<String>
) : TabLayoutMediator.TabConfigurationStrategy, BaseDataSource.DBJob<BaseChannelDao, Int> {

    // Deletes the channels whose urls are held in values
    override fun call(dao: BaseChannelDao): Int {
        // Whatever Int deleteAll returns becomes this job's result.
        return dao.deleteAll(values)
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // 0: balance history, 2: MamiPhoto history, otherwise MamiTour history
        when (id) {
            // getOrNull keeps a position past the end of values from throwing; with two values,
            // position 2 gets an empty title.
            0 -> tab.setText(values.getOrNull(position) ?: "")
            2 -> tab.setText(values.getOrNull(position) ?: "")
            else -> tab.setText(values.getOrNull(position) ?: "")
        }

    }
}
