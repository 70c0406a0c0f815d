/*
 * Wraps the PIN entry layout and gives direct typed references to its six digit fields, its title
 * and message texts, and its root row. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view they already have. bind looks up
 * every child by ID, in a fixed order, before it builds the object, so a binding never exists with
 * a missing view. The first view not found stops the lookup, and its resource name goes into a
 * NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewFormPinMamiPayBinding implements ViewBinding {
  /**
   * The inflated root view. getRoot returns it, and it is the view a caller adds to or removes
   * from the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six digit fields are separate views with no shared list, so code that walks the PIN digit
   * by digit must name them in its own order.
   */
  @NonNull
  public final AppCompatEditText fifthPinEditText;

  @NonNull
  public final AppCompatEditText firstPinEditText;

  /**
   * This is the same object as rootView, because bind casts the root itself to LinearLayout rather
   * than searching for it.
   */
  @NonNull
  public final LinearLayout formPinView;

  @NonNull
  public final AppCompatEditText fourthPinEditText;

  @NonNull
  public final TextView messagePinTextView;

  @NonNull
  public final AppCompatEditText secondPinEditText;

  @NonNull
  public final AppCompatEditText sixthPinEditText;

  @NonNull
  public final AppCompatEditText thirdPinEditText;

  @NonNull
  public final TextView titlePinTextView;

  /**
   * Stores the arguments without checking them; bind is the path that has already found every view
   * before it calls this.
   */
  public ViewFormPinMamiPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText fifthPinEditText, @NonNull AppCompatEditText firstPinEditText,
      @NonNull LinearLayout formPinView, @NonNull AppCompatEditText fourthPinEditText,
      @NonNull TextView messagePinTextView, @NonNull AppCompatEditText secondPinEditText,
      @NonNull AppCompatEditText sixthPinEditText, @NonNull AppCompatEditText thirdPinEditText,
      @NonNull TextView titlePinTextView) {
    this.rootView = rootView;
    this.fifthPinEditText = fifthPinEditText;
    this.firstPinEditText = firstPinEditText;
    this.formPinView = formPinView;
    this.fourthPinEditText = fourthPinEditText;
    this.messagePinTextView = messagePinTextView;
    this.secondPinEditText = secondPinEditText;
    this.sixthPinEditText = sixthPinEditText;
    this.thirdPinEditText = thirdPinEditText;
    this.titlePinTextView = titlePinTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormPinMamiPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a parent, and the new view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormPinMamiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so the parent is only used to build the
    // root's layout params. The attach happens on the next line. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_form_pin_mami_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormPinMamiPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. At that point id still holds the ID just
    // searched for, which the code after the block reports.
    missingId: {
      id = R.id.fifthPinEditText;
      // Lookups run in alphabetical field order: fifth, first, fourth, message, second, sixth,
      // third, title. When several views are missing, the error names the first one in that order.
      AppCompatEditText fifthPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthPinEditText == null) {
        break missingId;
      }

      id = R.id.firstPinEditText;
      AppCompatEditText firstPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstPinEditText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken as the form view
      // directly. A root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout formPinView = (LinearLayout) rootView;

      id = R.id.fourthPinEditText;
      AppCompatEditText fourthPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthPinEditText == null) {
        break missingId;
      }

      id = R.id.messagePinTextView;
      TextView messagePinTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagePinTextView == null) {
        break missingId;
      }

      id = R.id.secondPinEditText;
      AppCompatEditText secondPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondPinEditText == null) {
        break missingId;
      }

      id = R.id.sixthPinEditText;
      AppCompatEditText sixthPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthPinEditText == null) {
        break missingId;
      }

      id = R.id.thirdPinEditText;
      AppCompatEditText thirdPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPinEditText == null) {
        break missingId;
      }

      id = R.id.titlePinTextView;
      TextView titlePinTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePinTextView == null) {
        break missingId;
      }

      return new ViewFormPinMamiPayBinding((LinearLayout) rootView, fifthPinEditText,
          firstPinEditText, formPinView, fourthPinEditText, messagePinTextView, secondPinEditText,
          sixthPinEditText, thirdPinEditText, titlePinTextView);
    }
    // This line is reached only through a break. For example, if only thirdPinEditText is absent,
    // the first six lookups succeed, id is R.id.thirdPinEditText, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
