/*
 * Binds the content_slide_contact_us layout. Its ConstraintLayout root has descendants that
 * include four RelativeLayouts, four AppCompatButtons, two ImageViews, a BasicIconCV, a TextView
 * and a Guideline. inflate produces the layout and passes the root to bind, which finds thirteen
 * views by id in a fixed order and takes clContactUs from the root itself. bind returns a binding
 * holding all of them, or throws a NullPointerException naming the first id it could not find.
 * Once built, the binding only hands out these references and never looks views up again.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Each field is final and assigned once, so the binding always points at the views bind found.
 */
public final class ContentSlideContactUsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, returned by getRoot; clContactUs refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bookingContactButton;

  @NonNull
  public final RelativeLayout bookingView;

  /**
   * Typed as a plain TextView, so only the TextView API is available on it through this binding.
   */
  @NonNull
  public final TextView btnMainContact;

  /**
   * Same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final RelativeLayout contactSlide;

  @NonNull
  public final BasicIconCV ivBooking;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSurvey;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline lineContactSlide;

  @NonNull
  public final RelativeLayout messageContactView;

  @NonNull
  public final AppCompatButton returnButton;

  @NonNull
  public final AppCompatButton sendMessageProperty;

  @NonNull
  public final AppCompatButton surveyContactButton;

  @NonNull
  public final RelativeLayout surveyContactView;

  /**
   * Stores the views as given, with no checks; bind is the route that ensures each one came from
   * the layout and is non-null.
   */
  public ContentSlideContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bookingContactButton, @NonNull RelativeLayout bookingView,
      @NonNull TextView btnMainContact, @NonNull ConstraintLayout clContactUs,
      @NonNull RelativeLayout contactSlide, @NonNull BasicIconCV ivBooking,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSurvey, @NonNull Guideline lineContactSlide,
      @NonNull RelativeLayout messageContactView, @NonNull AppCompatButton returnButton,
      @NonNull AppCompatButton sendMessageProperty, @NonNull AppCompatButton surveyContactButton,
      @NonNull RelativeLayout surveyContactView) {
    this.rootView = rootView;
    this.bookingContactButton = bookingContactButton;
    this.bookingView = bookingView;
    this.btnMainContact = btnMainContact;
    this.clContactUs = clContactUs;
    this.contactSlide = contactSlide;
    this.ivBooking = ivBooking;
    this.ivMessage = ivMessage;
    this.ivSurvey = ivSurvey;
    this.lineContactSlide = lineContactSlide;
    this.messageContactView = messageContactView;
    this.returnButton = returnButton;
    this.sendMessageProperty = sendMessageProperty;
    this.surveyContactButton = surveyContactButton;
    this.surveyContactView = surveyContactView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSlideContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSlideContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's own root, which bind needs, while
    // parent still lets the inflater pick matching layout params.
    View root = inflater.inflate(R.layout.content_slide_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSlideContactUsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it names the view being searched for when a break happens.
    int id;
    // The first null lookup breaks to the error path below. For example, if bookingContactButton
    // and bookingView are found but btn_main_contact is not, id still equals R.id.btn_main_contact
    // at the break, so the error names it and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.bookingContactButton;
      AppCompatButton bookingContactButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingContactButton == null) {
        break missingId;
      }

      id = R.id.bookingView;
      RelativeLayout bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      id = R.id.btn_main_contact;
      TextView btnMainContact = ViewBindings.findChildViewById(rootView, id);
      if (btnMainContact == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because this field is the root itself and
      // ViewBindings.findChildViewById searches only beneath the root. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clContactUs = (ConstraintLayout) rootView;

      id = R.id.contactSlide;
      RelativeLayout contactSlide = ViewBindings.findChildViewById(rootView, id);
      if (contactSlide == null) {
        break missingId;
      }

      id = R.id.iv_booking;
      BasicIconCV ivBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivBooking == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_survey;
      ImageView ivSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivSurvey == null) {
        break missingId;
      }

      id = R.id.lineContactSlide;
      Guideline lineContactSlide = ViewBindings.findChildViewById(rootView, id);
      if (lineContactSlide == null) {
        break missingId;
      }

      id = R.id.messageContactView;
      RelativeLayout messageContactView = ViewBindings.findChildViewById(rootView, id);
      if (messageContactView == null) {
        break missingId;
      }

      id = R.id.returnButton;
      AppCompatButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.sendMessageProperty;
      AppCompatButton sendMessageProperty = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageProperty == null) {
        break missingId;
      }

      id = R.id.surveyContactButton;
      AppCompatButton surveyContactButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyContactButton == null) {
        break missingId;
      }

      id = R.id.surveyContactView;
      RelativeLayout surveyContactView = ViewBindings.findChildViewById(rootView, id);
      if (surveyContactView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ContentSlideContactUsBinding((ConstraintLayout) rootView, bookingContactButton,
          bookingView, btnMainContact, clContactUs, contactSlide, ivBooking, ivMessage, ivSurvey,
          lineContactSlide, messageContactView, returnButton, sendMessageProperty, surveyContactButton,
          surveyContactView);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
