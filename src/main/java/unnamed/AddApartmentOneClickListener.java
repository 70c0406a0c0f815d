/*
 * Routes clicks from several views of one apartment form fragment to a fragment action picked by
 * the integer id set when the listener is built. Id 0 toggles the additional price, id 1 runs
 * validation and submission with false, and any other id shows a toast on the hosting activity.
 */
package unnamed;

import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.weldelin.dabang.fragments.AddApartmentOneFragment;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddApartmentOneClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddApartmentOneFragment fragment;

    public AddApartmentOneClickListener(AddApartmentOneFragment addApartmentOneFragment, int i) {
        this.actionId = i;
        this.fragment = addApartmentOneFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AddApartmentOneFragment addApartmentOneFragment = this.fragment;
        // Any id other than 0 or 1, such as 2 or -1, takes the default branch.
        switch (i) {
            case 0:
                AddApartmentOneFragment.Companion companion = AddApartmentOneFragment.Companion;
                addApartmentOneFragment.toggleAdditionalPrice();
                return;
            case 1:
                AddApartmentOneFragment.Companion companion2 = AddApartmentOneFragment.Companion;
                addApartmentOneFragment.validateAndSubmit(false);
                return;
            default:
                AddApartmentOneFragment.Companion companion3 = AddApartmentOneFragment.Companion;
                FragmentActivity activity = addApartmentOneFragment.getActivity();
                // A null activity means the fragment is detached, and the click is then ignored.
                if (activity != null) {
                    new ToastCV(activity).bind(new GoldPlusRegisterClickListener2(activity, 5));
                    return;
                }
                return;
        }
    }
}
