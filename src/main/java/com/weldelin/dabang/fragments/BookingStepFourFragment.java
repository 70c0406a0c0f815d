/*
 * A booking step that supplies only its layout resource: afterViews and setDataMessage do nothing,
 * and getReleasedResource returns an empty array, so no resources are listed for release.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.template.fragments.GITFragment;

public class BookingStepFourFragment extends GITFragment {

    public BookingStepFourFragment() {
        // Required empty public constructor
    }


    @Override
    public void afterViews() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_booking_step_four;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void setDataMessage(Bundle data) {

    }
}
