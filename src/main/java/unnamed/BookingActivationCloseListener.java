package unnamed;

import android.content.Intent;

import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.dormelor.pay.ui.activities.BookingActivateActivity;
import com.dormelor.pay.ui.activities.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingActivationCloseListener implements Function0<Unit> {
    // 0: go back, 1: open the activation policy page, other: open the owner dashboard
    public final int action;
    public final BookingActivateActivity activity;

    /**
     * The code is not validated. Any value other than 0 or 1 falls through to the dashboard
     * branch.
     */
    public BookingActivationCloseListener(BookingActivateActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.action;
        BookingActivateActivity bookingActivateActivity = this.activity;
        switch (i) {
            case 0:
                BookingActivateActivity.Companion companion = BookingActivateActivity.Companion;
                bookingActivateActivity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                BookingActivateActivity.Companion companion2 = BookingActivateActivity.Companion;
                // The click is tracked before the web page is opened, so it is recorded even if
                // starting the activity fails.
                bookingActivateActivity.trackTermConditionBookingClicked();
                Intent intent = new Intent(bookingActivateActivity, WebViewActivity.class);
                // The policy URL is looked up in remote config on each tap, so a changed config
                // value applies without rebuilding this listener. It is passed to
                // `WebViewActivity` under the extra key `url_web`.
                intent.putExtra("url_web", RemoteConfig.INSTANCE.getString("bisabooking_activation_policy_url"));
                bookingActivateActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                BookingActivateActivity.Companion companion3 = BookingActivateActivity.Companion;
                // This branch is reached for every code other than 0 and 1.
                bookingActivateActivity.openDashboardOwner();
                return Unit.INSTANCE;
        }
    }
}
