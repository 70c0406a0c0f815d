/*
 * Binds the stepper input layout, which carries two stepper rows, plus title, label and
 * description texts. The header row is a `LinearLayout` and the main row a `ConstraintLayout`,
 * each with its own negative button, positive button and value text. `inflate` adds the layout's
 * views directly into a required parent and binds that parent, so the binding's root is the
 * caller's view. `bind` resolves eleven children by id and throws a `NullPointerException` naming
 * the first one missing, so every field of a returned binding is set.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvInputStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton btnNegativeHeader;

  @NonNull
  public final ImageButton btnNegativeMain;

  @NonNull
  public final ImageButton btnPositiveHeader;

  @NonNull
  public final ImageButton btnPositiveMain;

  @NonNull
  public final LinearLayout llStepperHeader;

  /**
   * Despite the ll prefix this field is a `ConstraintLayout`, and `bind` treats the view found
   * under `R.id.llStepperMain` as that type.
   */
  @NonNull
  public final ConstraintLayout llStepperMain;

  @NonNull
  public final TextView stepperValueHeader;

  @NonNull
  public final TextView stepperValueMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are twelve non-null arguments, and several share a type: four `ImageButton`s and five
   * `TextView`s. The compiler therefore will not catch two swapped arguments of the same type.
   */
  public CvInputStepperBinding(@NonNull View rootView, @NonNull ImageButton btnNegativeHeader,
      @NonNull ImageButton btnNegativeMain, @NonNull ImageButton btnPositiveHeader,
      @NonNull ImageButton btnPositiveMain, @NonNull LinearLayout llStepperHeader,
      @NonNull ConstraintLayout llStepperMain, @NonNull TextView stepperValueHeader,
      @NonNull TextView stepperValueMain, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegativeHeader = btnNegativeHeader;
    this.btnNegativeMain = btnNegativeMain;
    this.btnPositiveHeader = btnPositiveHeader;
    this.btnPositiveMain = btnPositiveMain;
    this.llStepperHeader = llStepperHeader;
    this.llStepperMain = llStepperMain;
    this.stepperValueHeader = stepperValueHeader;
    this.stepperValueMain = stepperValueMain;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to `parent` at once. Calling `inflate` twice on the same parent
    // adds a second set, and `bind` may then resolve ids to the earlier set.
    inflater.inflate(R.layout.cv_input_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static CvInputStepperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow the field order. For example, if the layout lacked both `tvDescription` and
    // `tvTitle`, the first eight lookups succeed, the ninth returns null at `R.id.tvDescription`,
    // and only that id is reported.
    missingId: {
      id = R.id.btnNegativeHeader;
      ImageButton btnNegativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeHeader == null) {
        break missingId;
      }

      id = R.id.btnNegativeMain;
      ImageButton btnNegativeMain = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeMain == null) {
        break missingId;
      }

      id = R.id.btnPositiveHeader;
      ImageButton btnPositiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveHeader == null) {
        break missingId;
      }

      id = R.id.btnPositiveMain;
      ImageButton btnPositiveMain = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveMain == null) {
        break missingId;
      }

      id = R.id.llStepperHeader;
      LinearLayout llStepperHeader = ViewBindings.findChildViewById(rootView, id);
      if (llStepperHeader == null) {
        break missingId;
      }

      id = R.id.llStepperMain;
      ConstraintLayout llStepperMain = ViewBindings.findChildViewById(rootView, id);
      if (llStepperMain == null) {
        break missingId;
      }

      id = R.id.stepperValueHeader;
      TextView stepperValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepperValueHeader == null) {
        break missingId;
      }

      id = R.id.stepperValueMain;
      TextView stepperValueMain = ViewBindings.findChildViewById(rootView, id);
      if (stepperValueMain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed `View`; any view containing all eleven
      // ids can be bound.
      return new CvInputStepperBinding(rootView, btnNegativeHeader, btnNegativeMain,
          btnPositiveHeader, btnPositiveMain, llStepperHeader, llStepperMain, stepperValueHeader,
          stepperValueMain, tvDescription, tvLabel, tvTitle);
    }
    // `getResourceName` turns the int id back into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
