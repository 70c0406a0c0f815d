package unnamed;

import android.widget.CompoundButton;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

/**
 * The free-text room size: checking it sets size id 3, clears the listed sizes and opens the text
 * field; unchecking closes the field.
 */
public final class RoomSizeAnotherListener implements CompoundButton.OnCheckedChangeListener {
    public final AddKostUserTwoFragment fragment;

    public RoomSizeAnotherListener(AddKostUserTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.roomSizeId = 3;
            fragment.roomSizeGroup.clearCheck();
        }
        fragment.roomSizeAnotherLayout.setEnabled(isChecked);
    }
}
