/*
 * Handles observed LiveData values. Code 0 logs a ViewResponse together with its success value,
 * code 1 logs the status of an ApiResponse for billing reminder tracking, and code 2 copies
 * booking flags from a StatusBookingModel into the session manager.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.weldelin.dabang.ApartmentDetailActivity;
import com.weldelin.dabang.core.dabang.helpers.LogHelper;
import com.weldelin.dabang.core.utils.AnyExtensionKt;
import com.weldelin.dabang.lib.core.network.responses.ApiResponse;
import com.weldelin.dabang.network.responses.ViewResponse;
import com.weldelin.dabang.notification.FCMService;
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment;
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment;
import com.dormelor.pay.apps.MamiApp;
import com.dormelor.pay.models.StatusBookingModel;

/**
 * Observer whose reaction to a new value is chosen by {@code local}.
 */
public final class StatusBalanceObserver
    implements Observer {

    public final int local;

    public StatusBalanceObserver(int i) {
        local = i;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast in each case must match the value type delivered for that code; otherwise
        // onChanged throws ClassCastException.
        switch (local) {
            case 0 : {
              ViewResponse response = (ViewResponse)obj;
              ApartmentDetailActivity.Companion companion = ApartmentDetailActivity.Companion;
              // This produces a message of the form "View Response  <response>, Detail
              // ViewResponse <success>".
              LogHelper.d((new StringBuilder("View Response  ")).append(response).append(", Detail ViewResponse ").append(response.getSuccess()).toString());
            }break;


            case 1 : {
                ApiResponse response = (ApiResponse)obj;
                FCMService.Companion companion = FCMService.Companion;
                // A null response is ignored. LOADING and SUCCESS get their own messages, and
                // every other status is logged as failed.
                if (response != null) {
                    switch (response.getStatus()) {
                        case LOADING:
                            AnyExtensionKt.logIfDebug(response, "Tracker Billing Reminder Loading");
                            break;
                        case SUCCESS:
                            AnyExtensionKt.logIfDebug(response, "Tracker Billing Reminder Success");
                            break;
                        default:
                            AnyExtensionKt.logIfDebug(response, "Tracker Billing Reminder Failed");
                            break;
                    }
                }
            }
            break;

            case 2 : {
                StatusBookingModel model = (StatusBookingModel)obj;
                OwnerDashboardFragment.Companion companion = OwnerDashboardFragment.Companion;
                MamiApp.Companion companion1 = MamiApp.Companion;
                // Booking status and availability are written to the session manager one after the
                // other, each through its own getSessionManager() call.
                companion1.getSessionManager().setBookingActive(model.getBookingStatus());
                companion1.getSessionManager().setBookingAvailable(model.getBookingAvailable());
            }
            break;

            default : {
                Integer integer = (Integer)obj;
                OwnerProfileFragment.Companion companion = OwnerProfileFragment.Companion;
            }

            break;
        }
    }

}
