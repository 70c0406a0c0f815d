/*
 * Holds typed references to the views of the fragment_owner_profile layout, so callers can reach
 * each one without looking it up by ID. Both inflate overloads inflate the layout unattached,
 * optionally add the root to a parent, and then hand the root to bind. bind finds every required
 * child by ID and passes them, with the root cast to ConstraintLayout, to the constructor. If a
 * required child is absent, bind throws a NullPointerException naming that resource instead of
 * returning a partly filled object. All fields are final, so an instance keeps pointing at the
 * same views for its whole lifetime.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentOwnerProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object that was passed to bind; bind casts it to
   * ConstraintLayout only after every child lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed in the layout under this ID is accepted by the
   * lookup without a cast failure.
   */
  @NonNull
  public final View accountLineView;

  /**
   * A ConstraintLayout Guideline; it draws nothing itself and only gives other views a position to
   * constrain against.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout entryPointSinggahSiniView;

  @NonNull
  public final View helpCenterLineView;

  /**
   * Typed as the app's LoadingView; the lookup casts its result to this type, so a different view
   * class under this ID throws ClassCastException inside bind.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View logoutLineView;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final TextView mamiHelpTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AppCompatImageView payOnTheSpotArrowImageView;

  @NonNull
  public final RelativeLayout payOnTheSpotView;

  @NonNull
  public final TextView paymentBadgeCounterTextView;

  @NonNull
  public final TextView paymentOnTheSpotStatusTextView;

  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final LinearLayout personalInformationView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView settingTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * RoundedImageView comes from the makeramen library; as with the other typed fields, the layout
   * must declare exactly this class (or a subclass) under the ID.
   */
  @NonNull
  public final RoundedImageView thumbnailProfileImageView;

  @NonNull
  public final TextView titleAccountTextView;

  @NonNull
  public final TextView titleHelpCenterTextView;

  @NonNull
  public final TextView titleServiceGuideTextView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final AppCompatImageView upgradeKosLevelArrowImageView;

  @NonNull
  public final RelativeLayout upgradeKosLevelView;

  @NonNull
  public final TextView userBadgeCounterTextView;

  public FragmentOwnerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountLineView, @NonNull Guideline endGuideline,
      @NonNull LinearLayout entryPointSinggahSiniView, @NonNull View helpCenterLineView,
      @NonNull LoadingView loadingView, @NonNull View logoutLineView,
      @NonNull TextView logoutTextView, @NonNull TextView mamiHelpTextView,
      @NonNull TextView nameTextView, @NonNull AppCompatImageView payOnTheSpotArrowImageView,
      @NonNull RelativeLayout payOnTheSpotView, @NonNull TextView paymentBadgeCounterTextView,
      @NonNull TextView paymentOnTheSpotStatusTextView, @NonNull LinearLayout paymentView,
      @NonNull LinearLayout personalInformationView, @NonNull TextView phoneNumberTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView settingTextView,
      @NonNull Guideline startGuideline, @NonNull TextView termsAndConditionsTextView,
      @NonNull RoundedImageView thumbnailProfileImageView, @NonNull TextView titleAccountTextView,
      @NonNull TextView titleHelpCenterTextView, @NonNull TextView titleServiceGuideTextView,
      @NonNull View topLineView, @NonNull AppCompatImageView upgradeKosLevelArrowImageView,
      @NonNull RelativeLayout upgradeKosLevelView, @NonNull TextView userBadgeCounterTextView) {
    this.rootView = rootView;
    this.accountLineView = accountLineView;
    this.endGuideline = endGuideline;
    this.entryPointSinggahSiniView = entryPointSinggahSiniView;
    this.helpCenterLineView = helpCenterLineView;
    this.loadingView = loadingView;
    this.logoutLineView = logoutLineView;
    this.logoutTextView = logoutTextView;
    this.mamiHelpTextView = mamiHelpTextView;
    this.nameTextView = nameTextView;
    this.payOnTheSpotArrowImageView = payOnTheSpotArrowImageView;
    this.payOnTheSpotView = payOnTheSpotView;
    this.paymentBadgeCounterTextView = paymentBadgeCounterTextView;
    this.paymentOnTheSpotStatusTextView = paymentOnTheSpotStatusTextView;
    this.paymentView = paymentView;
    this.personalInformationView = personalInformationView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.settingTextView = settingTextView;
    this.startGuideline = startGuideline;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.thumbnailProfileImageView = thumbnailProfileImageView;
    this.titleAccountTextView = titleAccountTextView;
    this.titleHelpCenterTextView = titleHelpCenterTextView;
    this.titleServiceGuideTextView = titleServiceGuideTextView;
    this.topLineView = topLineView;
    this.upgradeKosLevelArrowImageView = upgradeKosLevelArrowImageView;
    this.upgradeKosLevelView = upgradeKosLevelView;
    this.userBadgeCounterTextView = userBadgeCounterTextView;
  }

  /**
   * Returns the outermost ConstraintLayout, which is the view to put on screen or to return as a
   * fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_* attributes on the root are not turned into LayoutParams; use
   * the three-argument overload when a container is known.
   */
  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_owner_profile, parent, false);
    // Attaching needs a non-null parent; addView with no index puts the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order that matches the field order; for example, if both logoutTextView
   * and nameTextView are absent, the error names logoutTextView because it is looked up first.
   */
  @NonNull
  public static FragmentOwnerProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which lands on the
    // error code after the block.
    missingId: {
      id = R.id.accountLineView;
      // findChildViewById searches the descendants of rootView and not rootView itself, so an ID
      // that sits only on the root is reported as missing.
      View accountLineView = ViewBindings.findChildViewById(rootView, id);
      if (accountLineView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.entryPointSinggahSiniView;
      LinearLayout entryPointSinggahSiniView = ViewBindings.findChildViewById(rootView, id);
      if (entryPointSinggahSiniView == null) {
        break missingId;
      }

      id = R.id.helpCenterLineView;
      View helpCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterLineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.logoutLineView;
      View logoutLineView = ViewBindings.findChildViewById(rootView, id);
      if (logoutLineView == null) {
        break missingId;
      }

      id = R.id.logoutTextView;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      id = R.id.mamiHelpTextView;
      TextView mamiHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiHelpTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.payOnTheSpotArrowImageView;
      // The generic lookup infers AppCompatImageView from the assignment, and the cast happens at
      // this line.
      AppCompatImageView payOnTheSpotArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (payOnTheSpotArrowImageView == null) {
        break missingId;
      }

      id = R.id.payOnTheSpotView;
      RelativeLayout payOnTheSpotView = ViewBindings.findChildViewById(rootView, id);
      if (payOnTheSpotView == null) {
        break missingId;
      }

      id = R.id.paymentBadgeCounterTextView;
      TextView paymentBadgeCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBadgeCounterTextView == null) {
        break missingId;
      }

      id = R.id.paymentOnTheSpotStatusTextView;
      TextView paymentOnTheSpotStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOnTheSpotStatusTextView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      LinearLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.personalInformationView;
      LinearLayout personalInformationView = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      TextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailProfileImageView;
      // Here the lookup is cast to RoundedImageView, so a plain ImageView under this ID in the
      // layout fails at this point.
      RoundedImageView thumbnailProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProfileImageView == null) {
        break missingId;
      }

      id = R.id.titleAccountTextView;
      TextView titleAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAccountTextView == null) {
        break missingId;
      }

      id = R.id.titleHelpCenterTextView;
      TextView titleHelpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHelpCenterTextView == null) {
        break missingId;
      }

      id = R.id.titleServiceGuideTextView;
      TextView titleServiceGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleServiceGuideTextView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.upgradeKosLevelArrowImageView;
      AppCompatImageView upgradeKosLevelArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeKosLevelArrowImageView == null) {
        break missingId;
      }

      id = R.id.upgradeKosLevelView;
      RelativeLayout upgradeKosLevelView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeKosLevelView == null) {
        break missingId;
      }

      id = R.id.userBadgeCounterTextView;
      TextView userBadgeCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (userBadgeCounterTextView == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentOwnerProfileBinding((ConstraintLayout) rootView, accountLineView,
          endGuideline, entryPointSinggahSiniView, helpCenterLineView, loadingView, logoutLineView,
          logoutTextView, mamiHelpTextView, nameTextView, payOnTheSpotArrowImageView,
          payOnTheSpotView, paymentBadgeCounterTextView, paymentOnTheSpotStatusTextView,
          paymentView, personalInformationView, phoneNumberTextView, privacyPolicyTextView,
          settingTextView, startGuideline, termsAndConditionsTextView, thumbnailProfileImageView,
          titleAccountTextView, titleHelpCenterTextView, titleServiceGuideTextView, topLineView,
          upgradeKosLevelArrowImageView, upgradeKosLevelView, userBadgeCounterTextView);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is thrown, a caller catching that type also catches a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
