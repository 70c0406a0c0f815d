package unnamed

import android.os.Build
import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import java.io.File

/**
 * Case 21 moved out of BackPressListener.kt: it is androidx.sqlite's FrameworkSQLiteOpenHelper
 * lazy delegate internals (opening the database in the no-backup directory) and no app or in-tree
 * SDK code calls it. This file stays out of the build.
 */
class BackPressListenerLibraryInternals(val receiver: Any, val id: Int) : Function0<Unit> {
  override fun invoke() {
    dispatchInvoke()
  }

  private fun dispatchInvoke(): Any? = when (id) {

    // Opens the database in the no-backup directory when that is requested.
    21 -> { var openHelper = receiver as FrameworkSQLiteOpenHelper; var name = openHelper.name; if (if (Build.VERSION.SDK_INT >= 23) name != null && openHelper.useNoBackupDirectory == true else false) { var noBackupFilesDir = SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(openHelper.context); var file = File(noBackupFilesDir, name); var absolutePath = file.absolutePath; var delegate = FrameworkOpenHelper(openHelper.context, absolutePath, DatabaseRefHolder(null), openHelper.callback, openHelper.allowDataLossOnRecovery); delegate.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled); delegate } else { var delegate = FrameworkOpenHelper(openHelper.context, name, DatabaseRefHolder(null), openHelper.callback, openHelper.allowDataLossOnRecovery); delegate.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled); delegate } }
    else -> Unit
  }
}
