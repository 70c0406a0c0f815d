/*
 * Looks up a contract by id for the current owner and passes the result to the callback on the
 * main dispatcher, or passes null if any exception is thrown.
 */
package unnamed

import android.util.Log
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OwnerContractDetailActivity.queryContractId(contractId: String, callback: (NotificationClickedTable?) -> Unit) {
  try {
    val contract = notificationDao.getContractById(contractId, DormeLorSession.ownerId.toString())
    withContext(Dispatchers.Main) {
      callback(contract)
    }
  } catch (exception: Exception) {
    withContext(Dispatchers.Main) {
      callback(null)
    }
    // Logging happens after the callback has run. A null exception message is logged as an empty
    // string.
    Log.e("QueryContractID", exception.message ?: "")
  }
}
