/*
 * Binds the R.layout.activity_owner_update layout, a RelativeLayout root with ten child views of
 * mixed custom and framework types, to typed final fields. Instances come from inflate, which
 * inflates without attaching and then optionally adds the root to a parent, or from bind on an
 * existing tree. bind looks up all ten ids in a fixed order and builds the binding only when every
 * one resolves. The first absent id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.FormSearchView;
import com.weldelin.dabang.views.TextViewSearchView;

public final class ActivityOwnerUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FormSearchView formSearchView;

  @NonNull
  public final ImageView ivArrowOwnerUpdate;

  @NonNull
  public final ImageView ivZeroUpdate;

  @NonNull
  public final RelativeLayout llHeaderOwnerUpdate;

  @NonNull
  public final RecyclerView propertyUpdateRecyclerView;

  @NonNull
  public final RelativeLayout rlEmptyUpdate;

  @NonNull
  public final LoadingView rlLoadingOwnerProperty;

  @NonNull
  public final TextViewSearchView textViewSearchView;

  @NonNull
  public final TextView tvNoteOwnerUpdate;

  @NonNull
  public final TextView tvZeroUpdate;

  public ActivityOwnerUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FormSearchView formSearchView, @NonNull ImageView ivArrowOwnerUpdate,
      @NonNull ImageView ivZeroUpdate, @NonNull RelativeLayout llHeaderOwnerUpdate,
      @NonNull RecyclerView propertyUpdateRecyclerView, @NonNull RelativeLayout rlEmptyUpdate,
      @NonNull LoadingView rlLoadingOwnerProperty, @NonNull TextViewSearchView textViewSearchView,
      @NonNull TextView tvNoteOwnerUpdate, @NonNull TextView tvZeroUpdate) {
    this.rootView = rootView;
    this.formSearchView = formSearchView;
    this.ivArrowOwnerUpdate = ivArrowOwnerUpdate;
    this.ivZeroUpdate = ivZeroUpdate;
    this.llHeaderOwnerUpdate = llHeaderOwnerUpdate;
    this.propertyUpdateRecyclerView = propertyUpdateRecyclerView;
    this.rlEmptyUpdate = rlEmptyUpdate;
    this.rlLoadingOwnerProperty = rlLoadingOwnerProperty;
    this.textViewSearchView = textViewSearchView;
    this.tvNoteOwnerUpdate = tvNoteOwnerUpdate;
    this.tvZeroUpdate = tvZeroUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params for that parent, yet return the layout root itself. Attaching is then done by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_owner_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets ten sequential checks share one error path, and break leaves id set
    // to the lookup that failed.
    missingId: {
      id = R.id.formSearchView;
      FormSearchView formSearchView = ViewBindings.findChildViewById(rootView, id);
      if (formSearchView == null) {
        break missingId;
      }

      id = R.id.ivArrowOwnerUpdate;
      ImageView ivArrowOwnerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOwnerUpdate == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase; rl_empty_update and
      // tv_zero_update below follow the same mapping, so renaming an id in the layout breaks this
      // R.id reference.
      id = R.id.iv_zero_update;
      ImageView ivZeroUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroUpdate == null) {
        break missingId;
      }

      id = R.id.llHeaderOwnerUpdate;
      RelativeLayout llHeaderOwnerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderOwnerUpdate == null) {
        break missingId;
      }

      id = R.id.propertyUpdateRecyclerView;
      RecyclerView propertyUpdateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyUpdateRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_update;
      RelativeLayout rlEmptyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyUpdate == null) {
        break missingId;
      }

      id = R.id.rlLoadingOwnerProperty;
      // The field name and its LoadingView type come straight from the layout's id and element, so
      // the lookup assigns whatever view carries rlLoadingOwnerProperty.
      LoadingView rlLoadingOwnerProperty = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingOwnerProperty == null) {
        break missingId;
      }

      id = R.id.textViewSearchView;
      TextViewSearchView textViewSearchView = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchView == null) {
        break missingId;
      }

      id = R.id.tvNoteOwnerUpdate;
      TextView tvNoteOwnerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOwnerUpdate == null) {
        break missingId;
      }

      id = R.id.tv_zero_update;
      TextView tvZeroUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroUpdate == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout; the cast value is stored in
      // rootView and returned by getRoot.
      return new ActivityOwnerUpdateBinding((RelativeLayout) rootView, formSearchView,
          ivArrowOwnerUpdate, ivZeroUpdate, llHeaderOwnerUpdate, propertyUpdateRecyclerView,
          rlEmptyUpdate, rlLoadingOwnerProperty, textViewSearchView, tvNoteOwnerUpdate, tvZeroUpdate);
    }
    // Example: in a tree that has every view except tvNoteOwnerUpdate and tv_zero_update, the
    // lookups stop at tvNoteOwnerUpdate, and only that name appears in the message, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
