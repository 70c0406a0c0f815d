/*
 * Holds typed references to the views of the component_info layout, which is inflated straight
 * into a parent the caller supplies. inflate adds the layout's views to that parent and then hands
 * the same parent to bind. bind looks up the icon, the Flow helper and the two text views by ID
 * beneath that parent. Every reference is required, so a built binding never carries a null field.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV basicIconCV;

  @NonNull
  public final Flow infoFlow;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentInfoBinding(@NonNull View rootView, @NonNull BasicIconCV basicIconCV,
      @NonNull Flow infoFlow, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.basicIconCV = basicIconCV;
    this.infoFlow = infoFlow;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent still has to be rejected here before it
    // reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving parent as the root attaches the inflated views to it, so each call on the same parent
    // adds another set.
    inflater.inflate(R.layout.component_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves this labeled block with id still holding the ID that was not found,
    // and the constructor is skipped.
    missingId: {
      id = R.id.basicIconCV;
      BasicIconCV basicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (basicIconCV == null) {
        break missingId;
      }

      id = R.id.infoFlow;
      Flow infoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoFlow == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentInfoBinding(rootView, basicIconCV, infoFlow, subtitleTextView,
          titleTextView);
    }
    // Resolves the numeric ID to its package:type/name string, so the exception names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
