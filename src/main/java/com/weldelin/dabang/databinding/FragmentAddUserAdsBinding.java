/*
 * Wraps the add-ads screen's view tree in an object with one final field for each required child
 * view, so callers reach those views without repeated lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass it to bind, and bind can also take a tree built
 * elsewhere. bind looks up the 14 child ids in a fixed order. It then either builds the binding or
 * throws an exception naming the first id it could not find. Instances share no state, and each
 * one holds references into a single tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from the constructor or from bind. The fields never change after
 * construction, so a binding stays tied to the one tree it was built from.
 */
public final class FragmentAddUserAdsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to ScrollView, so a root of any other class
   * fails at that cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton addPropertyButton;

  @NonNull
  public final RadioGroup adsNameRadioGroup;

  @NonNull
  public final AppCompatRadioButton apartmentRadioButton;

  @NonNull
  public final LinearLayout hadAccountView;

  @NonNull
  public final AppCompatSpinner inputAsSpinner;

  @NonNull
  public final AppCompatRadioButton kostRadioButton;

  @NonNull
  public final ImageView mamiLogoImageView;

  @NonNull
  public final AppCompatRadioButton marketplaceRadioButton;

  @NonNull
  public final TextInputEditText phoneOwnerEditText;

  @NonNull
  public final TextInputLayout phonePropertyInputLayout;

  @NonNull
  public final TextView subTitleAddAdsTextView;

  @NonNull
  public final TextView titleAddAdsTextView;

  @NonNull
  public final TextView titleInputIdentityTextView;

  @NonNull
  public final AppCompatRadioButton vacancyRadioButton;

  /**
   * Stores the references as given without checking them. Only bind makes sure every argument is
   * non-null.
   */
  public FragmentAddUserAdsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton addPropertyButton, @NonNull RadioGroup adsNameRadioGroup,
      @NonNull AppCompatRadioButton apartmentRadioButton, @NonNull LinearLayout hadAccountView,
      @NonNull AppCompatSpinner inputAsSpinner, @NonNull AppCompatRadioButton kostRadioButton,
      @NonNull ImageView mamiLogoImageView, @NonNull AppCompatRadioButton marketplaceRadioButton,
      @NonNull TextInputEditText phoneOwnerEditText,
      @NonNull TextInputLayout phonePropertyInputLayout, @NonNull TextView subTitleAddAdsTextView,
      @NonNull TextView titleAddAdsTextView, @NonNull TextView titleInputIdentityTextView,
      @NonNull AppCompatRadioButton vacancyRadioButton) {
    this.rootView = rootView;
    this.addPropertyButton = addPropertyButton;
    this.adsNameRadioGroup = adsNameRadioGroup;
    this.apartmentRadioButton = apartmentRadioButton;
    this.hadAccountView = hadAccountView;
    this.inputAsSpinner = inputAsSpinner;
    this.kostRadioButton = kostRadioButton;
    this.mamiLogoImageView = mamiLogoImageView;
    this.marketplaceRadioButton = marketplaceRadioButton;
    this.phoneOwnerEditText = phoneOwnerEditText;
    this.phonePropertyInputLayout = phonePropertyInputLayout;
    this.subTitleAddAdsTextView = subTitleAddAdsTextView;
    this.titleAddAdsTextView = titleAddAdsTextView;
    this.titleInputIdentityTextView = titleInputIdentityTextView;
    this.vacancyRadioButton = vacancyRadioButton;
  }

  /**
   * Returns the same ScrollView on every call, so callers can use it as the content of a fragment
   * or activity.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new tree stays detached and its root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAddUserAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentAddUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while keeping the tree detached. The explicit addView below is then the only attach step,
    // and root stays the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_user_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Lookups run in field order, at most 14 of them, and the first null ends the search before any
   * binding is built.
   */
  @NonNull
  public static FragmentAddUserAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      // For example, if both kostRadioButton and vacancyRadioButton are absent, the search stops
      // at kostRadioButton and only that id is reported.
      id = R.id.addPropertyButton;
      // The result is cast to the declared type at the assignment. A view under this id whose
      // class doesn't match therefore throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton addPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (addPropertyButton == null) {
        break missingId;
      }

      id = R.id.adsNameRadioGroup;
      RadioGroup adsNameRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsNameRadioGroup == null) {
        break missingId;
      }

      id = R.id.apartmentRadioButton;
      AppCompatRadioButton apartmentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (apartmentRadioButton == null) {
        break missingId;
      }

      id = R.id.hadAccountView;
      LinearLayout hadAccountView = ViewBindings.findChildViewById(rootView, id);
      if (hadAccountView == null) {
        break missingId;
      }

      id = R.id.inputAsSpinner;
      AppCompatSpinner inputAsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputAsSpinner == null) {
        break missingId;
      }

      id = R.id.kostRadioButton;
      AppCompatRadioButton kostRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (kostRadioButton == null) {
        break missingId;
      }

      id = R.id.mamiLogoImageView;
      ImageView mamiLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiLogoImageView == null) {
        break missingId;
      }

      id = R.id.marketplaceRadioButton;
      AppCompatRadioButton marketplaceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceRadioButton == null) {
        break missingId;
      }

      id = R.id.phoneOwnerEditText;
      TextInputEditText phoneOwnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneOwnerEditText == null) {
        break missingId;
      }

      id = R.id.phonePropertyInputLayout;
      TextInputLayout phonePropertyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonePropertyInputLayout == null) {
        break missingId;
      }

      id = R.id.subTitleAddAdsTextView;
      TextView subTitleAddAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleAddAdsTextView == null) {
        break missingId;
      }

      id = R.id.titleAddAdsTextView;
      TextView titleAddAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAdsTextView == null) {
        break missingId;
      }

      id = R.id.titleInputIdentityTextView;
      TextView titleInputIdentityTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInputIdentityTextView == null) {
        break missingId;
      }

      id = R.id.vacancyRadioButton;
      AppCompatRadioButton vacancyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRadioButton == null) {
        break missingId;
      }

      // Reached only when all 14 lookups found a view. The root cast runs last, so an absent child
      // is reported before a root of the wrong class.
      return new FragmentAddUserAdsBinding((ScrollView) rootView, addPropertyButton,
          adsNameRadioGroup, apartmentRadioButton, hadAccountView, inputAsSpinner, kostRadioButton,
          mamiLogoImageView, marketplaceRadioButton, phoneOwnerEditText, phonePropertyInputLayout,
          subTitleAddAdsTextView, titleAddAdsTextView, titleInputIdentityTextView,
          vacancyRadioButton);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/addPropertyButton, which makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, since a search that finds every view returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
