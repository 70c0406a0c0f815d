/*
 * Connects the views of the component_visitor_loading layout to typed final fields: an avatar
 * placeholder, four skeleton views and two guidelines. bind looks up the seven child views in a
 * fixed order and throws on the first one that is absent, naming it in the message. inflate adds
 * the layout to a parent and binds that parent. Most of the fields are typed as plain View, so
 * callers get only the View methods on those placeholders.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;

public final class ComponentVisitorLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View avatarLoadingView;

  @NonNull
  public final Guideline guideline60Percent;

  @NonNull
  public final Guideline guideline80Percent;

  @NonNull
  public final View skeleton1View;

  @NonNull
  public final View skeleton2View;

  @NonNull
  public final View skeleton3View;

  @NonNull
  public final View skeleton4View;

  public ComponentVisitorLoadingBinding(@NonNull View rootView, @NonNull View avatarLoadingView,
      @NonNull Guideline guideline60Percent, @NonNull Guideline guideline80Percent,
      @NonNull View skeleton1View, @NonNull View skeleton2View, @NonNull View skeleton3View,
      @NonNull View skeleton4View) {
    this.rootView = rootView;
    this.avatarLoadingView = avatarLoadingView;
    this.guideline60Percent = guideline60Percent;
    this.guideline80Percent = guideline80Percent;
    this.skeleton1View = skeleton1View;
    this.skeleton2View = skeleton2View;
    this.skeleton3View = skeleton3View;
    this.skeleton4View = skeleton4View;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVisitorLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the failure path after the block can report which
    // view was absent.
    int id;
    // For example, if skeleton3View is absent, the first four lookups succeed, the break leaves id
    // at R.id.skeleton3View, and skeleton4View is never searched.
    missingId: {
      id = R.id.avatarLoadingView;
      View avatarLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLoadingView == null) {
        break missingId;
      }

      id = R.id.guideline60Percent;
      Guideline guideline60Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline60Percent == null) {
        break missingId;
      }

      id = R.id.guideline80Percent;
      Guideline guideline80Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline80Percent == null) {
        break missingId;
      }

      id = R.id.skeleton1View;
      View skeleton1View = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1View == null) {
        break missingId;
      }

      id = R.id.skeleton2View;
      View skeleton2View = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2View == null) {
        break missingId;
      }

      id = R.id.skeleton3View;
      View skeleton3View = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3View == null) {
        break missingId;
      }

      id = R.id.skeleton4View;
      View skeleton4View = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4View == null) {
        break missingId;
      }

      return new ComponentVisitorLoadingBinding(rootView, avatarLoadingView, guideline60Percent,
          guideline80Percent, skeleton1View, skeleton2View, skeleton3View, skeleton4View);
    }
    // Only reached through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentVisitorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the inflated views to parent is what lets bind(parent) find them as its
    // descendants.
    inflater.inflate(R.layout.component_visitor_loading, parent);
    return bind(parent);
  }
}
