package unnamed

import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.views.roomowner.TenantWaitingListItemCV

/**
 * Row of a waiting tenant in TenantsWaitingListActivity: the entry, marked urgent for the
 * urgent-need segment; a tap on the tenant opens the tenant's background profile.
 */
class WaitingListEntryBinder(
    private val model: TenantWaitingListModel,
    private val activity: TenantsWaitingListActivity
) : (TenantWaitingListItemCV.State) -> Unit {

    override fun invoke(state: TenantWaitingListItemCV.State) {
        state.waitingListModel = model
        state.isUrgent = TenantWaitingListModel.fromSegmentType(model.segment) ==
            TenantWaitingListModel.SegmentType.URGENT_NEED
        state.clickTenantListener = { tenantId -> activity.openTenantBackgroundTenant(tenantId) }
    }
}
