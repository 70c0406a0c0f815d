/*
 * Holds references to the views of the activity_edit_price layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource without attaching it during
 * inflation and passes the root to bind. bind resolves each of sixteen required views by ID in a
 * fixed order and builds the binding only if every one is present. At the first absent ID it stops
 * and throws a NullPointerException carrying that ID's resource name. Once built, the binding's
 * final fields always point at the same views.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;

public final class ActivityEditPriceBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed root to this type, so a layout with a
   * different root class fails with ClassCastException only after all lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox applyToAllCheckbox;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final AppCompatEditText editPriceEditText;

  /**
   * A scroll container nested inside the root, separate from the root itself. It is looked up by
   * ID like any other child.
   */
  @NonNull
  public final ScrollView editPriceView;

  @NonNull
  public final TextView emptyPriceTextview;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView messageEditPriceTextView;

  @NonNull
  public final LinearLayout notifPriceButton;

  @NonNull
  public final AppCompatEditText otherReasonEditText;

  @NonNull
  public final TextView reasonCountText;

  @NonNull
  public final LinearLayout reasonDescView;

  @NonNull
  public final LinearLayout reasonView;

  @NonNull
  public final AppCompatButton savePriceButton;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final TextView titlePriceKostTextview;

  @NonNull
  public final TitleNavBarCV toolbarView;

  /**
   * Assigns each reference once and checks nothing. Going through bind ensures every argument is a
   * non-null view found under the root passed as the first parameter.
   */
  public ActivityEditPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox applyToAllCheckbox, @NonNull DividerCV dividerToolbarView,
      @NonNull AppCompatEditText editPriceEditText, @NonNull ScrollView editPriceView,
      @NonNull TextView emptyPriceTextview, @NonNull MamiPayLoadingView loadingView,
      @NonNull TextView messageEditPriceTextView, @NonNull LinearLayout notifPriceButton,
      @NonNull AppCompatEditText otherReasonEditText, @NonNull TextView reasonCountText,
      @NonNull LinearLayout reasonDescView, @NonNull LinearLayout reasonView,
      @NonNull AppCompatButton savePriceButton, @NonNull TextInputLayout textContainer,
      @NonNull TextView titlePriceKostTextview, @NonNull TitleNavBarCV toolbarView) {
    this.rootView = rootView;
    this.applyToAllCheckbox = applyToAllCheckbox;
    this.dividerToolbarView = dividerToolbarView;
    this.editPriceEditText = editPriceEditText;
    this.editPriceView = editPriceView;
    this.emptyPriceTextview = emptyPriceTextview;
    this.loadingView = loadingView;
    this.messageEditPriceTextView = messageEditPriceTextView;
    this.notifPriceButton = notifPriceButton;
    this.otherReasonEditText = otherReasonEditText;
    this.reasonCountText = reasonCountText;
    this.reasonDescView = reasonDescView;
    this.reasonView = reasonView;
    this.savePriceButton = savePriceButton;
    this.textContainer = textContainer;
    this.titlePriceKostTextview = titlePriceKostTextview;
    this.toolbarView = toolbarView;
  }

  /**
   * Narrows the interface's return type to the concrete root class, so callers get a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching; the root then
   * gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root rather than the parent.
    // Inflating attached would return the parent and make bind search the wrong tree and cast the
    // wrong view. The parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.activity_edit_price, parent, false);
    // Manual attach keeps the end state of an attached inflate while bind still receives the new
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPriceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it holds that view's ID for the error
    // message.
    int id;
    // Lookups run in field order, and the block is left at the first null. For example, if
    // reasonView and toolbarView are both missing, only reasonView is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.applyToAllCheckbox;
      AppCompatCheckBox applyToAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllCheckbox == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.editPriceEditText;
      AppCompatEditText editPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (editPriceEditText == null) {
        break missingId;
      }

      id = R.id.editPriceView;
      ScrollView editPriceView = ViewBindings.findChildViewById(rootView, id);
      if (editPriceView == null) {
        break missingId;
      }

      id = R.id.emptyPriceTextview;
      TextView emptyPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPriceTextview == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageEditPriceTextView;
      TextView messageEditPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageEditPriceTextView == null) {
        break missingId;
      }

      id = R.id.notifPriceButton;
      LinearLayout notifPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (notifPriceButton == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      AppCompatEditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.reasonCountText;
      TextView reasonCountText = ViewBindings.findChildViewById(rootView, id);
      if (reasonCountText == null) {
        break missingId;
      }

      id = R.id.reasonDescView;
      LinearLayout reasonDescView = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.savePriceButton;
      AppCompatButton savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      id = R.id.textContainer;
      TextInputLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titlePriceKostTextview;
      TextView titlePriceKostTextview = ViewBindings.findChildViewById(rootView, id);
      if (titlePriceKostTextview == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TitleNavBarCV toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view; arguments follow the constructor's
      // parameter order.
      return new ActivityEditPriceBinding((ConstraintLayout) rootView, applyToAllCheckbox,
          dividerToolbarView, editPriceEditText, editPriceView, emptyPriceTextview, loadingView,
          messageEditPriceTextView, notifPriceButton, otherReasonEditText, reasonCountText,
          reasonDescView, reasonView, savePriceButton, textContainer, titlePriceKostTextview,
          toolbarView);
    }
    // Maps the stored ID to its full resource name, of the form package:id/entry. For example, a
    // missing savePriceButton yields a name ending in id/savePriceButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, so a caller catching by type must
    // expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
