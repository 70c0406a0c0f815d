/*
 * Turns the contact-us layout into typed view references. inflate builds the view tree from
 * R.layout.activity_contact_us, attaches it to a parent only when asked, and passes the root to
 * bind. bind looks up twelve required descendants by id in a fixed order and either returns a
 * binding holding them plus the root, or throws naming the first id it could not find. The fields
 * are final, so a binding keeps the same views for its whole life.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it must be a ConstraintLayout, or bind
   * fails its casts.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV bottomLineView;

  @NonNull
  public final ButtonCV confirmSendMessageButton;

  @NonNull
  public final TitleNavBarCV contactUsToolbarView;

  @NonNull
  public final ImageView ivShortcutBackground;

  @NonNull
  public final RelativeLayout loadingBackgroundView;

  /**
   * Not looked up as a child: bind casts the root itself, so this field and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainContactUsView;

  @NonNull
  public final AppCompatTextView msgContactTextView;

  @NonNull
  public final RadioGroupCV questionRadioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout stickyBottomSection;

  @NonNull
  public final AppCompatTextView titleContactTextView;

  @NonNull
  public final TextView titleSendMessageTextView;

  @NonNull
  public final LoadingView transparentLoadingView;

  public ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV bottomLineView, @NonNull ButtonCV confirmSendMessageButton,
      @NonNull TitleNavBarCV contactUsToolbarView, @NonNull ImageView ivShortcutBackground,
      @NonNull RelativeLayout loadingBackgroundView, @NonNull ConstraintLayout mainContactUsView,
      @NonNull AppCompatTextView msgContactTextView, @NonNull RadioGroupCV questionRadioGroup,
      @NonNull ScrollView scrollView, @NonNull LinearLayout stickyBottomSection,
      @NonNull AppCompatTextView titleContactTextView, @NonNull TextView titleSendMessageTextView,
      @NonNull LoadingView transparentLoadingView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.confirmSendMessageButton = confirmSendMessageButton;
    this.contactUsToolbarView = contactUsToolbarView;
    this.ivShortcutBackground = ivShortcutBackground;
    this.loadingBackgroundView = loadingBackgroundView;
    this.mainContactUsView = mainContactUsView;
    this.msgContactTextView = msgContactTextView;
    this.questionRadioGroup = questionRadioGroup;
    this.scrollView = scrollView;
    this.stickyBottomSection = stickyBottomSection;
    this.titleContactTextView = titleContactTextView;
    this.titleSendMessageTextView = titleSendMessageTextView;
    this.transparentLoadingView = transparentLoadingView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params;
   * this suits a whole-screen content view.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; attaching is
    // done by hand below so that the bind step always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before any binding is built, so a partly bound object is never
   * returned.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both scrollView and
      // titleContactTextView are absent, only scrollView is named, because the break happens there
      // first.
      id = R.id.bottomLineView;
      DividerCV bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.confirmSendMessageButton;
      ButtonCV confirmSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendMessageButton == null) {
        break missingId;
      }

      id = R.id.contactUsToolbarView;
      TitleNavBarCV contactUsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsToolbarView == null) {
        break missingId;
      }

      id = R.id.ivShortcutBackground;
      ImageView ivShortcutBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcutBackground == null) {
        break missingId;
      }

      id = R.id.loadingBackgroundView;
      RelativeLayout loadingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackgroundView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error below.
      ConstraintLayout mainContactUsView = (ConstraintLayout) rootView;

      id = R.id.msgContactTextView;
      AppCompatTextView msgContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgContactTextView == null) {
        break missingId;
      }

      id = R.id.questionRadioGroup;
      RadioGroupCV questionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stickyBottomSection;
      LinearLayout stickyBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottomSection == null) {
        break missingId;
      }

      id = R.id.titleContactTextView;
      AppCompatTextView titleContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleContactTextView == null) {
        break missingId;
      }

      id = R.id.titleSendMessageTextView;
      TextView titleSendMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSendMessageTextView == null) {
        break missingId;
      }

      id = R.id.transparentLoadingView;
      LoadingView transparentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transparentLoadingView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, bottomLineView,
          confirmSendMessageButton, contactUsToolbarView, ivShortcutBackground,
          loadingBackgroundView, mainContactUsView, msgContactTextView, questionRadioGroup,
          scrollView, stickyBottomSection, titleContactTextView, titleSendMessageTextView,
          transparentLoadingView);
    }
    // id still holds the last value assigned before the break, so getResourceName gives its full
    // name, for example package:id/scrollView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
