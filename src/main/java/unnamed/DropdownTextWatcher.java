/*
 * After each text change in an exposed dropdown field, it checks that the field's edit text is an
 * AutoCompleteTextView, closes the open dropdown in one case, and then posts a runnable to the
 * view's message queue. Any other edit text type throws a RuntimeException.
 */
package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.internal.TextWatcherAdapter;

public final class DropdownTextWatcher extends TextWatcherAdapter {
    public final com.google.android.material.textfield.g inputLayout;

    public DropdownTextWatcher(com.google.android.material.textfield.g delegate) {
        this.inputLayout = delegate;
    }

    @Override // com.google.android.material.internal.TextWatcherAdapter, android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        com.google.android.material.textfield.g delegate = this.inputLayout;
        EditText editText = delegate.a.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        // The dropdown is closed only when touch exploration is reported enabled on n, the view
        // still has a key listener, and c does not have focus.
        if (delegate.n.isTouchExplorationEnabled() && autoCompleteTextView.getKeyListener() != null && !delegate.c.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new DropdownPopupRunnable(this, autoCompleteTextView));
    }
}
