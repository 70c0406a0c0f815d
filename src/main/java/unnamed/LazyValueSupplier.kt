/*
 * Returns a value chosen by id on each call, acting as a supplier for lazily created adapters,
 * dialogs, view models, jobs, location requests and fixed message prefixes.
 */
package unnamed

import android.os.Bundle
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.dialogs.BathroomFacilitiesDialog
import com.weldelin.dabang.dialogs.GeneralFacilitiesDialog
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.KosRefundPolicyModel
import com.weldelin.dabang.viewModels.LoginOwnerViewModel
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job

class LazyValueSupplier(private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Constructor cases build a fresh object on every call, while ids 2, 3 and 20 read
        // CoroutineHelper.mutex and id 8 calls FirebaseRemoteConfig.getInstance(); ids 4, 21, 22
        // and 28 give Unit, and any id not listed, including negatives or values past 28, falls
        // through to the RemoteConfig object.
        return when (id) {
            0 -> FastItemAdapter<IItem<*, *>>()
            1 -> FastItemAdapter<IItem<*, *>>()
            2 -> CoroutineHelper.mutex
            3 -> CoroutineHelper.mutex
            4 -> Unit
            5 -> "Core_ReflectionUtils invocationHelper() : IllegalAccessException "
            6 -> "Core_ReflectionUtils invocationHelper() : InvocationTargetException "
            7 -> "Core_ReflectionUtils invocationHelper() : "
            8 -> FirebaseRemoteConfig.getInstance()
            9 -> "InApp_6.7.2_ResponseParser actionFromJson() "
            10 -> "InApp_6.7.2_ResponseParser htmlMetaFromJson() "
            11 -> KosFacilitiesDialog()
            12 -> BathroomFacilitiesDialog()
            13 -> GeneralFacilitiesDialog()
            // Parses the remote config string under room_detail_refund_section into a
            // KosRefundPolicyModel through GSONManager, so the result follows the remote value at
            // call time.
            14 -> GSONManager.fromJson(
                RemoteConfig.getString("room_detail_refund_section"),
                KosRefundPolicyModel::class
            )
            15 -> KosTypeDialog()
            16 -> arrayListOf<IItem<*, *>>()
            17 -> "Rules toJson() "
            18 -> Job()
            19 -> LocationHelper.generateLocationRequest()
            20 -> CoroutineHelper.mutex
            21 -> Unit
            22 -> Unit
            23 -> LoginOwnerViewModel()
            24 -> LoginTenantViewModel()
            25 -> ConnectionSendbirdManager()
            26 -> Bundle()
            27 -> Job()
            28 -> Unit
            else -> RemoteConfig
        }
    }
}
