/*
 * Turns the kost type radio choice in `AddKostUserTwoFragment` into the fragment's `genderId`. The
 * first child maps to 1, the second to 2 and the third to 0, and the keyboard is hidden after any
 * checked button.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

public final class KostTypeListener implements RadioGroup.OnCheckedChangeListener {
  public final AddKostUserTwoFragment fragment;

  public KostTypeListener(AddKostUserTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group,@IdRes int checkedId) {
    RadioButton btn = group.findViewById(checkedId);
    if(btn.isChecked()){
      // The mapping depends on the children's positions in `kostTypeGroup`, so reordering the
      // layout changes the stored value. An id matching none of the first three leaves `genderId`
      // unchanged.
      if(btn.getId() == fragment.kostTypeGroup.getChildAt(0).getId()){
        fragment.genderId = 1;
      }else if(btn.getId() == fragment.kostTypeGroup.getChildAt(1).getId()){
        fragment.genderId = 2;
      }else if(btn.getId() == fragment.kostTypeGroup.getChildAt(2).getId()){
        fragment.genderId = 0;
      }
      fragment.hideKeyboard();
    }
  }
}
