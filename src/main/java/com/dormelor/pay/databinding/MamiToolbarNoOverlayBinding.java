/*
 * Binds the mami_toolbar_no_overlay layout, a LinearLayout root holding a bottom line view, a
 * title text and an appcompat Toolbar. inflate passes the inflated root to bind. bind looks up the
 * children in order, mixing this module's ids with the toolbar id from another module's R class.
 * It either builds the binding or throws naming the first missing id. toolbarView and rootView
 * hold the same root object.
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

public final class MamiToolbarNoOverlayBinding implements ViewBinding {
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

  public MamiToolbarNoOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBottomView, @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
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
  public static MamiToolbarNoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at parent.addView.
   */
  @NonNull
  public static MamiToolbarNoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mami_toolbar_no_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MamiToolbarNoOverlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The break lands on the throw with id set to the lookup that failed, so a missing
    // titleTextView yields a message naming that id and the toolbar is never searched.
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

      // The toolbar id comes from the com.weldelin.dabang.core resources, not this module's R. The
      // layout must use that same id, or the lookup returns null.
      id = com.weldelin.dabang.core.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarView is the root cast, not a child lookup, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new MamiToolbarNoOverlayBinding((LinearLayout) rootView, lineBottomView, titleTextView,
          toolbar, toolbarView);
    }
    // getResourceName turns whichever id failed, the toolbar id included, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
