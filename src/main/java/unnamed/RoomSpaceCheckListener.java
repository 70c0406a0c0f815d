package unnamed;

import android.widget.RadioGroup;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.AddKostUserThreeFragment;

/**
 * A furnished room shows the room facility panel and an empty one hides it, as the saved form is
 * restored.
 */
public final class RoomSpaceCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AddKostUserThreeFragment fragment;
    public RoomSpaceCheckListener(AddKostUserThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        android.view.View panel = fragment.getView().findViewById(R.id.ll_fac_room_expand);
        if (checkedId == R.id.rb_furnished_kost) {
            fragment.roomAvailable = 1;
            AddKostUserThreeFragment.collapseView(panel);
        } else {
            fragment.roomAvailable = 0;
            AddKostUserThreeFragment.expandView(panel);
        }
    }
}
