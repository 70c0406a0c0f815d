/*
 * Handles editor actions for an AddKostUserTwoFragment field, hiding the keyboard through the
 * fragment on the done action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

/**
 * The done key on the kost name field closes the keyboard.
 */
public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final AddKostUserTwoFragment fragment;

    public EditorActionListener2(AddKostUserTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideKeyboard();
            return true;
        }
        // Returning false for every other action lets the field apply its default handling of that
        // action.
        return false;
    }
}
