/*
 * Gives typed fields for the views of the activity_login_tenant layout, including a nested binding
 * for an included sub-layout. inflate inflates the layout and passes its root to bind, which looks
 * up twenty-one children by id in a fixed order. For the included layout, bind finds the container
 * view and wraps it with PartialLoginOptionsBinding.bind. The first missing view ends binding with
 * a NullPointerException that names it. Otherwise the constructor receives the root cast to
 * RelativeLayout together with every view and the nested binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding; the constructor sets each final field once, so a binding keeps the views
 * it was built with.
 */
public final class ActivityLoginTenantBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout, so binding a layout whose root has another
   * type fails with ClassCastException only after all lookups pass.
   */
  public final RelativeLayout rootLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout loginAppleView;

  @NonNull
  public final LinearLayout loginFacebookView;

  @NonNull
  public final LinearLayout loginGoogleView;

  /**
   * Holds a binding rather than a view, so callers reach the included layout's children through
   * this field; its container view is available through that binding's own members.
   */
  @NonNull
  public final PartialLoginOptionsBinding loginOptionsView;

  @NonNull
  public final TextView loginOrTextView;

  @NonNull
  public final MamiButtonView loginTenantButton;

  @NonNull
  public final ScrollView loginTenantScrollView;

  @NonNull
  public final ToolbarView loginTenantToolbarView;

  @NonNull
  public final LinearLayout messageOwnerRegisterView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputEditText phoneOrEmailEditText;

  @NonNull
  public final TextInputLayout phoneOrEmailTextInputLayout;

  @NonNull
  public final TextView registerTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleLoginTenantTextView;

  @NonNull
  public final TextView titlePasswordTextView;

  @NonNull
  public final TextView titlePhoneNumberOrEmailTextView;

  /**
   * Takes twenty-two arguments in the order bind supplies them and assigns them unchecked; the
   * non-null guarantees come from bind's lookups, not from here.
   */
  public ActivityLoginTenantBinding(RelativeLayout rootLayout, Guideline endGuideline,
      TextView forgotPasswordTextView, LoadingView loadingView, LinearLayout loginAppleView,
      LinearLayout loginFacebookView, LinearLayout loginGoogleView,
      PartialLoginOptionsBinding loginOptionsView, TextView loginOrTextView,
      MamiButtonView loginTenantButton, ScrollView loginTenantScrollView,
      ToolbarView loginTenantToolbarView, LinearLayout messageOwnerRegisterView,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      TextInputEditText phoneOrEmailEditText, TextInputLayout phoneOrEmailTextInputLayout,
      TextView registerTextView, Guideline startGuideline, TextView titleLoginTenantTextView,
      TextView titlePasswordTextView, TextView titlePhoneNumberOrEmailTextView) {
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.loadingView = loadingView;
    this.loginAppleView = loginAppleView;
    this.loginFacebookView = loginFacebookView;
    this.loginGoogleView = loginGoogleView;
    this.loginOptionsView = loginOptionsView;
    this.loginOrTextView = loginOrTextView;
    this.loginTenantButton = loginTenantButton;
    this.loginTenantScrollView = loginTenantScrollView;
    this.loginTenantToolbarView = loginTenantToolbarView;
    this.messageOwnerRegisterView = messageOwnerRegisterView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneOrEmailEditText = phoneOrEmailEditText;
    this.phoneOrEmailTextInputLayout = phoneOrEmailTextInputLayout;
    this.registerTextView = registerTextView;
    this.startGuideline = startGuideline;
    this.titleLoginTenantTextView = titleLoginTenantTextView;
    this.titlePasswordTextView = titlePasswordTextView;
    this.titlePhoneNumberOrEmailTextView = titlePhoneNumberOrEmailTextView;
  }

  /**
   * Returns the RelativeLayout root given to the constructor, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds an unattached binding: with a null parent the root gets no parent layout params, and
   * the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static ActivityLoginTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityLoginTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutInflater can create fitting layout params for the root;
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_login_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTenantBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A lookup that fails breaks out of this block with id set to the missing view's id, skipping
    // the return and reaching the throw.
    missingId: {
      // The order of lookups decides which id is reported: if forgotPasswordTextView and
      // registerTextView are both absent, the message names forgotPasswordTextView because it is
      // checked first.
      id = R.id.endGuideline;
      // findChildViewById returns null when no descendant of rootView has the id; the result is
      // cast to the declared variable type.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginAppleView;
      LinearLayout loginAppleView = ViewBindings.findChildViewById(rootView, id);
      if (loginAppleView == null) {
        break missingId;
      }

      id = R.id.loginFacebookView;
      LinearLayout loginFacebookView = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookView == null) {
        break missingId;
      }

      id = R.id.loginGoogleView;
      LinearLayout loginGoogleView = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleView == null) {
        break missingId;
      }

      id = R.id.loginOptionsView;
      // Fetched as a plain View because it is the container of an included layout that the nested
      // binding resolves, not a widget used directly.
      View loginOptionsView = ViewBindings.findChildViewById(rootView, id);
      // The null check runs before the nested bind, so a missing container is reported under
      // loginOptionsView's id.
      if (loginOptionsView == null) {
        break missingId;
      }
      // Delegates the lookup of the included layout's own children to PartialLoginOptionsBinding,
      // so those views are checked by that class and not in this method.
      PartialLoginOptionsBinding binding_loginOptionsView = PartialLoginOptionsBinding.bind(loginOptionsView);

      id = R.id.loginOrTextView;
      TextView loginOrTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginOrTextView == null) {
        break missingId;
      }

      id = R.id.loginTenantButton;
      MamiButtonView loginTenantButton = ViewBindings.findChildViewById(rootView, id);
      if (loginTenantButton == null) {
        break missingId;
      }

      id = R.id.loginTenantScrollView;
      ScrollView loginTenantScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginTenantScrollView == null) {
        break missingId;
      }

      id = R.id.loginTenantToolbarView;
      ToolbarView loginTenantToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (loginTenantToolbarView == null) {
        break missingId;
      }

      id = R.id.messageOwnerRegisterView;
      LinearLayout messageOwnerRegisterView = ViewBindings.findChildViewById(rootView, id);
      if (messageOwnerRegisterView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneOrEmailEditText;
      TextInputEditText phoneOrEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailEditText == null) {
        break missingId;
      }

      id = R.id.phoneOrEmailTextInputLayout;
      TextInputLayout phoneOrEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleLoginTenantTextView;
      TextView titleLoginTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginTenantTextView == null) {
        break missingId;
      }

      id = R.id.titlePasswordTextView;
      TextView titlePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePasswordTextView == null) {
        break missingId;
      }

      id = R.id.titlePhoneNumberOrEmailTextView;
      TextView titlePhoneNumberOrEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneNumberOrEmailTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; many parameters share a type such as
      // TextView or LinearLayout, so the argument order must match the constructor exactly.
      return new ActivityLoginTenantBinding((RelativeLayout) rootView, endGuideline,
          forgotPasswordTextView, loadingView, loginAppleView, loginFacebookView, loginGoogleView,
          binding_loginOptionsView, loginOrTextView, loginTenantButton, loginTenantScrollView,
          loginTenantToolbarView, messageOwnerRegisterView, passwordEditText,
          passwordTextInputLayout, phoneOrEmailEditText, phoneOrEmailTextInputLayout,
          registerTextView, startGuideline, titleLoginTenantTextView, titlePasswordTextView,
          titlePhoneNumberOrEmailTextView);
    }
    // getResourceName gives a readable name for the id; for example, an absent passwordEditText
    // produces com.weldelin.dabang:id/passwordEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException reports a layout that lacks a required view; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
