/*
 * Builds a typed holder for the owner identity-verification screen's views. It can inflate
 * R.layout.activity_owner_verification_identity or bind a tree that is already inflated. Both
 * inflate overloads end in bind, which resolves each child by ID in a fixed order and calls the
 * constructor only after all of them are found, so a returned instance has every field set. The
 * instance holds only references to views that already exist; it keeps no other state and creates
 * no views. A layout missing any listed ID makes bind throw instead of returning a partial
 * binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

/**
 * The root and each bound view are public final fields assigned once in the constructor, so
 * callers read them directly and nothing here reassigns them.
 */
public final class ActivityOwnerVerificationIdentityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the view it is given, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView backButton;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView firstPhotoCheckImageView;

  @NonNull
  public final View firstPhotoLineView;

  @NonNull
  public final TextView firstPhotoNumberTextView;

  @NonNull
  public final TextView firstPhotoTextView;

  @NonNull
  public final TextView identityOptionsTextView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView messageIdentityOptionsTextView;

  @NonNull
  public final TextView messageVerificationTextView;

  /**
   * Not found by a child lookup: bind sets this to the same object as rootView, so both fields
   * point at the one root layout.
   */
  @NonNull
  public final ConstraintLayout ownerVerificationIdentityView;

  @NonNull
  public final View secondPhotoLineView;

  @NonNull
  public final TextView secondPhotoNumberTextView;

  @NonNull
  public final TextView secondPhotoTextView;

  @NonNull
  public final MamiButtonView startButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleVerificationTextView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores each reference as given and checks nothing itself; bind is the path that null-checks
   * every argument first.
   */
  public ActivityOwnerVerificationIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView backButton, @NonNull View bottomLineView,
      @NonNull LinearLayout buttonView, @NonNull Group contentGroup,
      @NonNull ScrollView contentScrollView, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView firstPhotoCheckImageView, @NonNull View firstPhotoLineView,
      @NonNull TextView firstPhotoNumberTextView, @NonNull TextView firstPhotoTextView,
      @NonNull TextView identityOptionsTextView, @NonNull MamiPayLoadingView loadingView,
      @NonNull TextView messageIdentityOptionsTextView,
      @NonNull TextView messageVerificationTextView,
      @NonNull ConstraintLayout ownerVerificationIdentityView, @NonNull View secondPhotoLineView,
      @NonNull TextView secondPhotoNumberTextView, @NonNull TextView secondPhotoTextView,
      @NonNull MamiButtonView startButton, @NonNull Guideline startGuideline,
      @NonNull TextView titleVerificationTextView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLineView = bottomLineView;
    this.buttonView = buttonView;
    this.contentGroup = contentGroup;
    this.contentScrollView = contentScrollView;
    this.endGuideline = endGuideline;
    this.firstPhotoCheckImageView = firstPhotoCheckImageView;
    this.firstPhotoLineView = firstPhotoLineView;
    this.firstPhotoNumberTextView = firstPhotoNumberTextView;
    this.firstPhotoTextView = firstPhotoTextView;
    this.identityOptionsTextView = identityOptionsTextView;
    this.loadingView = loadingView;
    this.messageIdentityOptionsTextView = messageIdentityOptionsTextView;
    this.messageVerificationTextView = messageVerificationTextView;
    this.ownerVerificationIdentityView = ownerVerificationIdentityView;
    this.secondPhotoLineView = secondPhotoLineView;
    this.secondPhotoNumberTextView = secondPhotoNumberTextView;
    this.secondPhotoTextView = secondPhotoTextView;
    this.startButton = startButton;
    this.startGuideline = startGuideline;
    this.titleVerificationTextView = titleVerificationTextView;
    this.toolbarView = toolbarView;
  }

  /**
   * Satisfies ViewBinding with the root already narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityOwnerVerificationIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerVerificationIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachToRoot true
    // would return the parent. Here the parent only supplies layout params, and the root itself is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_owner_verification_identity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate. The casts to ConstraintLayout mean a
   * root of another type fails with ClassCastException, not with the missing-ID error.
   */
  @NonNull
  public static ActivityOwnerVerificationIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still
    // holding the ID that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.backButton;
      // Lookups run in field-name order, which fixes which ID is reported. For example, if both
      // loadingView and startButton are absent, the error names loadingView because it is checked
      // first.
      MamiButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.firstPhotoCheckImageView;
      AppCompatImageView firstPhotoCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoCheckImageView == null) {
        break missingId;
      }

      id = R.id.firstPhotoLineView;
      View firstPhotoLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoLineView == null) {
        break missingId;
      }

      id = R.id.firstPhotoNumberTextView;
      TextView firstPhotoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoNumberTextView == null) {
        break missingId;
      }

      id = R.id.firstPhotoTextView;
      TextView firstPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoTextView == null) {
        break missingId;
      }

      id = R.id.identityOptionsTextView;
      TextView identityOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityOptionsTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageIdentityOptionsTextView;
      TextView messageIdentityOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageIdentityOptionsTextView == null) {
        break missingId;
      }

      id = R.id.messageVerificationTextView;
      TextView messageVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageVerificationTextView == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than found by ID, so it can never raise the
      // missing-view error. Because it runs between lookups, a root that is not a ConstraintLayout
      // fails here before secondPhotoLineView is checked.
      ConstraintLayout ownerVerificationIdentityView = (ConstraintLayout) rootView;

      id = R.id.secondPhotoLineView;
      View secondPhotoLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoLineView == null) {
        break missingId;
      }

      id = R.id.secondPhotoNumberTextView;
      TextView secondPhotoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoNumberTextView == null) {
        break missingId;
      }

      id = R.id.secondPhotoTextView;
      TextView secondPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MamiButtonView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleVerificationTextView;
      TextView titleVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleVerificationTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all lookups passed, so every argument is non-null, matching the @NonNull
      // field annotations.
      return new ActivityOwnerVerificationIdentityBinding((ConstraintLayout) rootView, backButton,
          bottomLineView, buttonView, contentGroup, contentScrollView, endGuideline,
          firstPhotoCheckImageView, firstPhotoLineView, firstPhotoNumberTextView,
          firstPhotoTextView, identityOptionsTextView, loadingView, messageIdentityOptionsTextView,
          messageVerificationTextView, ownerVerificationIdentityView, secondPhotoLineView,
          secondPhotoNumberTextView, secondPhotoTextView, startButton, startGuideline,
          titleVerificationTextView, toolbarView);
    }
    // Turns the numeric ID into its resource name so the message names the missing view readably;
    // id is the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails here, before any instance exists, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
