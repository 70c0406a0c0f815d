/*
 * One object serves two roles, and the stored item list must hold the element type that role
 * expects, because every cast is unchecked. As a database job it applies the list to a DAO chosen
 * by kind. As a download callback it builds a model from the downloaded file and starts a rule
 * download for each task handler in the list.
 */
package unnamed

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.user.User
import java.io.File

@Suppress("UNCHECKED_CAST")
internal class DatabaseJobAndModelCallback(
    private val items: List<*>,
    private val kind: Int
) : BaseDataSource.DBJob<Any?, Any?>, FileDownloadTask.Callback {
    override fun call(target: Any?): Any? {
        // Kind 0 loads channel URLs and 1 passes string/long pairs to deleteAllBefore. Kind 3
        // updates users. Kind 2 and every other value upsert users.
        return when (kind) {
            0 -> {
                (target as BaseChannelDao).loadChannelUrls(this.items as List<String>)
            }

            1 -> {
                (target as MessageDao).deleteAllBefore(this.items as List<Pair<String, Long>>)
            }

            3 -> {
                (target as UserDao).updateAll(this.items as List<User>)
            }

            else -> {
                (target as UserDao).upsertAll(this.items as List<User>)
            }
        }
    }

    override fun onComplete(file: File) {
        val model: Model? = Model.build(file)
        // If the file does not build a model, no rule downloads start.
        if (model != null) {
            for (taskHandler in this.items as List<ModelManager.TaskHandler>) {
                // For example, use case "abc" with version 2 gives "abc_2_rule".
                val ruleFileName: String =
                    taskHandler.useCase + "_" + taskHandler.versionId + "_rule"
                val ruleUri = taskHandler.ruleUri
                val callback = AreaClickHandler(19, taskHandler, model)
                ModelManager.TaskHandler.Companion.a(ruleUri, ruleFileName, callback)
            }
        }
    }
}
