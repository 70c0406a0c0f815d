/*
 * Binds the old_mami_toolbar layout, a LinearLayout root with a bottom line view, a title text and
 * an appcompat Toolbar. bind is reached directly or through either inflate overload. It finds the
 * line and title through this module's ids and the toolbar through the core module's id, then
 * wraps them, or throws naming the first id not found. The root is stored twice, as rootView and
 * as toolbarView.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class OldMamiToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarView;

  /**
   * Parameters follow field order; bind passes the root both as the first and as the last
   * argument.
   */
  public OldMamiToolbarBinding(@NonNull LinearLayout rootView, @NonNull View lineBottomView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.lineBottomView = lineBottomView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldMamiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws at parent.addView; with false, the root is
   * returned unattached.
   */
  @NonNull
  public static OldMamiToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_mami_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldMamiToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // After a break, id still holds the failed lookup; a missing lineBottomView stops the chain
    // before titleTextView or the toolbar are searched.
    missingId: {
      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This id belongs to com.weldelin.dabang.core's resources, so the toolbar in this layout must
      // carry that module's id.
      id = com.weldelin.dabang.core.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // pass.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new OldMamiToolbarBinding((LinearLayout) rootView, lineBottomView, titleTextView,
          toolbar, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
