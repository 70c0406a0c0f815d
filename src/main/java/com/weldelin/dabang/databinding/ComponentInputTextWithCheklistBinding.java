/*
 * Gives typed, final references to the ten views of the component_input_text_with_cheklist layout,
 * so callers do not look up ids themselves. inflate adds the layout's content directly into the
 * given parent and passes that parent to bind, so the parent becomes the root the binding reports.
 * bind resolves every view id under the root in a fixed order and builds the binding only when all
 * ten are found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. The constructor only stores what it receives.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentInputTextWithCheklistBinding implements ViewBinding {
  /**
   * This is the view getRoot returns; when the binding comes from inflate it is the parent group
   * passed in, not a view created by the layout.
   */
  public final View rootView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout descriptionView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView numberStepTextView;

  @NonNull
  public final TextView subDescriptionTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final EditText textInputEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Assigns each argument as given and checks nothing, so a binding built here directly skips the
   * presence checks that bind makes.
   */
  public ComponentInputTextWithCheklistBinding(@NonNull View rootView,
      @NonNull RelativeLayout bgCircleView, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout descriptionView,
      @NonNull LinearLayout inputView, @NonNull TextView numberStepTextView,
      @NonNull TextView subDescriptionTextView, @NonNull TextView textErrorView,
      @NonNull EditText textInputEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgCircleView = bgCircleView;
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.descriptionView = descriptionView;
    this.inputView = inputView;
    this.numberStepTextView = numberStepTextView;
    this.subDescriptionTextView = subDescriptionTextView;
    this.textErrorView = textErrorView;
    this.textInputEditText = textInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputTextWithCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail at once with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // children and the returned view is not needed.
    inflater.inflate(R.layout.component_input_text_with_cheklist, parent);
    // Binding against parent works because the layout's views now sit under it; the search covers
    // every child of parent, so a view with the same id that parent already held can be picked up
    // instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputTextWithCheklistBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to that view's id;
    // the return below runs only when all ten lookups succeed.
    missingId: {
      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing view is reported: with checkBox and
      // titleTextView both absent, bgCircleView passes, checkBox fails, and the error names
      // checkBox while titleTextView is never checked.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      ConstraintLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.inputView;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.numberStepTextView;
      TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTextView == null) {
        break missingId;
      }

      id = R.id.subDescriptionTextView;
      TextView subDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.textErrorView;
      TextView textErrorView = ViewBindings.findChildViewById(rootView, id);
      if (textErrorView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      EditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentInputTextWithCheklistBinding(rootView, bgCircleView, checkBox,
          descriptionTextView, descriptionView, inputView, numberStepTextView, subDescriptionTextView,
          textErrorView, textInputEditText, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no such name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
