/*
 * Binds the views of the component_input_down_payment layout, which is merged into a container the
 * caller supplies instead of having a root of its own. inflate adds the layout's views straight
 * into parent and then runs bind on parent itself. The container therefore becomes rootView, and
 * every lookup searches its descendants. bind checks eight ids in a fixed order and throws on the
 * first one it cannot find, naming it, so only a complete set yields a binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentInputDownPaymentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView subDescriptionTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final EditText textInputEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores the references and checks nothing, so code that builds a binding without bind must
   * pass views from the same tree.
   */
  public ComponentInputDownPaymentBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout inputView, @NonNull TextView subDescriptionTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView textErrorView,
      @NonNull EditText textInputEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.inputView = inputView;
    this.subDescriptionTextView = subDescriptionTextView;
    this.subTitleTextView = subTitleTextView;
    this.textErrorView = textErrorView;
    this.textInputEditText = textInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to inflate or bind, not a view defined by the layout.
    return rootView;
  }

  @NonNull
  public static ComponentInputDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views can only be attached into an existing container, so a null parent stops
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent after its
    // existing children, so each call adds another set.
    inflater.inflate(R.layout.component_input_down_payment, parent);
    // Since inflate attached the views to parent, binding parent covers the new views and keeps
    // rootView equal to the container.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputDownPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.inputView;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.subDescriptionTextView;
      TextView subDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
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

      // rootView stays a plain View with no cast, because the container may be any ViewGroup.
      return new ComponentInputDownPaymentBinding(rootView, checkBox, descriptionTextView,
          inputView, subDescriptionTextView, subTitleTextView, textErrorView, textInputEditText,
          titleTextView);
    }
    // If both descriptionTextView and titleTextView are absent, id still holds descriptionTextView
    // when the block is left, because it is checked earlier, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
