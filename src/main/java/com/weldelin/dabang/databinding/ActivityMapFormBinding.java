/*
 * Binds the activity_map_form layout to typed references in the same way as the other bindings.
 * inflate builds the tree and hands it to bind, which checks each required ID in a fixed order and
 * either constructs the object or throws on the first absent view. One member differs: the toolbar
 * is an included layout. bind finds that layout's root view and wraps it in a
 * ToolbarAppthemeBinding, and the field exposes that nested binding instead of a plain view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.databinding.ToolbarAppthemeBinding;
import com.weldelin.dabang.helper.AnchoredImageView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Binding implementation for layout: activity_map_form.
 */
public final class ActivityMapFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionConfirmLocationButton;

  @NonNull
  public final RelativeLayout autocompleteAddressView;

  @NonNull
  public final BasicIconCV icMagnifierImageView;

  @NonNull
  public final FragmentContainerView mapFormFragment;

  @NonNull
  public final AnchoredImageView markerA1AnchoredImageView;

  @NonNull
  public final AnchoredImageView markerA2AnchoredImageView;

  /**
   * Holds the binding object for the included toolbar layout, so its inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarAppthemeBinding toolbar;

  @NonNull
  public final TextView valueAddressTextView;

  public ActivityMapFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionConfirmLocationButton,
      @NonNull RelativeLayout autocompleteAddressView,
      @NonNull BasicIconCV icMagnifierImageView, @NonNull FragmentContainerView mapFormFragment,
      @NonNull AnchoredImageView markerA1AnchoredImageView,
      @NonNull AnchoredImageView markerA2AnchoredImageView, @NonNull ToolbarAppthemeBinding toolbar,
      @NonNull TextView valueAddressTextView) {
    // Plain assignments with no checks; bind guarantees that none of these is null.
    this.rootView = rootView;
    this.actionConfirmLocationButton = actionConfirmLocationButton;
    this.autocompleteAddressView = autocompleteAddressView;
    this.icMagnifierImageView = icMagnifierImageView;
    this.mapFormFragment = mapFormFragment;
    this.markerA1AnchoredImageView = markerA1AnchoredImageView;
    this.markerA2AnchoredImageView = markerA2AnchoredImageView;
    this.toolbar = toolbar;
    this.valueAddressTextView = valueAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, and attaching is done
    // separately. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFormBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of here with id naming the absent view. For example, a missing
    // map container leaves id at R.id.mapFormFragment for the message below.
    missingId: {
      id = R.id.actionConfirmLocationButton;
      AppCompatButton actionConfirmLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmLocationButton == null) {
        break missingId;
      }

      id = R.id.autocompleteAddressView;
      RelativeLayout autocompleteAddressView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressView == null) {
        break missingId;
      }

      id = R.id.icMagnifierImageView;
      BasicIconCV icMagnifierImageView = ViewBindings.findChildViewById(rootView, id);
      if (icMagnifierImageView == null) {
        break missingId;
      }

      id = R.id.mapFormFragment;
      FragmentContainerView mapFormFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFormFragment == null) {
        break missingId;
      }

      id = R.id.markerA1AnchoredImageView;
      AnchoredImageView markerA1AnchoredImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerA1AnchoredImageView == null) {
        break missingId;
      }

      id = R.id.markerA2AnchoredImageView;
      AnchoredImageView markerA2AnchoredImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerA2AnchoredImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the presence of its ID is checked here; its
      // contents are bound by the nested call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the last lookup. Anything it throws is not caught here and
      // propagates before valueAddressTextView is checked.
      ToolbarAppthemeBinding binding_toolbar = ToolbarAppthemeBinding.bind(toolbar);

      id = R.id.valueAddressTextView;
      TextView valueAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueAddressTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested binding, not the
      // raw toolbar view, is passed to the constructor.
      return new ActivityMapFormBinding((ConstraintLayout) rootView, actionConfirmLocationButton,
          autocompleteAddressView, icMagnifierImageView, mapFormFragment, markerA1AnchoredImageView,
          markerA2AnchoredImageView, binding_toolbar, valueAddressTextView);
    }
    // Converts the failing ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
