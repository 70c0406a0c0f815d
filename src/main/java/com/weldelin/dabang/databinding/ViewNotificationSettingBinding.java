/*
 * Binds a layout that holds one expandable view under a LinearLayout root. inflate creates the
 * layout, attaches it only when asked, and calls bind. bind needs no labeled block because it
 * makes only one lookup. It throws a NullPointerException naming the ID if that view is absent,
 * and otherwise returns a binding that holds the root and the expandable view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.ExpandableLinearView;

public final class ViewNotificationSettingBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view to add to or remove from the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableLinearView settingExpandView;

  /**
   * Takes both views as given; bind is what ensures the expandable view was found.
   */
  public ViewNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLinearView settingExpandView) {
    this.rootView = rootView;
    this.settingExpandView = settingExpandView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line when
    // requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationSettingBinding bind(@NonNull View rootView) {
    int id = R.id.settingExpandView;
    ExpandableLinearView settingExpandView = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, the missing-view error is built inline. getResourceName gives the
    // readable name for the message.
    if (settingExpandView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewNotificationSettingBinding((LinearLayout) rootView, settingExpandView);
  }
}
