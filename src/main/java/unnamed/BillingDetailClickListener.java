/*
 * Click listener that passes a billing item's id, as a string, to the item state's browse-detail
 * callback; mode 0 and every other mode run the same steps.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingDetailClickListener implements View.OnClickListener {

    public final BillingItemCV.State state;
    public final int mode;

    public BillingDetailClickListener(BillingItemCV.State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int i = BillingItemCV.defaultValue;
                Function1<String, Unit> onActionBrowseDetailClicked = state.getOnActionBrowseDetailClicked();
                // A null callback means the click is ignored; e.g. billing id 42 reaches the
                // callback as "42".
                if (onActionBrowseDetailClicked != null) {
                    onActionBrowseDetailClicked.invoke(String.valueOf(state.getBillingId()));
                    return;
                }
                return;
            }

            default: {
                int i = BillingItemCV.defaultValue;
                Function1<String, Unit> onActionBrowseDetailClicked = state.getOnActionBrowseDetailClicked();
                if (onActionBrowseDetailClicked != null) {
                    onActionBrowseDetailClicked.invoke(String.valueOf(state.getBillingId()));
                    return;
                }
                return;
            }
        }
    }
}
