/*
 * Binds the grid_label_room layout, a LinearLayout root holding one TextView, to typed fields;
 * inflate passes the inflated root on to bind.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class GridLabelRoomBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGridLabel;

  /**
   * Stores rootView and tvGridLabel as given; bind calls this only after finding the label.
   */
  public GridLabelRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGridLabel) {
    this.rootView = rootView;
    this.tvGridLabel = tvGridLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLabelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLabelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.grid_label_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLabelRoomBinding bind(@NonNull View rootView) {
    // Reports the id of the required child view when it is missing.
    int id;
    missingId: {
      // Looks up the view by the layout id tv_grid_label, which differs in form from the field
      // name tvGridLabel.
      id = R.id.tv_grid_label;
      TextView tvGridLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGridLabel == null) {
        break missingId;
      }

      return new GridLabelRoomBinding((LinearLayout) rootView, tvGridLabel);
    }
    // Only the label lookup can fail, so the message always names tv_grid_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
