/*
 * Kotlin Function0 that, when invoked, calls openOwnerUpdateRoomAllotment on the held fragment and
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenRoomAllotmentAction implements Function0 {
    public final int actionType;
    public final ProcessTenantContractRoomAllotmentFragment fragment;

    public OpenRoomAllotmentAction(ProcessTenantContractRoomAllotmentFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any actionType, 0 included, leads to
        // openOwnerUpdateRoomAllotment and the same Unit result.
        switch (this.actionType) {
            case 0:
                this.fragment.openOwnerUpdateRoomAllotment();
                return Unit.INSTANCE;
            default:
                this.fragment.openOwnerUpdateRoomAllotment();
                return Unit.INSTANCE;
        }
    }
}
