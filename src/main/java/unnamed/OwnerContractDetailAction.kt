/*
 * Puts several OwnerContractDetailActivity actions and lazily built values behind one Function0,
 * with the type given at construction choosing which one runs. Some cases carry out a navigation
 * or view-model step and return Unit. The others build and return an object: the analytics
 * instance, a list adapter, the tab titles or the notification DAO.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerContractDetailBinding
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.google.firebase.analytics.FirebaseAnalytics

class OwnerContractDetailAction(
    @JvmField val activity: OwnerContractDetailActivity,
    @JvmField val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                activity.onBackPressed()
                return Unit
            }
            1 -> return FirebaseAnalytics.getInstance(activity)
            2 -> {
                val binding: ActivityOwnerContractDetailBinding = activity.binding
                // Returns null when the binding has no activitySectionList, because of the safe
                // call.
                return binding.activitySectionList?.linearLayoutAdapter(activity)
            }
            3 -> return activity.resources.getStringArray(R.array.feature_manage_contract_tab_contract_detail)
            4 -> {
                val applicationContext: Context = activity.applicationContext
                return AppDatabase.getDatabase(applicationContext).notificationDao()
            }
            5 -> {
                // Cases 5 and 7 do the same thing: both clear this flag.
                activity.viewModel.valueIsFromTenantRequestTerminationNotif = false
                return Unit
            }
            6 -> {
                activity.toSendUniqueCodeActivity()
                return Unit
            }
            7 -> {
                activity.viewModel.valueIsFromTenantRequestTerminationNotif = false
                return Unit
            }
            else -> {
                // Any type outside 0 to 7 ends up here and starts editing the room number.
                activity.handleOnEditRoomNumber()
                return Unit
            }
        }
    }
}
