/*
 * Binds the item_owner_additional_type layout, exposing an add button, a RecyclerView, and a title
 * row with its text and a switch, under a ConstraintLayout root. Either inflate overload inflates
 * the layout, optionally adds it to a parent and passes the root to bind. bind looks up the five
 * children in order and throws a NullPointerException naming the first ID it cannot find. The root
 * must be a ConstraintLayout for the final cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

public final class ItemOwnerAdditionalTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV addAdditionalPriceButton;

  /**
   * Only the RecyclerView itself is exposed here. Its adapter and layout manager are not set by
   * this class and have to be supplied by the caller.
   */
  @NonNull
  public final RecyclerView additionalPriceRecyclerView;

  @NonNull
  public final LinearLayout titleAdditionalTypeView;

  @NonNull
  public final TextView titleTypeTextView;

  @NonNull
  public final SwitchesCV typeSwitchView;

  public ItemOwnerAdditionalTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV addAdditionalPriceButton,
      @NonNull RecyclerView additionalPriceRecyclerView,
      @NonNull LinearLayout titleAdditionalTypeView, @NonNull TextView titleTypeTextView,
      @NonNull SwitchesCV typeSwitchView) {
    this.rootView = rootView;
    this.addAdditionalPriceButton = addAdditionalPriceButton;
    this.additionalPriceRecyclerView = additionalPriceRecyclerView;
    this.titleAdditionalTypeView = titleAdditionalTypeView;
    this.titleTypeTextView = titleTypeTextView;
    this.typeSwitchView = typeSwitchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerAdditionalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerAdditionalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when requested, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_owner_additional_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerAdditionalTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAdditionalPriceButton;
      ButtonCV addAdditionalPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalPriceButton == null) {
        break missingId;
      }

      id = R.id.additionalPriceRecyclerView;
      RecyclerView additionalPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceRecyclerView == null) {
        break missingId;
      }

      // titleAdditionalTypeView is looked up before titleTypeTextView, so if both are absent the
      // error names the LinearLayout, not the text view.
      id = R.id.titleAdditionalTypeView;
      LinearLayout titleAdditionalTypeView = ViewBindings.findChildViewById(rootView, id);
      if (titleAdditionalTypeView == null) {
        break missingId;
      }

      id = R.id.titleTypeTextView;
      TextView titleTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTextView == null) {
        break missingId;
      }

      id = R.id.typeSwitchView;
      SwitchesCV typeSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitchView == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null. The views stay owned by the inflated
      // hierarchy, and this object only keeps references to them.
      return new ItemOwnerAdditionalTypeBinding((ConstraintLayout) rootView,
          addAdditionalPriceButton, additionalPriceRecyclerView, titleAdditionalTypeView,
          titleTypeTextView, typeSwitchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
