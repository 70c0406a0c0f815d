/*
 * Binds the views of the component_input_fine layout: a checkbox, three edit fields and a set of
 * text views. The layout is merged into a container the caller supplies rather than wrapped in a
 * root of its own. inflate attaches the layout's views to parent and then binds parent itself, so
 * the container serves as rootView and every id is looked up among its descendants. bind resolves
 * eleven ids one after another and gives up at the first one that is absent, so a caller gets
 * either every field filled or an exception naming the missing view.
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

public final class ComponentInputFineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText deadlineUnitEditText;

  @NonNull
  public final EditText deadlineValueEditText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final EditText inputFineEditText;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView rupiahTextView;

  @NonNull
  public final TextView subTitleDeadlineTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final TextView titleDeadlineTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes all twelve views as given; nothing here checks that they come from one tree, which bind
   * guarantees on its own path.
   */
  public ComponentInputFineBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull EditText deadlineUnitEditText, @NonNull EditText deadlineValueEditText,
      @NonNull TextView descriptionTextView, @NonNull EditText inputFineEditText,
      @NonNull LinearLayout inputView, @NonNull TextView rupiahTextView,
      @NonNull TextView subTitleDeadlineTextView, @NonNull TextView textErrorView,
      @NonNull TextView titleDeadlineTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.deadlineUnitEditText = deadlineUnitEditText;
    this.deadlineValueEditText = deadlineValueEditText;
    this.descriptionTextView = descriptionTextView;
    this.inputFineEditText = inputFineEditText;
    this.inputView = inputView;
    this.rupiahTextView = rupiahTextView;
    this.subTitleDeadlineTextView = subTitleDeadlineTextView;
    this.textErrorView = textErrorView;
    this.titleDeadlineTextView = titleDeadlineTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the container handed to inflate or bind, so it may hold views beyond this layout's.
    return rootView;
  }

  @NonNull
  public static ComponentInputFineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the layout has no root of its own to return; a null parent
    // fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views at once, after any children parent
    // already has.
    inflater.inflate(R.layout.component_input_fine, parent);
    // The inflated views now sit inside parent, so binding parent finds them and rootView becomes
    // that same container.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputFineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this fixed order, which decides which name the exception reports
      // when several views are absent.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deadlineUnitEditText;
      // A view found under this id must be an EditText; a view of another type fails the
      // assignment with ClassCastException rather than reaching the missing-id path.
      EditText deadlineUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineUnitEditText == null) {
        break missingId;
      }

      id = R.id.deadlineValueEditText;
      EditText deadlineValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineValueEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputFineEditText;
      EditText inputFineEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputFineEditText == null) {
        break missingId;
      }

      id = R.id.inputView;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.rupiahTextView;
      TextView rupiahTextView = ViewBindings.findChildViewById(rootView, id);
      if (rupiahTextView == null) {
        break missingId;
      }

      id = R.id.subTitleDeadlineTextView;
      TextView subTitleDeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDeadlineTextView == null) {
        break missingId;
      }

      id = R.id.textErrorView;
      TextView textErrorView = ViewBindings.findChildViewById(rootView, id);
      if (textErrorView == null) {
        break missingId;
      }

      id = R.id.titleDeadlineTextView;
      TextView titleDeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDeadlineTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view, so no field of the binding is null.
      return new ComponentInputFineBinding(rootView, checkBox, deadlineUnitEditText,
          deadlineValueEditText, descriptionTextView, inputFineEditText, inputView, rupiahTextView,
          subTitleDeadlineTextView, textErrorView, titleDeadlineTextView, titleTextView);
    }
    // With inputView and rupiahTextView both missing, the loop leaves at inputView, and the
    // message names it alone, for example com.weldelin.dabang:id/inputView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
