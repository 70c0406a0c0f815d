/*
 * Holds the four views of the layout component_input_edit_text_v2: an additional title, the
 * EditText for entry, a title and a warning text. inflate places the layout's views inside the
 * supplied parent and calls bind on that parent, which then serves as getRoot's result. bind
 * resolves the ids in the order additional title, main input, title, warning, and either returns a
 * binding holding all four or throws a NullPointerException naming the first id not found.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentInputEditTextV2Binding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView inputEditTextV2AdditionalTitle;

  @NonNull
  public final EditText inputEditTextV2MainInput;

  @NonNull
  public final TextView inputEditTextV2Title;

  @NonNull
  public final TextView inputEditTextV2Warning;

  /**
   * Stores the views as given, with no checks of its own; only the path through bind guarantees
   * that each argument was actually found.
   */
  public ComponentInputEditTextV2Binding(@NonNull View rootView,
      @NonNull TextView inputEditTextV2AdditionalTitle, @NonNull EditText inputEditTextV2MainInput,
      @NonNull TextView inputEditTextV2Title, @NonNull TextView inputEditTextV2Warning) {
    this.rootView = rootView;
    this.inputEditTextV2AdditionalTitle = inputEditTextV2AdditionalTitle;
    this.inputEditTextV2MainInput = inputEditTextV2MainInput;
    this.inputEditTextV2Title = inputEditTextV2Title;
    this.inputEditTextV2Warning = inputEditTextV2Warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_input_edit_text_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInputEditTextV2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.inputEditTextV2AdditionalTitle;
      TextView inputEditTextV2AdditionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextV2AdditionalTitle == null) {
        break missingId;
      }

      id = R.id.inputEditTextV2MainInput;
      // Only this lookup expects an EditText; a plain TextView under this id fails the implicit
      // cast with ClassCastException instead of taking the missing-view path.
      EditText inputEditTextV2MainInput = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextV2MainInput == null) {
        break missingId;
      }

      id = R.id.inputEditTextV2Title;
      TextView inputEditTextV2Title = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextV2Title == null) {
        break missingId;
      }

      id = R.id.inputEditTextV2Warning;
      TextView inputEditTextV2Warning = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextV2Warning == null) {
        break missingId;
      }

      return new ComponentInputEditTextV2Binding(rootView,
          inputEditTextV2AdditionalTitle, inputEditTextV2MainInput, inputEditTextV2Title,
          inputEditTextV2Warning);
    }
    // getResourceName converts the int id left over from the failed step into its resource name,
    // so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
