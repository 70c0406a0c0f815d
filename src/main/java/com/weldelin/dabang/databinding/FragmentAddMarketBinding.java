/*
 * Connects the fragment_add_market layout to typed references, with one final field for each
 * required child view plus the root LinearLayout. Callers get an instance through inflate, which
 * builds the view tree from the layout resource and then hands the root to bind. They can also
 * call bind directly on a root that was inflated elsewhere. bind looks up every child by resource
 * id in a fixed order. It either passes all of them to the constructor or throws an exception
 * naming the first id it could not find. After construction the instance only holds these
 * references, and getRoot hands the root back so a host can install it as its view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.helper.AnchoredImageView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds 44 child view references plus the root. Every field is final and assigned exactly once in
 * the constructor, so a binding always points at the tree it was built from. Pointing at a
 * different tree needs a new instance from inflate or bind.
 */
public final class FragmentAddMarketBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the root it receives to LinearLayout before storing it, so
   * the layout's top-level element has to be a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCoverView;

  @NonNull
  public final TextView addressAutocompleteValueTextView;

  /**
   * This EditText and the TextInputLayout in tilAddressMarket are separate fields found by
   * separate id lookups. Nothing in this class ties one to the other beyond their ids in the
   * layout.
   */
  @NonNull
  public final EditText addressMarketEditText;

  @NonNull
  public final RelativeLayout autocompleteAddressView;

  @NonNull
  public final AnchoredImageView centerMarkerPin1ImageView;

  @NonNull
  public final AppCompatButton changeLocationButton;

  @NonNull
  public final TextView coverTitleTextView;

  @NonNull
  public final ImageView fbDeleteCoverImageView;

  /**
   * Bound from the id iv_magnifier, as the lookup in bind shows. Snake-case ids become camel-case
   * fields, so ll_expand_photo, ll_main_photo, ll_price_unit, til_address_market and
   * tv_title_address_market appear here as llExpandPhoto, llMainPhoto, llPriceUnit,
   * tilAddressMarket and tvTitleAddressMarket.
   */
  @NonNull
  public final BasicIconCV ivMagnifier;

  @NonNull
  public final LinearLayout llExpandPhoto;

  @NonNull
  public final LinearLayout llMainPhoto;

  @NonNull
  public final LinearLayout llPriceUnit;

  /**
   * Declared with the LockableScrollView type, so the view found under this id must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LockableScrollView lockableScrollView;

  @NonNull
  public final FrameLayout mapFormMarketView;

  @NonNull
  public final ExpandableHeightGridView marketCategoryGridView;

  @NonNull
  public final TextView marketCategoryTitleTextView;

  @NonNull
  public final ExpandableHeightGridView marketConditionGridView;

  @NonNull
  public final TextView marketConditionTitleTextView;

  @NonNull
  public final TextView marketDescTitleTextView;

  @NonNull
  public final EditText marketDescriptionEditText;

  @NonNull
  public final TextInputLayout marketDescriptionInputLayout;

  @NonNull
  public final TextView marketLocationTitleTextView;

  @NonNull
  public final EditText marketPhoneEditText;

  @NonNull
  public final TextInputLayout marketPhoneInputLayout;

  @NonNull
  public final TextView marketPhoneTextView;

  /**
   * Same class as marketCategoryGridView and marketConditionGridView. The three grids are told
   * apart only by their ids, and each one is a separate required lookup.
   */
  @NonNull
  public final ExpandableHeightGridView marketPhotoGridView;

  @NonNull
  public final EditText marketPriceEditText;

  @NonNull
  public final TextInputLayout marketPriceInputLayout;

  @NonNull
  public final TextView marketPriceTitleTextView;

  @NonNull
  public final TextView marketTitleTextView;

  @NonNull
  public final EditText marketUnitPriceEditText;

  @NonNull
  public final TextInputLayout marketUnitPriceInputLayout;

  @NonNull
  public final TextView marketUnitTitleTextView;

  @NonNull
  public final EditText marketUsernameEditText;

  @NonNull
  public final TextInputLayout marketUsernameInputLayout;

  @NonNull
  public final TextView marketUsernameTextView;

  @NonNull
  public final EditText marketplaceTitleEditText;

  @NonNull
  public final TextInputLayout marketplaceTitleInputLayout;

  @NonNull
  public final TextView photoCoverTextView;

  @NonNull
  public final ImageView thumbnailCoverImageView;

  @NonNull
  public final TextInputLayout tilAddressMarket;

  @NonNull
  public final TextView titlePhotoTextView;

  @NonNull
  public final TextView tvTitleAddressMarket;

  /**
   * Last field, last constructor parameter and last lookup in bind. All three lists follow one
   * order, which keeps the positional constructor call in bind matched up.
   */
  @NonNull
  public final AppCompatSpinner unitTypeSpinner;

  public FragmentAddMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCoverView, @NonNull TextView addressAutocompleteValueTextView,
      @NonNull EditText addressMarketEditText, @NonNull RelativeLayout autocompleteAddressView,
      @NonNull AnchoredImageView centerMarkerPin1ImageView,
      @NonNull AppCompatButton changeLocationButton, @NonNull TextView coverTitleTextView,
      @NonNull ImageView fbDeleteCoverImageView, @NonNull BasicIconCV ivMagnifier,
      @NonNull LinearLayout llExpandPhoto, @NonNull LinearLayout llMainPhoto,
      @NonNull LinearLayout llPriceUnit, @NonNull LockableScrollView lockableScrollView,
      @NonNull FrameLayout mapFormMarketView,
      @NonNull ExpandableHeightGridView marketCategoryGridView,
      @NonNull TextView marketCategoryTitleTextView,
      @NonNull ExpandableHeightGridView marketConditionGridView,
      @NonNull TextView marketConditionTitleTextView, @NonNull TextView marketDescTitleTextView,
      @NonNull EditText marketDescriptionEditText,
      @NonNull TextInputLayout marketDescriptionInputLayout,
      @NonNull TextView marketLocationTitleTextView, @NonNull EditText marketPhoneEditText,
      @NonNull TextInputLayout marketPhoneInputLayout, @NonNull TextView marketPhoneTextView,
      @NonNull ExpandableHeightGridView marketPhotoGridView, @NonNull EditText marketPriceEditText,
      @NonNull TextInputLayout marketPriceInputLayout,
      @NonNull TextView marketPriceTitleTextView, @NonNull TextView marketTitleTextView,
      @NonNull EditText marketUnitPriceEditText,
      @NonNull TextInputLayout marketUnitPriceInputLayout,
      @NonNull TextView marketUnitTitleTextView, @NonNull EditText marketUsernameEditText,
      @NonNull TextInputLayout marketUsernameInputLayout,
      @NonNull TextView marketUsernameTextView, @NonNull EditText marketplaceTitleEditText,
      @NonNull TextInputLayout marketplaceTitleInputLayout, @NonNull TextView photoCoverTextView,
      @NonNull ImageView thumbnailCoverImageView, @NonNull TextInputLayout tilAddressMarket,
      @NonNull TextView titlePhotoTextView, @NonNull TextView tvTitleAddressMarket,
      @NonNull AppCompatSpinner unitTypeSpinner) {
    this.rootView = rootView;
    this.addCoverView = addCoverView;
    this.addressAutocompleteValueTextView = addressAutocompleteValueTextView;
    this.addressMarketEditText = addressMarketEditText;
    this.autocompleteAddressView = autocompleteAddressView;
    this.centerMarkerPin1ImageView = centerMarkerPin1ImageView;
    this.changeLocationButton = changeLocationButton;
    this.coverTitleTextView = coverTitleTextView;
    this.fbDeleteCoverImageView = fbDeleteCoverImageView;
    this.ivMagnifier = ivMagnifier;
    this.llExpandPhoto = llExpandPhoto;
    this.llMainPhoto = llMainPhoto;
    this.llPriceUnit = llPriceUnit;
    this.lockableScrollView = lockableScrollView;
    this.mapFormMarketView = mapFormMarketView;
    this.marketCategoryGridView = marketCategoryGridView;
    this.marketCategoryTitleTextView = marketCategoryTitleTextView;
    this.marketConditionGridView = marketConditionGridView;
    this.marketConditionTitleTextView = marketConditionTitleTextView;
    this.marketDescTitleTextView = marketDescTitleTextView;
    this.marketDescriptionEditText = marketDescriptionEditText;
    this.marketDescriptionInputLayout = marketDescriptionInputLayout;
    this.marketLocationTitleTextView = marketLocationTitleTextView;
    this.marketPhoneEditText = marketPhoneEditText;
    this.marketPhoneInputLayout = marketPhoneInputLayout;
    this.marketPhoneTextView = marketPhoneTextView;
    this.marketPhotoGridView = marketPhotoGridView;
    this.marketPriceEditText = marketPriceEditText;
    this.marketPriceInputLayout = marketPriceInputLayout;
    this.marketPriceTitleTextView = marketPriceTitleTextView;
    this.marketTitleTextView = marketTitleTextView;
    this.marketUnitPriceEditText = marketUnitPriceEditText;
    this.marketUnitPriceInputLayout = marketUnitPriceInputLayout;
    this.marketUnitTitleTextView = marketUnitTitleTextView;
    this.marketUsernameEditText = marketUsernameEditText;
    this.marketUsernameInputLayout = marketUsernameInputLayout;
    this.marketUsernameTextView = marketUsernameTextView;
    this.marketplaceTitleEditText = marketplaceTitleEditText;
    this.marketplaceTitleInputLayout = marketplaceTitleInputLayout;
    this.photoCoverTextView = photoCoverTextView;
    this.thumbnailCoverImageView = thumbnailCoverImageView;
    this.tilAddressMarket = tilAddressMarket;
    this.titlePhotoTextView = titlePhotoTextView;
    this.tvTitleAddressMarket = tvTitleAddressMarket;
    this.unitTypeSpinner = unitTypeSpinner;
  }

  /**
   * Returns the exact root instance that bind received. The LinearLayout return type narrows the
   * View type declared by the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout params on the layout's root are not
    // resolved against any container. The three-argument form is needed when a target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets LayoutInflater build layout params suited to that parent, and attaching happens
    // as a separate step below.
    View root = inflater.inflate(R.layout.fragment_add_market, parent, false);
    // parent is dereferenced only on this branch. With attachToParent true and a null parent, a
    // NullPointerException is thrown after inflation but before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child view still ends in an exception even though
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Creates nothing itself and works on any root, whether inflated here or elsewhere. Every listed
   * id just has to exist somewhere under that root. Only views below the root are searched, and
   * the root itself is never matched by id.
   */
  @NonNull
  public static FragmentAddMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets a single break jump from any of the 44 checks straight to the error
    // path after the block. Reaching the return at its end means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id that
      // failed. For example, if addCoverView is found but addressAutocompleteValueTextView is not,
      // the second break leaves id set to R.id.addressAutocompleteValueTextView, and the message
      // names that view.
      id = R.id.addCoverView;
      // findChildViewById returns a type inferred from the declared local variable. A view that
      // exists but has a different class fails with a ClassCastException at this assignment and
      // never reaches the null check.
      ConstraintLayout addCoverView = ViewBindings.findChildViewById(rootView, id);
      if (addCoverView == null) {
        break missingId;
      }

      id = R.id.addressAutocompleteValueTextView;
      TextView addressAutocompleteValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressAutocompleteValueTextView == null) {
        break missingId;
      }

      id = R.id.addressMarketEditText;
      EditText addressMarketEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressMarketEditText == null) {
        break missingId;
      }

      id = R.id.autocompleteAddressView;
      RelativeLayout autocompleteAddressView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteAddressView == null) {
        break missingId;
      }

      id = R.id.centerMarkerPin1ImageView;
      AnchoredImageView centerMarkerPin1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerPin1ImageView == null) {
        break missingId;
      }

      id = R.id.changeLocationButton;
      AppCompatButton changeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationButton == null) {
        break missingId;
      }

      id = R.id.coverTitleTextView;
      TextView coverTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleTextView == null) {
        break missingId;
      }

      id = R.id.fbDeleteCoverImageView;
      ImageView fbDeleteCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbDeleteCoverImageView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. If several ids are absent, only the
      // first is reported, and the next one shows up only after that is resolved and bind runs
      // again.
      id = R.id.iv_magnifier;
      BasicIconCV ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.ll_expand_photo;
      LinearLayout llExpandPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llExpandPhoto == null) {
        break missingId;
      }

      id = R.id.ll_main_photo;
      LinearLayout llMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llMainPhoto == null) {
        break missingId;
      }

      id = R.id.ll_price_unit;
      LinearLayout llPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llPriceUnit == null) {
        break missingId;
      }

      // The scroll container is found by id like any other child. It is not assumed to be the
      // root, which is typed separately as LinearLayout.
      id = R.id.lockableScrollView;
      LockableScrollView lockableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lockableScrollView == null) {
        break missingId;
      }

      id = R.id.mapFormMarketView;
      FrameLayout mapFormMarketView = ViewBindings.findChildViewById(rootView, id);
      if (mapFormMarketView == null) {
        break missingId;
      }

      id = R.id.marketCategoryGridView;
      ExpandableHeightGridView marketCategoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (marketCategoryGridView == null) {
        break missingId;
      }

      id = R.id.marketCategoryTitleTextView;
      TextView marketCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketConditionGridView;
      ExpandableHeightGridView marketConditionGridView = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionGridView == null) {
        break missingId;
      }

      id = R.id.marketConditionTitleTextView;
      TextView marketConditionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketDescTitleTextView;
      TextView marketDescTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketDescTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketDescriptionEditText;
      EditText marketDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.marketDescriptionInputLayout;
      TextInputLayout marketDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.marketLocationTitleTextView;
      TextView marketLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketPhoneEditText;
      EditText marketPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketPhoneEditText == null) {
        break missingId;
      }

      id = R.id.marketPhoneInputLayout;
      TextInputLayout marketPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.marketPhoneTextView;
      TextView marketPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketPhoneTextView == null) {
        break missingId;
      }

      id = R.id.marketPhotoGridView;
      ExpandableHeightGridView marketPhotoGridView = ViewBindings.findChildViewById(rootView, id);
      if (marketPhotoGridView == null) {
        break missingId;
      }

      id = R.id.marketPriceEditText;
      EditText marketPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceEditText == null) {
        break missingId;
      }

      id = R.id.marketPriceInputLayout;
      TextInputLayout marketPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.marketPriceTitleTextView;
      TextView marketPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketTitleTextView;
      TextView marketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketUnitPriceEditText;
      EditText marketUnitPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketUnitPriceEditText == null) {
        break missingId;
      }

      id = R.id.marketUnitPriceInputLayout;
      TextInputLayout marketUnitPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketUnitPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.marketUnitTitleTextView;
      TextView marketUnitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketUnitTitleTextView == null) {
        break missingId;
      }

      id = R.id.marketUsernameEditText;
      EditText marketUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketUsernameEditText == null) {
        break missingId;
      }

      id = R.id.marketUsernameInputLayout;
      TextInputLayout marketUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketUsernameInputLayout == null) {
        break missingId;
      }

      id = R.id.marketUsernameTextView;
      TextView marketUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketUsernameTextView == null) {
        break missingId;
      }

      id = R.id.marketplaceTitleEditText;
      EditText marketplaceTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceTitleEditText == null) {
        break missingId;
      }

      id = R.id.marketplaceTitleInputLayout;
      TextInputLayout marketplaceTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.photoCoverTextView;
      TextView photoCoverTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCoverTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailCoverImageView;
      ImageView thumbnailCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCoverImageView == null) {
        break missingId;
      }

      // The text field for the address is looked up separately from addressMarketEditText above.
      // Both ids must be present for binding to succeed.
      id = R.id.til_address_market;
      TextInputLayout tilAddressMarket = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressMarket == null) {
        break missingId;
      }

      id = R.id.titlePhotoTextView;
      TextView titlePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoTextView == null) {
        break missingId;
      }

      id = R.id.tv_title_address_market;
      TextView tvTitleAddressMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddressMarket == null) {
        break missingId;
      }

      // Once this final check passes, every local variable in the block holds a non-null view of
      // its declared type.
      id = R.id.unitTypeSpinner;
      AppCompatSpinner unitTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeSpinner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the root
      // itself to be a LinearLayout, and any other root type throws a ClassCastException here,
      // after all 44 lookups have already passed.
      return new FragmentAddMarketBinding((LinearLayout) rootView, addCoverView,
          addressAutocompleteValueTextView, addressMarketEditText, autocompleteAddressView,
          centerMarkerPin1ImageView, changeLocationButton, coverTitleTextView,
          fbDeleteCoverImageView, ivMagnifier, llExpandPhoto, llMainPhoto, llPriceUnit,
          lockableScrollView, mapFormMarketView, marketCategoryGridView,
          marketCategoryTitleTextView, marketConditionGridView, marketConditionTitleTextView,
          marketDescTitleTextView, marketDescriptionEditText, marketDescriptionInputLayout,
          marketLocationTitleTextView, marketPhoneEditText, marketPhoneInputLayout,
          marketPhoneTextView, marketPhotoGridView, marketPriceEditText, marketPriceInputLayout,
          marketPriceTitleTextView, marketTitleTextView, marketUnitPriceEditText,
          marketUnitPriceInputLayout, marketUnitTitleTextView, marketUsernameEditText,
          marketUsernameInputLayout, marketUsernameTextView, marketplaceTitleEditText,
          marketplaceTitleInputLayout, photoCoverTextView, thumbnailCoverImageView,
          tilAddressMarket, titlePhotoTextView, tvTitleAddressMarket, unitTypeSpinner);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for a readable message. For an id unknown to the root's resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned. The caller gets either a fully populated instance or
    // this exception, whose message is the fixed prefix followed by the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
