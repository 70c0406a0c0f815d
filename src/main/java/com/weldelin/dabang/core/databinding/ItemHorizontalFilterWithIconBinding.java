/*
 * Binds the item_horizontal_filter_with_icon layout to typed fields for an icon, a title text and
 * a label, plus the root itself exposed a second time as itemFilterView. inflate creates the tree
 * and passes its root to bind, which looks up the three children by id and throws, naming the
 * first one it cannot find.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ItemHorizontalFilterWithIconBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV iconFilter;

  /**
   * Same object as rootView: bind fills it with the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout itemFilterView;

  @NonNull
  public final LabelCV newLabelCV;

  @NonNull
  public final TextView titleFilterTextView;

  public ItemHorizontalFilterWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV iconFilter, @NonNull ConstraintLayout itemFilterView,
      @NonNull LabelCV newLabelCV, @NonNull TextView titleFilterTextView) {
    this.rootView = rootView;
    this.iconFilter = iconFilter;
    this.itemFilterView = itemFilterView;
    this.newLabelCV = newLabelCV;
    this.titleFilterTextView = titleFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalFilterWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalFilterWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attach is false; bind needs that root to cast it.
    View root = inflater.inflate(R.layout.item_horizontal_filter_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalFilterWithIconBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iconFilter;
      BasicIconCV iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      // No lookup here because the root is itself itemFilterView, so this step cannot fail, and id
      // keeps the iconFilter id until the next assignment.
      ConstraintLayout itemFilterView = (ConstraintLayout) rootView;

      id = R.id.newLabelCV;
      LabelCV newLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCV == null) {
        break missingId;
      }

      id = R.id.titleFilterTextView;
      TextView titleFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterTextView == null) {
        break missingId;
      }

      // rootView and itemFilterView get the same object; a root not of type ConstraintLayout has
      // already failed the cast at the itemFilterView assignment.
      return new ItemHorizontalFilterWithIconBinding((ConstraintLayout) rootView, iconFilter,
          itemFilterView, newLabelCV, titleFilterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
