/*
 * Binds the view tree of R.layout.fragment_add_duplicate_kost to typed final fields: a
 * LinearLayout root, three AppCompatButtons and a TextView. Both inflate overloads build the tree
 * and hand it to bind, which looks up each child by id in a fixed order and either returns a
 * filled instance or throws naming the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentAddDuplicateKostBinding implements ViewBinding {
  /**
   * Served by getRoot; bind casts its argument to LinearLayout, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addDuplicateButton;

  @NonNull
  public final AppCompatButton addNewButton;

  @NonNull
  public final AppCompatButton btnAddKostProperty;

  @NonNull
  public final TextView tvTitleChooseProperty;

  public FragmentAddDuplicateKostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addDuplicateButton, @NonNull AppCompatButton addNewButton,
      @NonNull AppCompatButton btnAddKostProperty, @NonNull TextView tvTitleChooseProperty) {
    this.rootView = rootView;
    this.addDuplicateButton = addDuplicateButton;
    this.addNewButton = addNewButton;
    this.btnAddKostProperty = btnAddKostProperty;
    this.tvTitleChooseProperty = tvTitleChooseProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDuplicateKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDuplicateKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params while
    // attaching stays under the flag below; attachToParent true needs a non-null parent, as
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_add_duplicate_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDuplicateKostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves this labeled block with id still set to that view's id, and later views
    // are not looked up; if addDuplicateButton is found but addNewButton is not, id is
    // R.id.addNewButton at the throw.
    missingId: {
      id = R.id.addDuplicateButton;
      AppCompatButton addDuplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (addDuplicateButton == null) {
        break missingId;
      }

      id = R.id.addNewButton;
      AppCompatButton addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.btn_add_kost_property;
      AppCompatButton btnAddKostProperty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddKostProperty == null) {
        break missingId;
      }

      id = R.id.tv_title_choose_property;
      TextView tvTitleChooseProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChooseProperty == null) {
        break missingId;
      }

      return new FragmentAddDuplicateKostBinding((LinearLayout) rootView, addDuplicateButton,
          addNewButton, btnAddKostProperty, tvTitleChooseProperty);
    }
    // The label and this String share the name missingId without clashing, since Java keeps labels
    // apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
