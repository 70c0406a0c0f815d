/*
 * Binds the title text and an action area of the layout component_title_with_action: a
 * LinearLayout plus an icon and a text. inflate adds the layout into a parent and binds that
 * parent. bind looks up the icon, action text, action container and title in that order, returning
 * a binding only when all four exist and otherwise throwing with the first missing id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class ComponentTitleWithActionBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV actionIconView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final TextView titleTextView;

  public ComponentTitleWithActionBinding(@NonNull View rootView,
      @NonNull BasicIconCV actionIconView, @NonNull TextView actionTextView,
      @NonNull LinearLayout actionView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionIconView = actionIconView;
    this.actionTextView = actionTextView;
    this.actionView = actionView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTitleWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_title_with_action, parent);
    // inflate's own result is discarded; parent is both where the views go and what bind searches.
    return bind(parent);
  }

  @NonNull
  public static ComponentTitleWithActionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.actionIconView;
      BasicIconCV actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.actionView;
      // The container is looked up by its own id like the others; nothing here checks that the
      // icon and text sit inside it.
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentTitleWithActionBinding(rootView, actionIconView,
          actionTextView, actionView, titleTextView);
    }
    // The message carries the resource name of the failed id; with only actionView absent, the
    // icon and text pass and the name reported is actionView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
