package unnamed;

import android.view.View;

import com.weldelin.dabang.fragments.AddApartmentTwoFragment;

/**
 * The next button checks the step's fields before the form moves on.
 */
public final class NextButtonClickListener implements View.OnClickListener {

    public final AddApartmentTwoFragment fragment;

    public NextButtonClickListener(AddApartmentTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.validateData();
    }
}
