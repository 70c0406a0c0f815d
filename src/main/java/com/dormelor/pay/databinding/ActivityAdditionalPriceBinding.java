/*
 * Holds typed references to the root ConstraintLayout of the activity_additional_price layout and
 * to nineteen of its child views, so callers read fields instead of repeating id lookups. Either
 * inflate overload builds the view tree from R.layout.activity_additional_price and hands its root
 * to bind. bind looks up each required id under that root and constructs the holder only once all
 * of them are found. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id, so bind never returns a half-filled holder. getRoot returns the top
 * ConstraintLayout.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ActivityAdditionalPriceBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; bind fails with
   * ClassCastException before construction if the layout's top element is any other type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBottomView;

  @NonNull
  public final ConstraintLayout addAdditionalDataView;

  @NonNull
  public final AppCompatButton addPriceButton;

  @NonNull
  public final AppCompatButton addPriceDataButton;

  @NonNull
  public final TitleNavBarCV additionalPriceToolbarView;

  /**
   * Declared as plain View, so only View methods are available through this field, and bind
   * accepts whatever view carries this id without a narrower type.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final ImageButton clearNewPriceButton;

  @NonNull
  public final NestedScrollView dataAvailableView;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final TextInputEditText newPriceTitleEditText;

  @NonNull
  public final TextInputEditText newPriceValueEditText;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final AppCompatButton saveDataPriceButton;

  @NonNull
  public final AppCompatCheckBox saveForAllTenantCheckbox;

  @NonNull
  public final AppCompatButton saveNewPriceButton;

  @NonNull
  public final TextView typeAdditionalPriceTextView;

  /**
   * Stores the given references as they are and performs no lookups or null checks of its own, so
   * the non-null contract on every field rests on callers passing real views, as bind does.
   */
  public ActivityAdditionalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBottomView, @NonNull ConstraintLayout addAdditionalDataView,
      @NonNull AppCompatButton addPriceButton, @NonNull AppCompatButton addPriceDataButton,
      @NonNull TitleNavBarCV additionalPriceToolbarView, @NonNull View blockView,
      @NonNull ImageButton clearNewPriceButton, @NonNull NestedScrollView dataAvailableView,
      @NonNull DividerCV dividerToolbarView, @NonNull TextInputEditText newPriceTitleEditText,
      @NonNull TextInputEditText newPriceValueEditText, @NonNull ImageView noDataImageView,
      @NonNull TextView noDataTextView, @NonNull ConstraintLayout noDataView,
      @NonNull RecyclerView priceRecyclerView, @NonNull AppCompatButton saveDataPriceButton,
      @NonNull AppCompatCheckBox saveForAllTenantCheckbox,
      @NonNull AppCompatButton saveNewPriceButton, @NonNull TextView typeAdditionalPriceTextView) {
    this.rootView = rootView;
    this.actionBottomView = actionBottomView;
    this.addAdditionalDataView = addAdditionalDataView;
    this.addPriceButton = addPriceButton;
    this.addPriceDataButton = addPriceDataButton;
    this.additionalPriceToolbarView = additionalPriceToolbarView;
    this.blockView = blockView;
    this.clearNewPriceButton = clearNewPriceButton;
    this.dataAvailableView = dataAvailableView;
    this.dividerToolbarView = dividerToolbarView;
    this.newPriceTitleEditText = newPriceTitleEditText;
    this.newPriceValueEditText = newPriceValueEditText;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.noDataView = noDataView;
    this.priceRecyclerView = priceRecyclerView;
    this.saveDataPriceButton = saveDataPriceButton;
    this.saveForAllTenantCheckbox = saveForAllTenantCheckbox;
    this.saveNewPriceButton = saveNewPriceButton;
    this.typeAdditionalPriceTextView = typeAdditionalPriceTextView;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching; with no parent, the
   * root's layout attributes are not turned into parent-specific layout params.
   */
  @NonNull
  public static ActivityAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be supplied only to shape layout params; attachToParent true with a null parent
   * reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_additional_price, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required id is missing the new tree is already
      // added to the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each step stores its id before
    // searching, so breaking out leaves id set to the first missing view and skips all later
    // lookups. For example, if actionBottomView is found but addAdditionalDataView is not, id
    // still holds R.id.addAdditionalDataView when control reaches the message below.
    missingId: {
      id = R.id.actionBottomView;
      LinearLayout actionBottomView = ViewBindings.findChildViewById(rootView, id);
      if (actionBottomView == null) {
        break missingId;
      }

      id = R.id.addAdditionalDataView;
      ConstraintLayout addAdditionalDataView = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalDataView == null) {
        break missingId;
      }

      id = R.id.addPriceButton;
      AppCompatButton addPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (addPriceButton == null) {
        break missingId;
      }

      id = R.id.addPriceDataButton;
      AppCompatButton addPriceDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addPriceDataButton == null) {
        break missingId;
      }

      id = R.id.additionalPriceToolbarView;
      TitleNavBarCV additionalPriceToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceToolbarView == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.clearNewPriceButton;
      ImageButton clearNewPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearNewPriceButton == null) {
        break missingId;
      }

      id = R.id.dataAvailableView;
      NestedScrollView dataAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (dataAvailableView == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.newPriceTitleEditText;
      TextInputEditText newPriceTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTitleEditText == null) {
        break missingId;
      }

      id = R.id.newPriceValueEditText;
      TextInputEditText newPriceValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPriceValueEditText == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.noDataView;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveDataPriceButton;
      AppCompatButton saveDataPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataPriceButton == null) {
        break missingId;
      }

      id = R.id.saveForAllTenantCheckbox;
      AppCompatCheckBox saveForAllTenantCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveForAllTenantCheckbox == null) {
        break missingId;
      }

      id = R.id.saveNewPriceButton;
      AppCompatButton saveNewPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPriceButton == null) {
        break missingId;
      }

      id = R.id.typeAdditionalPriceTextView;
      TextView typeAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeAdditionalPriceTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAdditionalPriceBinding((ConstraintLayout) rootView, actionBottomView,
          addAdditionalDataView, addPriceButton, addPriceDataButton, additionalPriceToolbarView,
          blockView, clearNewPriceButton, dataAvailableView, dividerToolbarView,
          newPriceTitleEditText, newPriceValueEditText, noDataImageView, noDataTextView, noDataView,
          priceRecyclerView, saveDataPriceButton, saveForAllTenantCheckbox, saveNewPriceButton,
          typeAdditionalPriceTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate need no throws clause to
    // receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
