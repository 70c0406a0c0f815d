/*
 * Binds the activity_additional_price_v2 layout to a holder of its root ConstraintLayout and nine
 * required child views, among them a MamiPayLoadingView from a shared module. The inflate
 * overloads build the tree and pass its root to bind. bind fetches each id in turn and constructs
 * the holder only when all nine are present; otherwise it throws a NullPointerException that names
 * the first id not found. The fields are final, so each reference stays tied to the tree it was
 * bound from.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.dormelor.pay.R;

public final class ActivityAdditionalPriceV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addPriceButton;

  @NonNull
  public final RecyclerView additionalPriceRecyclerView;

  @NonNull
  public final TitleNavBarCV additionalPriceToolbarView;

  @NonNull
  public final AppCompatCheckBox applyAllCheckbox;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final NestedScrollView editPriceView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final AppCompatButton savePriceButton;

  /**
   * Assigns each argument to its field without checks; bind is the path that ensures none is null.
   */
  public ActivityAdditionalPriceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addPriceButton,
      @NonNull RecyclerView additionalPriceRecyclerView,
      @NonNull TitleNavBarCV additionalPriceToolbarView,
      @NonNull AppCompatCheckBox applyAllCheckbox, @NonNull DividerCV dividerToolbarView,
      @NonNull NestedScrollView editPriceView, @NonNull LinearLayout footerView,
      @NonNull MamiPayLoadingView loadingView, @NonNull AppCompatButton savePriceButton) {
    this.rootView = rootView;
    this.addPriceButton = addPriceButton;
    this.additionalPriceRecyclerView = additionalPriceRecyclerView;
    this.additionalPriceToolbarView = additionalPriceToolbarView;
    this.applyAllCheckbox = applyAllCheckbox;
    this.dividerToolbarView = dividerToolbarView;
    this.editPriceView = editPriceView;
    this.footerView = footerView;
    this.loadingView = loadingView;
    this.savePriceButton = savePriceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalPriceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalPriceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is needed even when attaching, because inflate returns the parent when asked
    // to attach, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_additional_price_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalPriceV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries out the id of the first absent view,
    // and views after it are never looked up. If only savePriceButton is absent, the eight earlier
    // lookups succeed and id is R.id.savePriceButton at the break.
    missingId: {
      id = R.id.addPriceButton;
      AppCompatButton addPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (addPriceButton == null) {
        break missingId;
      }

      id = R.id.additionalPriceRecyclerView;
      RecyclerView additionalPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.additionalPriceToolbarView;
      TitleNavBarCV additionalPriceToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceToolbarView == null) {
        break missingId;
      }

      id = R.id.applyAllCheckbox;
      AppCompatCheckBox applyAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (applyAllCheckbox == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.editPriceView;
      NestedScrollView editPriceView = ViewBindings.findChildViewById(rootView, id);
      if (editPriceView == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.savePriceButton;
      AppCompatButton savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityAdditionalPriceV2Binding((ConstraintLayout) rootView, addPriceButton,
          additionalPriceRecyclerView, additionalPriceToolbarView, applyAllCheckbox,
          dividerToolbarView, editPriceView, footerView, loadingView, savePriceButton);
    }
    // Converts the failing id to its resource name so the message reports which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
