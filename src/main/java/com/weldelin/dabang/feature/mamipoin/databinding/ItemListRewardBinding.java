/*
 * Gives typed access to the views of the item_list_reward layout. The inflate methods build that
 * layout and hand its root to bind. bind looks up five required children by ID in a fixed order.
 * It then either returns a binding holding them with the root, or throws naming the first ID it
 * could not find. The binding only keeps references; it sets no text and adds no listeners.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemListRewardBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout defaultVoucherView;

  @NonNull
  public final TextView titleAvailableRewardTextView;

  @NonNull
  public final View twoDashLineView;

  @NonNull
  public final TextView valueAvailableRewardTextView;

  @NonNull
  public final LinearLayout valueMamipointView;

  /**
   * Only assigns the references and does no lookup or check of its own, so bind is where the
   * presence of each view is verified before this runs.
   */
  public ItemListRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout defaultVoucherView,
      @NonNull TextView titleAvailableRewardTextView, @NonNull View twoDashLineView,
      @NonNull TextView valueAvailableRewardTextView, @NonNull LinearLayout valueMamipointView) {
    this.rootView = rootView;
    this.defaultVoucherView = defaultVoucherView;
    this.titleAvailableRewardTextView = titleAvailableRewardTextView;
    this.twoDashLineView = twoDashLineView;
    this.valueAvailableRewardTextView = valueAvailableRewardTextView;
    this.valueMamipointView = valueMamipointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the lookup
    // that failed. For example, if defaultVoucherView is found but titleAvailableRewardTextView is
    // not, id ends as R.id.titleAvailableRewardTextView and the last three lookups are skipped.
    missingId: {
      id = R.id.defaultVoucherView;
      ConstraintLayout defaultVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (defaultVoucherView == null) {
        break missingId;
      }

      id = R.id.titleAvailableRewardTextView;
      TextView titleAvailableRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAvailableRewardTextView == null) {
        break missingId;
      }

      id = R.id.twoDashLineView;
      View twoDashLineView = ViewBindings.findChildViewById(rootView, id);
      if (twoDashLineView == null) {
        break missingId;
      }

      id = R.id.valueAvailableRewardTextView;
      TextView valueAvailableRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueAvailableRewardTextView == null) {
        break missingId;
      }

      id = R.id.valueMamipointView;
      LinearLayout valueMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (valueMamipointView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemListRewardBinding((LinearLayout) rootView, defaultVoucherView,
          titleAvailableRewardTextView, twoDashLineView, valueAvailableRewardTextView,
          valueMamipointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException carrying the resource name, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the new root rather than parent,
    // which is what bind needs; parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.item_list_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
