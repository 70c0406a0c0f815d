package unnamed

import android.database.SQLException
import androidx.appcompat.app.AppCompatActivity
import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.throwSQLiteException
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.fragments.MainFragment

/**
 * Shared action body; [type] selects the action:
 * 0 = connection pool timeout, 1 = open the DBET group channel, otherwise = open the GoldPlus package.
 */
class ConditionalActionTask(
    @JvmField val receiver: Any,
    @JvmField val value: Boolean,
    @JvmField val type: Int
) : Function0<Unit> {

    constructor(value: Boolean, settingSurveyActivity: SettingSurveyActivity) : this(settingSurveyActivity, value, 2)

    /**
     * Fields are copied to locals first so every branch reads one fixed snapshot of receiver,
     * value and type.
     */
    override fun invoke() {
        val type = this.type
        val receiver = this.receiver
        val value = this.value
        when (type) {
            0 -> {
                // The receiver is cast to the type the branch expects; a mismatched receiver and
                // type throws ClassCastException.
                val connectionPool = receiver as ConnectionPoolImpl
                // True means a reader connection timed out, false a writer connection.
                val mode = if (value) "reader" else "writer"
                val builder = StringBuilder()
                builder.append("Timed out attempting to acquire a $mode connection.")
                builder.append("\n\nWriter pool:\n")
                // The writer pool dump goes before the reader pool dump, matching the headings
                // appended around them.
                connectionPool.c.dump(builder)
                builder.append("Reader pool:")
                builder.append('\n')
                connectionPool.b.dump(builder)
                val message = builder.toString()
                try {
                    // Error code 5 is passed with the dumped pools so the exception message shows
                    // what held each connection.
                    throwSQLiteException(5, message)
                } catch (e: SQLException) {
                    // Only when this flag is set does the timeout reach the caller; otherwise the
                    // stack trace is printed and invoke returns normally.
                    if (connectionPool.g) {
                        throw e
                    }
                    e.printStackTrace()
                }
            }
            1 -> {
                val fragment = receiver as MainFragment
                // An empty channel id is treated like a missing one, so no channel is opened.
                val dbetGroupChannel = DormeLorSession.dbetGroupChannel.takeIf { it.length > 0 }
                if (dbetGroupChannel != null) {
                    val activity = fragment.requireActivity() as? AppCompatActivity
                    // 938 and 1002 are the default-argument masks of openChannel
                    if (!value) {
                        if (activity != null) {
                            ChannelManager.`openChannel$default`(activity, false, dbetGroupChannel, null,
                                RedirectionSourceEnum.HOMEPAGE, null,
                                fragment.viewModel.dbetMessagePretext, null, null, false, 938, null)
                        }
                    } else if (activity != null) {
                        ChannelManager.`openChannel$default`(activity, false, dbetGroupChannel, null,
                            RedirectionSourceEnum.HOMEPAGE, null, null, null, null, false, 1002, null)
                    }
                }
            }
            else -> {
                val activity = receiver as SettingSurveyActivity
                // The GoldPlus package opens only when value is false; true does nothing.
                if (!value) {
                    SettingSurveyActivity.`_access$openGoldPlusPackage`(activity)
                }
            }
        }
    }
}
