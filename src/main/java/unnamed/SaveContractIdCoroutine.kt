/*
 * Saves a clicked-notification record that pairs a contract id with the current owner id. It then
 * reloads the activity's section list on the main thread, whether or not the save succeeded.
 */
package unnamed

import android.util.Log
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OwnerContractDetailActivity.saveContractId(contractId: String) {
    try {
        // The record stores contractId with the session's ownerId converted to text.
        notificationDao.saveContractId(
            NotificationClickedTable(
                contractId,
                DormeLorSession.ownerId.toString()
            )
        )
    } catch (e: Exception) {
        // Any Exception from the save is logged and then dropped, not rethrown, and a null message
        // is logged as an empty string.
        Log.e("SaveContractID", e.message ?: "")
    } finally {
        // The screen is refreshed on the main thread whether saving worked or not
        withContext(Dispatchers.Main) {
            updateSectionList()
        }
    }
}
