/*
 * Binds the views of the activity_detail_redeem layout to typed final fields, so callers reach
 * each widget without their own findViewById calls. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up all 28 child views by id, in the order the fields are
 * declared, and passes them with the root to the constructor. Each lookup is checked before the
 * next one runs: the first view not found stops the search and raises a NullPointerException
 * naming that id, so a returned binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityDetailRedeemBinding implements ViewBinding {
  /**
   * The layout root that bind received; getRoot returns this same object, and every other field is
   * a view found beneath it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView contactAdminMamipoinButton;

  @NonNull
  public final ToolbarView detailRedeemToolbarView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ImageView firstRedeemImageView;

  @NonNull
  public final View headerRedeemView;

  @NonNull
  public final LinearLayout historyPointView;

  @NonNull
  public final TextView idRedeemTextView;

  @NonNull
  public final TextView idRedeemValueTextView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout myRewardView;

  @NonNull
  public final TextView notifNeedHelpView;

  @NonNull
  public final ImageView onProcessRedeemImageView;

  @NonNull
  public final TextView onProcessRewardTextView;

  @NonNull
  public final TextView poinTitleTextView;

  @NonNull
  public final View processLineView;

  @NonNull
  public final TextView redeemNotesTextView;

  @NonNull
  public final TextView redeemPointTextView;

  @NonNull
  public final TextView redeemedTextView;

  @NonNull
  public final View successFirstLineView;

  @NonNull
  public final ImageView successRedeemImageView;

  @NonNull
  public final TextView successRedeemTextView;

  @NonNull
  public final View successSecondLineView;

  @NonNull
  public final TextView successTextView;

  @NonNull
  public final TextView textSuccessFirstLineVIew;

  @NonNull
  public final TextView titleRedeemTextView;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own, so a caller using
   * it directly rather than through bind must pass views from the same inflated tree.
   */
  public ActivityDetailRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView contactAdminMamipoinButton,
      @NonNull ToolbarView detailRedeemToolbarView, @NonNull RecyclerView faqRecyclerView,
      @NonNull ImageView firstRedeemImageView, @NonNull View headerRedeemView,
      @NonNull LinearLayout historyPointView, @NonNull TextView idRedeemTextView,
      @NonNull TextView idRedeemValueTextView, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout linearLayout7, @NonNull LoadingView loadingView,
      @NonNull NestedScrollView mainScrollView, @NonNull LinearLayout myRewardView,
      @NonNull TextView notifNeedHelpView, @NonNull ImageView onProcessRedeemImageView,
      @NonNull TextView onProcessRewardTextView, @NonNull TextView poinTitleTextView,
      @NonNull View processLineView, @NonNull TextView redeemNotesTextView,
      @NonNull TextView redeemPointTextView, @NonNull TextView redeemedTextView,
      @NonNull View successFirstLineView, @NonNull ImageView successRedeemImageView,
      @NonNull TextView successRedeemTextView, @NonNull View successSecondLineView,
      @NonNull TextView successTextView, @NonNull TextView textSuccessFirstLineVIew,
      @NonNull TextView titleRedeemTextView) {
    this.rootView = rootView;
    this.contactAdminMamipoinButton = contactAdminMamipoinButton;
    this.detailRedeemToolbarView = detailRedeemToolbarView;
    this.faqRecyclerView = faqRecyclerView;
    this.firstRedeemImageView = firstRedeemImageView;
    this.headerRedeemView = headerRedeemView;
    this.historyPointView = historyPointView;
    this.idRedeemTextView = idRedeemTextView;
    this.idRedeemValueTextView = idRedeemValueTextView;
    this.imageView5 = imageView5;
    this.linearLayout7 = linearLayout7;
    this.loadingView = loadingView;
    this.mainScrollView = mainScrollView;
    this.myRewardView = myRewardView;
    this.notifNeedHelpView = notifNeedHelpView;
    this.onProcessRedeemImageView = onProcessRedeemImageView;
    this.onProcessRewardTextView = onProcessRewardTextView;
    this.poinTitleTextView = poinTitleTextView;
    this.processLineView = processLineView;
    this.redeemNotesTextView = redeemNotesTextView;
    this.redeemPointTextView = redeemPointTextView;
    this.redeemedTextView = redeemedTextView;
    this.successFirstLineView = successFirstLineView;
    this.successRedeemImageView = successRedeemImageView;
    this.successRedeemTextView = successRedeemTextView;
    this.successSecondLineView = successSecondLineView;
    this.successTextView = successTextView;
    this.textSuccessFirstLineVIew = textSuccessFirstLineVIew;
    this.titleRedeemTextView = titleRedeemTextView;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as ConstraintLayout rather
   * than View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, LayoutInflater has
   * nothing to build layout params against, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to resolve the root's layout params. When attachToParent is true the root
   * is added to it with addView afterward, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the layout root itself rather than
    // the parent, and that root is what bind has to search.
    View root = inflater.inflate(R.layout.activity_detail_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned views are already in the parent's
    // hierarchy when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, however it was inflated, and builds the
   * binding from it without inflating anything itself.
   */
  @NonNull
  public static ActivityDetailRedeemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // error code below, and that code is reached only by such a break.
    missingId: {
      // Each step stores the id before looking it up, so when a lookup fails, id still names the
      // view that was not found.
      id = R.id.contactAdminMamipoinButton;
      // findChildViewById returns null when no view under rootView has this id, and the check
      // below turns that null into the error path.
      MamiButtonView contactAdminMamipoinButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAdminMamipoinButton == null) {
        break missingId;
      }

      id = R.id.detailRedeemToolbarView;
      ToolbarView detailRedeemToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailRedeemToolbarView == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstRedeemImageView;
      ImageView firstRedeemImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstRedeemImageView == null) {
        break missingId;
      }

      // Worked case: if only headerRedeemView is absent, the first four lookups succeed, id is set
      // to R.id.headerRedeemView, the lookup returns null, and break skips every later lookup and
      // the return.
      id = R.id.headerRedeemView;
      View headerRedeemView = ViewBindings.findChildViewById(rootView, id);
      if (headerRedeemView == null) {
        break missingId;
      }

      id = R.id.historyPointView;
      LinearLayout historyPointView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointView == null) {
        break missingId;
      }

      id = R.id.idRedeemTextView;
      TextView idRedeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (idRedeemTextView == null) {
        break missingId;
      }

      id = R.id.idRedeemValueTextView;
      TextView idRedeemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (idRedeemValueTextView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. The view with this id must be a ConstraintLayout or a subclass, or the cast
      // throws ClassCastException.
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.myRewardView;
      LinearLayout myRewardView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardView == null) {
        break missingId;
      }

      id = R.id.notifNeedHelpView;
      TextView notifNeedHelpView = ViewBindings.findChildViewById(rootView, id);
      if (notifNeedHelpView == null) {
        break missingId;
      }

      id = R.id.onProcessRedeemImageView;
      ImageView onProcessRedeemImageView = ViewBindings.findChildViewById(rootView, id);
      if (onProcessRedeemImageView == null) {
        break missingId;
      }

      id = R.id.onProcessRewardTextView;
      TextView onProcessRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (onProcessRewardTextView == null) {
        break missingId;
      }

      id = R.id.poinTitleTextView;
      TextView poinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (poinTitleTextView == null) {
        break missingId;
      }

      id = R.id.processLineView;
      View processLineView = ViewBindings.findChildViewById(rootView, id);
      if (processLineView == null) {
        break missingId;
      }

      id = R.id.redeemNotesTextView;
      TextView redeemNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNotesTextView == null) {
        break missingId;
      }

      id = R.id.redeemPointTextView;
      TextView redeemPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointTextView == null) {
        break missingId;
      }

      id = R.id.redeemedTextView;
      TextView redeemedTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemedTextView == null) {
        break missingId;
      }

      id = R.id.successFirstLineView;
      View successFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (successFirstLineView == null) {
        break missingId;
      }

      id = R.id.successRedeemImageView;
      ImageView successRedeemImageView = ViewBindings.findChildViewById(rootView, id);
      if (successRedeemImageView == null) {
        break missingId;
      }

      id = R.id.successRedeemTextView;
      TextView successRedeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (successRedeemTextView == null) {
        break missingId;
      }

      id = R.id.successSecondLineView;
      View successSecondLineView = ViewBindings.findChildViewById(rootView, id);
      if (successSecondLineView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      TextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      id = R.id.textSuccessFirstLineVIew;
      TextView textSuccessFirstLineVIew = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessFirstLineVIew == null) {
        break missingId;
      }

      // Last of the 28 lookups; control reaches the return only after this one also finds its
      // view.
      id = R.id.titleRedeemTextView;
      TextView titleRedeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRedeemTextView == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityDetailRedeemBinding((ConstraintLayout) rootView,
          contactAdminMamipoinButton, detailRedeemToolbarView, faqRecyclerView, firstRedeemImageView,
          headerRedeemView, historyPointView, idRedeemTextView, idRedeemValueTextView, imageView5,
          linearLayout7, loadingView, mainScrollView, myRewardView, notifNeedHelpView,
          onProcessRedeemImageView, onProcessRewardTextView, poinTitleTextView, processLineView,
          redeemNotesTextView, redeemPointTextView, redeemedTextView, successFirstLineView,
          successRedeemImageView, successRedeemTextView, successSecondLineView, successTextView,
          textSuccessFirstLineVIew, titleRedeemTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the view, for example ending in id/headerRedeemView, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this binding disagree about which views
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
