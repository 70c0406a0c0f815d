/*
 * Binds the activity_base_verification_method layout to its toolbar, loading view, subtitle text
 * and three ChooseVerificationMethodCV options; the ConstraintLayout root also serves as
 * baseVerificationMethodView. The inflate methods build the tree and pass its root to bind. bind
 * casts the root, then finds the six children by id in order and throws on the first absent one.
 * Because the three option fields share one type, only their ids tell them apart.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.components.ChooseVerificationMethodCV;

public final class ActivityBaseVerificationMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseVerificationMethodView;

  @NonNull
  public final MamiToolbarView chooseOtpToolbarView;

  @NonNull
  public final ChooseVerificationMethodCV emailVerificationView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ChooseVerificationMethodCV smsVerificationView;

  @NonNull
  public final TextView subtitleVerificationTextView;

  @NonNull
  public final ChooseVerificationMethodCV whatsAppVerificationView;

  /**
   * bind passes the same object for rootView and baseVerificationMethodView, so changes through
   * either field affect the one root view.
   */
  public ActivityBaseVerificationMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseVerificationMethodView,
      @NonNull MamiToolbarView chooseOtpToolbarView,
      @NonNull ChooseVerificationMethodCV emailVerificationView, @NonNull LoadingView loadingView,
      @NonNull ChooseVerificationMethodCV smsVerificationView,
      @NonNull TextView subtitleVerificationTextView,
      @NonNull ChooseVerificationMethodCV whatsAppVerificationView) {
    this.rootView = rootView;
    this.baseVerificationMethodView = baseVerificationMethodView;
    this.chooseOtpToolbarView = chooseOtpToolbarView;
    this.emailVerificationView = emailVerificationView;
    this.loadingView = loadingView;
    this.smsVerificationView = smsVerificationView;
    this.subtitleVerificationTextView = subtitleVerificationTextView;
    this.whatsAppVerificationView = whatsAppVerificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseVerificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root as the layout's own
    // ConstraintLayout, which bind needs for its casts. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_verification_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseVerificationMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root itself is this field, so it is cast rather than looked up, because
      // findChildViewById searches only views beneath rootView and would never return it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout baseVerificationMethodView = (ConstraintLayout) rootView;

      id = R.id.chooseOtpToolbarView;
      MamiToolbarView chooseOtpToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtpToolbarView == null) {
        break missingId;
      }

      // Example: if emailVerificationView is missing, the toolbar lookup has already passed and id
      // now holds emailVerificationView's id, which the throw below names.
      id = R.id.emailVerificationView;
      ChooseVerificationMethodCV emailVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.smsVerificationView;
      ChooseVerificationMethodCV smsVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationView == null) {
        break missingId;
      }

      id = R.id.subtitleVerificationTextView;
      TextView subtitleVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVerificationTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppVerificationView;
      ChooseVerificationMethodCV whatsAppVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppVerificationView == null) {
        break missingId;
      }

      // This second cast yields the same object as baseVerificationMethodView and cannot fail,
      // since the first cast already succeeded.
      return new ActivityBaseVerificationMethodBinding((ConstraintLayout) rootView,
          baseVerificationMethodView, chooseOtpToolbarView, emailVerificationView, loadingView,
          smsVerificationView, subtitleVerificationTextView, whatsAppVerificationView);
    }
    // Reached only through a break, with id naming the view that was not found; the resource name
    // comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
