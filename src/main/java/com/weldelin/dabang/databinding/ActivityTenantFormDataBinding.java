/*
 * Binds the activity_tenant_form_data layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each required child by ID and hands them
 * all to the constructor; the resulting instance exposes them as final fields. Two included
 * sections are wrapped in their own binding types instead of being stored as plain views. If any
 * required child is absent, bind throws instead of returning a partial binding, so every field of
 * a returned instance refers to a view that was found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTenantFormDataBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFormView;

  /**
   * Holds the nested binding for the included form section, not its root View; that section's
   * views are reached through this object.
   */
  @NonNull
  public final PartialFormDataTenantBinding formDataView;

  @NonNull
  public final NestedScrollView kosGoldPlusScrollView;

  @NonNull
  public final PartialKosInfoBinding kosInfoView;

  @NonNull
  public final AppBarLayout kosListAppBar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View oneLineView;

  @NonNull
  public final ButtonCV submitButtonView;

  @NonNull
  public final MamiToolbarView tenantFormToolbarView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  /**
   * Arguments are positional and must follow the field order, which bind keeps; a swap between two
   * arguments of the same type would still compile but point fields at the wrong views.
   */
  public ActivityTenantFormDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFormView,
      @NonNull PartialFormDataTenantBinding formDataView,
      @NonNull NestedScrollView kosGoldPlusScrollView,
      @NonNull PartialKosInfoBinding kosInfoView,
      @NonNull AppBarLayout kosListAppBar,
      @NonNull LoadingView loadingView,
      @NonNull View oneLineView,
      @NonNull ButtonCV submitButtonView,
      @NonNull MamiToolbarView tenantFormToolbarView,
      @NonNull TextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.containerFormView = containerFormView;
    this.formDataView = formDataView;
    this.kosGoldPlusScrollView = kosGoldPlusScrollView;
    this.kosInfoView = kosInfoView;
    this.kosListAppBar = kosListAppBar;
    this.loadingView = loadingView;
    this.oneLineView = oneLineView;
    this.submitButtonView = submitButtonView;
    this.tenantFormToolbarView = tenantFormToolbarView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; this is the same object that bind
   * received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantFormDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantFormDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters, and the call returns the layout's own root instead of the parent, which
    // is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_tenant_form_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantFormDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves this labeled block and goes straight to the throw below, skipping the
    // return. id is assigned before every lookup, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.containerFormView;
      // findChildViewById is generic, so this assignment casts the found view; a view with this ID
      // but of another class fails with ClassCastException rather than yielding null.
      LinearLayout containerFormView = ViewBindings.findChildViewById(rootView, id);
      if (containerFormView == null) {
        break missingId;
      }

      id = R.id.formDataView;
      View formDataView = ViewBindings.findChildViewById(rootView, id);
      if (formDataView == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; the raw View found above is not stored in any field.
      PartialFormDataTenantBinding binding_formDataView = PartialFormDataTenantBinding.bind(formDataView);

      id = R.id.kosGoldPlusScrollView;
      NestedScrollView kosGoldPlusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusScrollView == null) {
        break missingId;
      }

      id = R.id.kosInfoView;
      View kosInfoView = ViewBindings.findChildViewById(rootView, id);
      if (kosInfoView == null) {
        break missingId;
      }
      PartialKosInfoBinding binding_kosInfoView = PartialKosInfoBinding.bind(kosInfoView);

      id = R.id.kosListAppBar;
      AppBarLayout kosListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (kosListAppBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.oneLineView;
      View oneLineView = ViewBindings.findChildViewById(rootView, id);
      if (oneLineView == null) {
        break missingId;
      }

      id = R.id.submitButtonView;
      ButtonCV submitButtonView = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonView == null) {
        break missingId;
      }

      id = R.id.tenantFormToolbarView;
      MamiToolbarView tenantFormToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tenantFormToolbarView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new ActivityTenantFormDataBinding((ConstraintLayout) rootView, containerFormView,
          binding_formDataView, kosGoldPlusScrollView, binding_kosInfoView, kosListAppBar,
          loadingView, oneLineView, submitButtonView, tenantFormToolbarView,
          titleCollapsingToolbarTextView);
    }
    // Example: if every lookup through kosListAppBar succeeds but loadingView is absent, id still
    // holds R.id.loadingView here, and the message ends with its full resource name in
    // package:id/loadingView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
