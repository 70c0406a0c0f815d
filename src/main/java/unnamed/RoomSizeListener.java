package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

/**
 * A listed room size: the first child sets size id 1 and the second 2, and the button's text is
 * kept as the size. The free-text size is then switched off.
 */
public final class RoomSizeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddKostUserTwoFragment fragment;

    public RoomSizeListener(AddKostUserTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton btn = group.findViewById(checkedId);
        // clearCheck reports -1, which finds no button.
        if (btn != null && btn.isChecked()) {
            if (btn.getId() == fragment.roomSizeGroup.getChildAt(0).getId()) {
                fragment.roomSizeId = 1;
            } else if (btn.getId() == fragment.roomSizeGroup.getChildAt(1).getId()) {
                fragment.roomSizeId = 2;
            }
            fragment.roomSize = btn.getText().toString();
            fragment.roomSizeAnotherButton.setChecked(false);
            fragment.hideKeyboard();
        }
    }
}
