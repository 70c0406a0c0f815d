package unnamed;

import android.widget.RadioGroup;

import com.weldelin.dabang.fragments.AddKostUserThreeFragment;

/**
 * Each bath radio has its tag id as view id, so the checked id is the chosen bath type.
 */
public final class BathTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AddKostUserThreeFragment fragment;
    public BathTypeCheckListener(AddKostUserThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.bathId = checkedId;
    }
}
