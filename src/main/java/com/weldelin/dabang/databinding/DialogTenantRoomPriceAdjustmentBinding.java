/*
 * Binds the dialog_tenant_room_price_adjustment layout: a ConstraintLayout root with title and
 * subtitle texts, a rent-type spinner in its own RelativeLayout container, a rent value input, a
 * guideline, a line view and one save button. inflate builds the tree and hands the root to bind.
 * bind resolves the eight children by id and returns a binding only when none is null; otherwise
 * it throws naming the first missing id. The InputFieldCV used for rentValueInput comes from a
 * different package than the InputFieldCV in the survey binding, so the layout's view must be of
 * this imported class.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.ui.views.InputFieldCV;

public final class DialogTenantRoomPriceAdjustmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatSpinner rentTypeSpinner;

  @NonNull
  public final RelativeLayout rentTypeSpinnerView;

  /**
   * Its type is the imported InputFieldCV. If the view declared under rentValueInput is another
   * class, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final InputFieldCV rentValueInput;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow field declaration order, starting with rootView.
   */
  public DialogTenantRoomPriceAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull View lineView,
      @NonNull AppCompatSpinner rentTypeSpinner, @NonNull RelativeLayout rentTypeSpinnerView,
      @NonNull InputFieldCV rentValueInput, @NonNull ButtonCV saveButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.rentTypeSpinner = rentTypeSpinner;
    this.rentTypeSpinnerView = rentTypeSpinnerView;
    this.rentValueInput = rentValueInput;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding, equivalent to passing a null parent and false.
   */
  @NonNull
  public static DialogTenantRoomPriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the parent's layout params but leaves attachment to the
   * explicit addView. That call runs only when attachToParent is true and then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogTenantRoomPriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tenant_room_price_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantRoomPriceAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, so rentTypeSpinner is checked before
    // rentTypeSpinnerView and rentValueInput. If all three are missing, rentTypeSpinner is
    // reported.
    missingId: {
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rentTypeSpinner;
      AppCompatSpinner rentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.rentTypeSpinnerView;
      RelativeLayout rentTypeSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeSpinnerView == null) {
        break missingId;
      }

      id = R.id.rentValueInput;
      InputFieldCV rentValueInput = ViewBindings.findChildViewById(rootView, id);
      if (rentValueInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new DialogTenantRoomPriceAdjustmentBinding((ConstraintLayout) rootView,
          halfScreenGuideline, lineView, rentTypeSpinner, rentTypeSpinnerView, rentValueInput,
          saveButton, subtitle, title);
    }
    // Only a break reaches here, leaving id at the resource that failed. getResourceName converts
    // it to the qualified name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
