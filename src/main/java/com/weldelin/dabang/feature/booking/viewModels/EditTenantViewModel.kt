/*
 * Backs a screen that edits a booking tenant's details. processIntent must run first: it reads the
 * tenant, room and preview booking extras and copies the tenant's fields into editable name,
 * phone, gender, job and workplace state. getFinalBookingTenant writes that state back into the
 * same tenant object and returns it, or returns null if the intent carried no tenant. Gender and
 * job are LiveData, while the other fields are plain properties.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.models.BookingRoomModel
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import kotlinx.coroutines.Job
import unnamed.BookingTenantTrackingAction

class EditTenantViewModel : MamiViewModel() {
    internal var previewBookingLoader: PreviewBookingLoaderEntity? = null
    internal var gpStatus: String? = null
    var isFirstLoad = true
    var isValidPhone = false
    var isValidName = false
    var isValidJob = false
    var openTimestamp: Long = 0
    var tenantName: String = ""
    var tenantPhone: String = ""
    var tenantLocalGender: MutableLiveData<String> = mutableLiveDataOf()
    var tenantJob: MutableLiveData<String> = mutableLiveDataOf()
    var tenantWorkPlace: String = ""
    var bookingTenantModel: BookingTenantModel? = null
    var roomModel: BookingRoomModel? = null
    internal var roomId: Int? = null


    fun processIntent(intent: Intent) {
        // On Android 13 and above this uses the typed getParcelableExtra overload, and on older
        // versions the untyped one. The same pattern repeats for the next two extras.
        bookingTenantModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("extra_booking_tenant", BookingTenantModel::class.java) else intent.getParcelableExtra("extra_booking_tenant")
        roomModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("extra_booking_room", BookingRoomModel::class.java) else intent.getParcelableExtra("extra_booking_room")
        previewBookingLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("extra_room_detail_booking", PreviewBookingLoaderEntity::class.java) else intent.getParcelableExtra(
            "extra_room_detail_booking"
        )
        gpStatus = intent.getStringExtra("extra_gp_status")
        // A missing room id extra gives 0, so roomId is never null after this call.
        roomId = intent.getIntExtra("extra_room_id", 0)
        // A null name, phone or workplace becomes an empty string, while gender and job are set as
        // they are, possibly null. Setting LiveData.value requires the main thread.
        bookingTenantModel?.let {
            tenantName = it.name ?: ""
            tenantPhone = it.phone ?: ""
            tenantLocalGender.value = (it.gender)
            tenantJob.value = (it.job)
            tenantWorkPlace = it.workPlace ?: ""
        }
    }

    /**
     * This changes the tenant object read from the intent instead of making a copy. For example, a
     * job LiveData holding null writes an empty string into the tenant's job.
     */
    fun getFinalBookingTenant(): BookingTenantModel? {
        bookingTenantModel?.let {
            it.name = tenantName
            it.phone = tenantPhone
            it.gender = tenantLocalGender.value ?: ""
            it.job = tenantJob.value ?: ""
            it.workPlace = tenantWorkPlace
            return it
        }
        return null
    }

    /**
     * Returns false when no tenant was loaded. isOnlyStudent behaves the same way.
     */
    fun isOnlyEmployee(): Boolean {
        return bookingTenantModel?.isOnlyEmployee == true
    }

    fun isOnlyStudent(): Boolean {
        return bookingTenantModel?.isOnlyStudent == true
    }

    /**
     * Runs the tracking action on the default dispatcher through CoreTracking, passing it this
     * view model and the context.
     */
    fun trackSaveClicked(context: Context): Job {
        return CoreTracking.safeLaunch(
            CoroutineHelper.defaultDispatcher,
            BookingTenantTrackingAction(this, context)
        )
    }
}
