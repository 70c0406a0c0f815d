/*
 * Wraps the item_kos_rule_filter layout. inflate builds the view tree and hands it to bind, which
 * finds the check box and the text view by id and casts the root to ConstraintLayout. The returned
 * object holds all three, so callers avoid repeated lookups. Lookups run in a fixed order and stop
 * at the first missing view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.MamiCheckBox;

public final class ItemKosRuleFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiCheckBox kosRuleCheckBox;

  @NonNull
  public final TextView kosRuleTextView;

  public ItemKosRuleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiCheckBox kosRuleCheckBox, @NonNull TextView kosRuleTextView) {
    this.rootView = rootView;
    this.kosRuleCheckBox = kosRuleCheckBox;
    this.kosRuleTextView = kosRuleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKosRuleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKosRuleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout parameters without attaching
    // the view. Attaching happens below only when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_kos_rule_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKosRuleFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that view's id. For example, if
    // kosRuleTextView is absent, the message ends with that id's resource name in
    // package:type/entry form.
    missingId: {
      id = R.id.kosRuleCheckBox;
      MamiCheckBox kosRuleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleCheckBox == null) {
        break missingId;
      }

      id = R.id.kosRuleTextView;
      TextView kosRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleTextView == null) {
        break missingId;
      }

      return new ItemKosRuleFilterBinding((ConstraintLayout) rootView, kosRuleCheckBox,
          kosRuleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
