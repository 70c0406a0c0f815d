/*
 * Wraps the tooltip_contact layout, exposing its RelativeLayout root and the message TextView. The
 * inflate overloads create the tree and defer to bind, which finds the message view, casts the
 * root and returns the binding.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class TooltipContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageTooltipTextView;

  /**
   * Same RelativeLayout instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout tooltipMainView;

  public TooltipContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTooltipTextView, @NonNull RelativeLayout tooltipMainView) {
    this.rootView = rootView;
    this.messageTooltipTextView = messageTooltipTextView;
    this.tooltipMainView = tooltipMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built against the parent's layout params but left unattached; when
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message view is the only lookup; if it is missing, control breaks to the error path
      // with this id.
      id = R.id.messageTooltipTextView;
      TextView messageTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTooltipTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout tooltipMainView = (RelativeLayout) rootView;

      return new TooltipContactBinding((RelativeLayout) rootView, messageTooltipTextView,
          tooltipMainView);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
