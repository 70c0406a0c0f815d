/*
 * Binds the five required child views of the activity_owner_change_phone_unique_code layout to
 * final fields of one object: an input field, a button, a link, an icon and a loading view.
 * Callers create it through inflate, which inflates and then calls bind, or through bind on a root
 * they already have. Either way bind returns an instance only if every child was found.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ActivityOwnerChangePhoneUniqueCodeBinding implements ViewBinding {
  /**
   * Root view the other fields were found in; getRoot exposes it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeIconCV;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final LinkCV openContactLinkCV;

  @NonNull
  public final ButtonCV phoneUniqueCodeButton;

  @NonNull
  public final InputFieldCV phoneUniqueCodeInputCV;

  public ActivityOwnerChangePhoneUniqueCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeIconCV, @NonNull MamiPayLoadingView loadingView,
      @NonNull LinkCV openContactLinkCV, @NonNull ButtonCV phoneUniqueCodeButton,
      @NonNull InputFieldCV phoneUniqueCodeInputCV) {
    this.rootView = rootView;
    this.closeIconCV = closeIconCV;
    this.loadingView = loadingView;
    this.openContactLinkCV = openContactLinkCV;
    this.phoneUniqueCodeButton = phoneUniqueCodeButton;
    this.phoneUniqueCodeInputCV = phoneUniqueCodeInputCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerChangePhoneUniqueCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerChangePhoneUniqueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the inflated root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_owner_change_phone_unique_code, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerChangePhoneUniqueCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are absent, only the earliest in
      // this sequence is reported.
      id = R.id.closeIconCV;
      BasicIconCV closeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.openContactLinkCV;
      LinkCV openContactLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (openContactLinkCV == null) {
        break missingId;
      }

      id = R.id.phoneUniqueCodeButton;
      ButtonCV phoneUniqueCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneUniqueCodeButton == null) {
        break missingId;
      }

      id = R.id.phoneUniqueCodeInputCV;
      InputFieldCV phoneUniqueCodeInputCV = ViewBindings.findChildViewById(rootView, id);
      if (phoneUniqueCodeInputCV == null) {
        break missingId;
      }

      // The cast checks the root's type only after all five children resolve; a root of another
      // type throws ClassCastException here.
      return new ActivityOwnerChangePhoneUniqueCodeBinding((ConstraintLayout) rootView, closeIconCV,
          loadingView, openContactLinkCV, phoneUniqueCodeButton, phoneUniqueCodeInputCV);
    }
    // Reaching this point means the labeled block was left by break, so id holds the unresolved
    // view's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
