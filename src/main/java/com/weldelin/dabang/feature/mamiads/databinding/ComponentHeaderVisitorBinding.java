/*
 * Binds a two-text header layout whose children are inflated straight into a caller-supplied
 * parent, so that parent acts as the binding's root. inflate adds the layout's views to parent and
 * then calls bind on parent, which looks up the two text views by ID and stores them with the
 * root.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;

public final class ComponentHeaderVisitorBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final AppCompatTextView listTenantDescTextView;

  @NonNull
  public final AppCompatTextView listTenantTitleTextView;

  public ComponentHeaderVisitorBinding(@NonNull View rootView,
      @NonNull AppCompatTextView listTenantDescTextView,
      @NonNull AppCompatTextView listTenantTitleTextView) {
    this.rootView = rootView;
    this.listTenantDescTextView = listTenantDescTextView;
    this.listTenantTitleTextView = listTenantTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHeaderVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so this explicit test fails fast with the
    // name "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches parent's
    // children. Inflating twice into one parent adds a second copy of the views.
    inflater.inflate(R.layout.component_header_visitor, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentHeaderVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listTenantDescTextView;
      AppCompatTextView listTenantDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTenantDescTextView == null) {
        break missingId;
      }

      id = R.id.listTenantTitleTextView;
      AppCompatTextView listTenantTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTenantTitleTextView == null) {
        break missingId;
      }

      return new ComponentHeaderVisitorBinding(rootView, listTenantDescTextView,
          listTenantTitleTextView);
    }
    // Only reached through a break, with id holding the lookup that failed; for example,
    // listTenantTitleTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
