/*
 * Wraps the views of the activity_additional_data_mamipoint layout in one object. Its final fields
 * give typed access to the root ConstraintLayout and twenty-three named descendants. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind directly on a view tree they already hold. bind looks up each view by id in a fixed
 * order and builds the binding only once every lookup has succeeded. The first missing id stops
 * the search and becomes a NullPointerException naming that id.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot.
 * Every field is final and set once in the constructor, so a binding points at the same view
 * objects for its whole life.
 */
public final class ActivityAdditionalDataMamipointBinding implements ViewBinding {
  /**
   * rootView is the very view that bind received, cast to ConstraintLayout; it is the only field
   * not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView additionalDataMamipointToolbarView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatEditText nameRedeemEditText;

  @NonNull
  public final TextInputLayout nameRedeemTextInputLayout;

  @NonNull
  public final TextInputEditText notesRedeemEditText;

  @NonNull
  public final AppCompatEditText phoneRedeemEditText;

  @NonNull
  public final TextInputLayout phoneRedeemTextInputLayout;

  @NonNull
  public final LinearLayout redeemForGoodsView;

  @NonNull
  public final LinearLayout redeemForPLNView;

  @NonNull
  public final LinearLayout redeemForPulsaView;

  @NonNull
  public final AppCompatButton redeemPointButton;

  @NonNull
  public final AppCompatCheckBox targetRedeemCheckbox;

  @NonNull
  public final AppCompatEditText targetRedeemEditText;

  @NonNull
  public final TextInputEditText targetRedeemGoodsEditText;

  @NonNull
  public final TextInputLayout targetRedeemGoodsTextInputLayout;

  @NonNull
  public final AppCompatEditText targetRedeemPLNEditText;

  @NonNull
  public final TextInputLayout targetRedeemPLNTextInputLayout;

  @NonNull
  public final TextInputLayout targetRedeemTextInputLayout;

  @NonNull
  public final TextView textCounterAddressTextView;

  @NonNull
  public final TextView textCounterNotesTextView;

  @NonNull
  public final TextView titleTargetRedeemPLNTextView;

  @NonNull
  public final TextView titleTargetRedeemTextView;

  public ActivityAdditionalDataMamipointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView additionalDataMamipointToolbarView,
      @NonNull LinearLayout linearLayout10, @NonNull LoadingView loadingView,
      @NonNull AppCompatEditText nameRedeemEditText,
      @NonNull TextInputLayout nameRedeemTextInputLayout,
      @NonNull TextInputEditText notesRedeemEditText,
      @NonNull AppCompatEditText phoneRedeemEditText,
      @NonNull TextInputLayout phoneRedeemTextInputLayout,
      @NonNull LinearLayout redeemForGoodsView, @NonNull LinearLayout redeemForPLNView,
      @NonNull LinearLayout redeemForPulsaView, @NonNull AppCompatButton redeemPointButton,
      @NonNull AppCompatCheckBox targetRedeemCheckbox,
      @NonNull AppCompatEditText targetRedeemEditText,
      @NonNull TextInputEditText targetRedeemGoodsEditText,
      @NonNull TextInputLayout targetRedeemGoodsTextInputLayout,
      @NonNull AppCompatEditText targetRedeemPLNEditText,
      @NonNull TextInputLayout targetRedeemPLNTextInputLayout,
      @NonNull TextInputLayout targetRedeemTextInputLayout,
      @NonNull TextView textCounterAddressTextView, @NonNull TextView textCounterNotesTextView,
      @NonNull TextView titleTargetRedeemPLNTextView,
      @NonNull TextView titleTargetRedeemTextView) {
    this.rootView = rootView;
    this.additionalDataMamipointToolbarView = additionalDataMamipointToolbarView;
    this.linearLayout10 = linearLayout10;
    this.loadingView = loadingView;
    this.nameRedeemEditText = nameRedeemEditText;
    this.nameRedeemTextInputLayout = nameRedeemTextInputLayout;
    this.notesRedeemEditText = notesRedeemEditText;
    this.phoneRedeemEditText = phoneRedeemEditText;
    this.phoneRedeemTextInputLayout = phoneRedeemTextInputLayout;
    this.redeemForGoodsView = redeemForGoodsView;
    this.redeemForPLNView = redeemForPLNView;
    this.redeemForPulsaView = redeemForPulsaView;
    this.redeemPointButton = redeemPointButton;
    this.targetRedeemCheckbox = targetRedeemCheckbox;
    this.targetRedeemEditText = targetRedeemEditText;
    this.targetRedeemGoodsEditText = targetRedeemGoodsEditText;
    this.targetRedeemGoodsTextInputLayout = targetRedeemGoodsTextInputLayout;
    this.targetRedeemPLNEditText = targetRedeemPLNEditText;
    this.targetRedeemPLNTextInputLayout = targetRedeemPLNTextInputLayout;
    this.targetRedeemTextInputLayout = targetRedeemTextInputLayout;
    this.textCounterAddressTextView = textCounterAddressTextView;
    this.textCounterNotesTextView = textCounterNotesTextView;
    this.titleTargetRedeemPLNTextView = titleTargetRedeemPLNTextView;
    this.titleTargetRedeemTextView = titleTargetRedeemTextView;
  }

  /**
   * Returns the stored root; the narrower ConstraintLayout return type is a covariant override of
   * the ViewBinding method, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root is detached and takes no layout params from a container.
   */
  @NonNull
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself, while a non-null parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_additional_data_mamipoint, parent, false);
    // Attaching here adds the root as the parent's last child before bind runs, so the view stays
    // in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches rootView's
   * descendants, and assigns the result to a local of the declared type. A view that has the right
   * id but a different class fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityAdditionalDataMamipointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this labelled block and skips the return, so the code after
    // the block runs only when some view is missing. The label shares its name with the String
    // declared below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.additionalDataMamipointToolbarView;
      ToolbarView additionalDataMamipointToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (additionalDataMamipointToolbarView == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameRedeemEditText;
      AppCompatEditText nameRedeemEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameRedeemEditText == null) {
        break missingId;
      }

      id = R.id.nameRedeemTextInputLayout;
      TextInputLayout nameRedeemTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameRedeemTextInputLayout == null) {
        break missingId;
      }

      id = R.id.notesRedeemEditText;
      TextInputEditText notesRedeemEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesRedeemEditText == null) {
        break missingId;
      }

      id = R.id.phoneRedeemEditText;
      AppCompatEditText phoneRedeemEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneRedeemEditText == null) {
        break missingId;
      }

      id = R.id.phoneRedeemTextInputLayout;
      TextInputLayout phoneRedeemTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneRedeemTextInputLayout == null) {
        break missingId;
      }

      id = R.id.redeemForGoodsView;
      LinearLayout redeemForGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (redeemForGoodsView == null) {
        break missingId;
      }

      id = R.id.redeemForPLNView;
      LinearLayout redeemForPLNView = ViewBindings.findChildViewById(rootView, id);
      if (redeemForPLNView == null) {
        break missingId;
      }

      id = R.id.redeemForPulsaView;
      LinearLayout redeemForPulsaView = ViewBindings.findChildViewById(rootView, id);
      if (redeemForPulsaView == null) {
        break missingId;
      }

      id = R.id.redeemPointButton;
      AppCompatButton redeemPointButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointButton == null) {
        break missingId;
      }

      id = R.id.targetRedeemCheckbox;
      AppCompatCheckBox targetRedeemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemCheckbox == null) {
        break missingId;
      }

      id = R.id.targetRedeemEditText;
      AppCompatEditText targetRedeemEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemEditText == null) {
        break missingId;
      }

      id = R.id.targetRedeemGoodsEditText;
      TextInputEditText targetRedeemGoodsEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemGoodsEditText == null) {
        break missingId;
      }

      id = R.id.targetRedeemGoodsTextInputLayout;
      TextInputLayout targetRedeemGoodsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemGoodsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.targetRedeemPLNEditText;
      AppCompatEditText targetRedeemPLNEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemPLNEditText == null) {
        break missingId;
      }

      id = R.id.targetRedeemPLNTextInputLayout;
      TextInputLayout targetRedeemPLNTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemPLNTextInputLayout == null) {
        break missingId;
      }

      id = R.id.targetRedeemTextInputLayout;
      TextInputLayout targetRedeemTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetRedeemTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textCounterAddressTextView;
      TextView textCounterAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCounterAddressTextView == null) {
        break missingId;
      }

      id = R.id.textCounterNotesTextView;
      TextView textCounterNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCounterNotesTextView == null) {
        break missingId;
      }

      id = R.id.titleTargetRedeemPLNTextView;
      TextView titleTargetRedeemPLNTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetRedeemPLNTextView == null) {
        break missingId;
      }

      id = R.id.titleTargetRedeemTextView;
      TextView titleTargetRedeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetRedeemTextView == null) {
        break missingId;
      }

      // rootView is cast, not searched for. A tree whose top view is not a ConstraintLayout
      // therefore passes every lookup above and then throws a ClassCastException here.
      return new ActivityAdditionalDataMamipointBinding((ConstraintLayout) rootView,
          additionalDataMamipointToolbarView, linearLayout10, loadingView, nameRedeemEditText,
          nameRedeemTextInputLayout, notesRedeemEditText, phoneRedeemEditText,
          phoneRedeemTextInputLayout, redeemForGoodsView, redeemForPLNView, redeemForPulsaView,
          redeemPointButton, targetRedeemCheckbox, targetRedeemEditText, targetRedeemGoodsEditText,
          targetRedeemGoodsTextInputLayout, targetRedeemPLNEditText, targetRedeemPLNTextInputLayout,
          targetRedeemTextInputLayout, textCounterAddressTextView, textCounterNotesTextView,
          titleTargetRedeemPLNTextView, titleTargetRedeemTextView);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a name
    // of the form package:id/entry. For example, if targetRedeemCheckbox is absent but the twelve
    // views looked up before it exist, id is R.id.targetRedeemCheckbox and that name is reported.
    // Views later in the order are never checked, so only the first gap shows.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resolved name with String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
