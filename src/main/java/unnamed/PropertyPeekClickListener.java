/*
 * Routes clicks in PropertyPeekActivity, where the action code given at construction decides which
 * activity method a click calls.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.ui.activities.PropertyPeekActivity;

public final class PropertyPeekClickListener
        implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Code 0 calls onBackPressed, 1 the location filter and 2 the price filter. Any other
        // code, such as 3 or -1, falls through to openPropertyNearby.
        switch (clickAction) {
            default:
                break;

            case 0:
                activity.onBackPressed();
                return;

            case 1:
                activity.onLocationFilter();
                return;

            case 2:
                activity.onPriceFilter();
                return;
        }
        activity.openPropertyNearby();
    }

    public final PropertyPeekActivity activity;
    public final int clickAction;

    public PropertyPeekClickListener(PropertyPeekActivity propertypeekactivity, int i) {
        clickAction = i;
        activity = propertypeekactivity;
    }
}
