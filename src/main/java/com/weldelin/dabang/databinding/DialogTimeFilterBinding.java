/*
 * Binds the dialog_time_filter layout. inflate creates the view tree and hands its root to bind,
 * which looks up the list and title children by id and wraps them, with the root, in one object
 * whose fields are final. If a child is missing, bind throws a NullPointerException carrying that
 * id's resource name instead of returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogTimeFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listTime;

  @NonNull
  public final TextView titleTime;

  public DialogTimeFilterBinding(@NonNull RelativeLayout rootView, @NonNull ListView listTime,
      @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.listTime = listTime;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, listTime then titleTime. The first null jumps past the return with id
    // still set to the absent view, so a layout lacking titleTime reports that name.
    missingId: {
      id = R.id.listTime;
      ListView listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type that getRoot promises.
      return new DialogTimeFilterBinding((RelativeLayout) rootView, listTime, titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
