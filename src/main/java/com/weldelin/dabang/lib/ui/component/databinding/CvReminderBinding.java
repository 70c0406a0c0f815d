/*
 * Binds the reminder layout's icon and link views after the layout is inflated straight into a
 * given parent. inflate adds the content to the parent and bind looks up both views by ID, so the
 * parent serves as the binding root. A missing view ends in a NullPointerException that names its
 * resource.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkWithCustomColorCV;

public final class CvReminderBinding implements ViewBinding {
  /**
   * The parent container after inflate; getRoot returns this same view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV ivIcon;

  @NonNull
  public final LinkWithCustomColorCV linkCV;

  public CvReminderBinding(@NonNull View rootView, @NonNull BasicIconCV ivIcon,
      @NonNull LinkWithCustomColorCV linkCV) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linkCV = linkCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvReminderBinding bind(@NonNull View rootView) {
    int id;
    // ivIcon is checked before linkCV, so if both are absent the error names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      BasicIconCV ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkWithCustomColorCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      return new CvReminderBinding(rootView, ivIcon, linkCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since there is no other root to hold the inflated
    // content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the views live inside parent, which is why parent is what gets bound.
    inflater.inflate(R.layout.cv_reminder, parent);
    return bind(parent);
  }
}
