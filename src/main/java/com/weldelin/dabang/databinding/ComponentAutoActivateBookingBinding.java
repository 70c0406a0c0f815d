/*
 * Binds the views of component_auto_activate_booking, which inflate adds directly into a
 * caller-supplied parent that then acts as the binding's root. The layout has a title, a button,
 * two stage containers, each stage's number text, two check icons and the text views for each
 * step. These eleven views are resolved one after another by ID in bind, and a new instance is
 * built only when every lookup succeeds. If a lookup fails, a NullPointerException naming the
 * missing ID is thrown instead of returning a partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentAutoActivateBookingBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addKostTextView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final BasicIconCV checkAddKostIconView;

  @NonNull
  public final BasicIconCV checkMamipayIconCV;

  @NonNull
  public final TextView inputMamipayTextView;

  @NonNull
  public final TextView learnTncTextView;

  @NonNull
  public final TextView numberStageMamipayView;

  @NonNull
  public final TextView numberStageTncView;

  /**
   * The two stage containers are typed as ConstraintLayout, so bind casts to that type, and a view
   * of another type under these IDs throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout stageMamipayView;

  @NonNull
  public final ConstraintLayout stageTncView;

  @NonNull
  public final TextView titleTextView;

  public ComponentAutoActivateBookingBinding(@NonNull View rootView,
      @NonNull TextView addKostTextView, @NonNull ButtonCV buttonCV,
      @NonNull BasicIconCV checkAddKostIconView, @NonNull BasicIconCV checkMamipayIconCV,
      @NonNull TextView inputMamipayTextView, @NonNull TextView learnTncTextView,
      @NonNull TextView numberStageMamipayView, @NonNull TextView numberStageTncView,
      @NonNull ConstraintLayout stageMamipayView, @NonNull ConstraintLayout stageTncView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addKostTextView = addKostTextView;
    this.buttonCV = buttonCV;
    this.checkAddKostIconView = checkAddKostIconView;
    this.checkMamipayIconCV = checkMamipayIconCV;
    this.inputMamipayTextView = inputMamipayTextView;
    this.learnTncTextView = learnTncTextView;
    this.numberStageMamipayView = numberStageMamipayView;
    this.numberStageTncView = numberStageTncView;
    this.stageMamipayView = stageMamipayView;
    this.stageTncView = stageTncView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAutoActivateBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because both inflating into it and
    // binding it need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent before
    // bind looks for them.
    inflater.inflate(R.layout.component_auto_activate_booking, parent);
    // Binding parent makes it the root. A parent that already held views with these IDs before
    // this call would also be searched.
    return bind(parent);
  }

  @NonNull
  public static ComponentAutoActivateBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id before searching, so a break carries the ID that failed.
    // For example, if titleTextView is missing, the first ten lookups succeed, id is left as
    // R.id.titleTextView, and the message names that ID.
    missingId: {
      id = R.id.addKostTextView;
      TextView addKostTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addKostTextView == null) {
        break missingId;
      }

      id = R.id.buttonCV;
      ButtonCV buttonCV = (ButtonCV) ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.checkAddKostIconView;
      // Both check icons are cast to BasicIconCV, so the views under these IDs must be of that
      // type.
      BasicIconCV checkAddKostIconView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (checkAddKostIconView == null) {
        break missingId;
      }

      id = R.id.checkMamipayIconCV;
      BasicIconCV checkMamipayIconCV = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (checkMamipayIconCV == null) {
        break missingId;
      }

      id = R.id.inputMamipayTextView;
      TextView inputMamipayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputMamipayTextView == null) {
        break missingId;
      }

      id = R.id.learnTncTextView;
      TextView learnTncTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnTncTextView == null) {
        break missingId;
      }

      id = R.id.numberStageMamipayView;
      TextView numberStageMamipayView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberStageMamipayView == null) {
        break missingId;
      }

      id = R.id.numberStageTncView;
      TextView numberStageTncView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberStageTncView == null) {
        break missingId;
      }

      // The stage containers are looked up from the same root as their children, so a child can be
      // found whatever its depth beneath rootView.
      id = R.id.stageMamipayView;
      ConstraintLayout stageMamipayView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageMamipayView == null) {
        break missingId;
      }

      id = R.id.stageTncView;
      ConstraintLayout stageTncView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageTncView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the same order as the constructor's parameters, which is also the order
      // of the lookups.
      return new ComponentAutoActivateBookingBinding(rootView, addKostTextView, buttonCV,
          checkAddKostIconView, checkMamipayIconCV, inputMamipayTextView, learnTncTextView,
          numberStageMamipayView, numberStageTncView, stageMamipayView, stageTncView, titleTextView);
    }
    // Reached only through a break; a full set of lookups returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
