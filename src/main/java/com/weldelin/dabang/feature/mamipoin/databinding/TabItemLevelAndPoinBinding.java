/*
 * Gives typed access to the two AppCompatTextView children of the tab_item_level_and_poin layout,
 * which sit under a LinearLayout root. inflate builds the layout, and bind finds tabSuffixText and
 * then tabText by ID, throwing with the first missing ID's name.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class TabItemLevelAndPoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabSuffixText;

  @NonNull
  public final AppCompatTextView tabText;

  public TabItemLevelAndPoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabSuffixText, @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabSuffixText = tabSuffixText;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLevelAndPoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If tabSuffixText is missing, id is R.id.tabSuffixText at the break and tabText is never
    // looked up.
    missingId: {
      id = R.id.tabSuffixText;
      AppCompatTextView tabSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (tabSuffixText == null) {
        break missingId;
      }

      id = R.id.tabText;
      AppCompatTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TabItemLevelAndPoinBinding((LinearLayout) rootView, tabSuffixText, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabItemLevelAndPoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLevelAndPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_level_and_poin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
