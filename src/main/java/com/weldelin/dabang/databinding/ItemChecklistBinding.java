/*
 * Wraps the item_checklist layout: it inflates the layout or takes an existing root, finds the one
 * required CheckBoxCV child by id, and exposes it beside the RelativeLayout root through final
 * fields. Both inflate overloads end in bind, which is the only place the child lookup and the
 * missing-view check happen.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class ItemChecklistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBoxCV checkboxCV;

  public ItemChecklistBinding(@NonNull RelativeLayout rootView, @NonNull CheckBoxCV checkboxCV) {
    this.rootView = rootView;
    this.checkboxCV = checkboxCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done separately
    // below. A true attachToParent with a null parent therefore throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkboxCV;
      CheckBoxCV checkboxCV = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after the checkbox was found.
      return new ItemChecklistBinding((RelativeLayout) rootView, checkboxCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
