/*
 * Kotlin no-argument callback bound to a DetailPromoActivity, where the int given at construction
 * picks the action on invoke: close the screen, or open the contact screen for a result.
 */
package unnamed;

import com.weldelin.dabang.ContactUsActivity;
import com.weldelin.dabang.ui.activities.DetailPromoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityBackListener implements Function0 {

    public final int type;
    public final DetailPromoActivity activity;
    public ActivityBackListener(DetailPromoActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Type 0 finishes the activity; every other value, for example 1, starts the contact
        // screen with request code 1 and the activity's property entity.
        switch (type) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.startActivityForResult(ContactUsActivity.Companion.newIntentForResult(activity, null,
                        activity.getPropertyEntity(), null), 1);
                return Unit.INSTANCE;
        }
    }
}
