/*
 * Holds the five views of an owner waiting menu entry: a chevron icon, a description, a
 * CircleTextView named redDot, a title and a value amount text. inflate attaches the
 * component_owner_waiting_menu layout's views to the given parent and passes that parent to bind.
 * bind resolves each view by id and either builds the holder or throws naming the view that is
 * absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.CircleTextView;

public final class ComponentOwnerWaitingMenuBinding implements ViewBinding {
  @NonNull
  public final BasicIconCV chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleTextView redDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueAmount;

  public ComponentOwnerWaitingMenuBinding(@NonNull View rootView, @NonNull BasicIconCV chevron,
      @NonNull TextView description, @NonNull CircleTextView redDot, @NonNull TextView title,
      @NonNull TextView valueAmount) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.redDot = redDot;
    this.title = title;
    this.valueAmount = valueAmount;
  }

  @NonNull
  public static ComponentOwnerWaitingMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go chevron, description, redDot, title, valueAmount. The first null breaks out with
    // id still set, so if redDot is missing, the message names redDot and title and valueAmount
    // are never searched.
    missingId: {
      id = R.id.chevron;
      BasicIconCV chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.redDot;
      CircleTextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueAmount;
      TextView valueAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueAmount == null) {
        break missingId;
      }

      return new ComponentOwnerWaitingMenuBinding(rootView, chevron, description, redDot, title,
          valueAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentOwnerWaitingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at run time what @NonNull only declares, failing before inflate touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_waiting_menu, parent);
    return bind(parent);
  }

  /**
   * After inflate this is the same object as parent; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
