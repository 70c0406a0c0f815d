/*
 * Binds the tenant-data success dialog to typed fields: a ConstraintLayout root, a ButtonCV, an
 * IllustrationCV, two Guidelines, a divider View and title and subtitle TextViews. Both inflate
 * overloads funnel into bind. bind checks the seven required ids one by one and either returns a
 * binding holding all of them or throws a NullPointerException naming the first absent id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class DialogBottomSuccessSubmitTenantDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV buttonUnderstandView;

  /**
   * The Guidelines are found and null-checked like any other child, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final View lineView;

  @NonNull
  public final IllustrationCV mainImageView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The two Guideline parameters and the two TextView parameters are same-typed neighbours, so
   * bind must pass them in exactly this order.
   */
  public DialogBottomSuccessSubmitTenantDataBinding(ConstraintLayout rootView,
      ButtonCV buttonUnderstandView, Guideline halfScreenGuideline,
      View lineView, IllustrationCV mainImageView,
      Guideline middleGuideline, TextView subtitleTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.buttonUnderstandView = buttonUnderstandView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.lineView = lineView;
    this.mainImageView = mainImageView;
    this.middleGuideline = middleGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSuccessSubmitTenantDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent but attachToRoot false, so the root gets the parent's layout
   * params without being attached. The addView below then attaches it when requested, and that
   * requires a non-null parent.
   */
  @NonNull
  public static DialogBottomSuccessSubmitTenantDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_success_submit_tenant_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSuccessSubmitTenantDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects every failed lookup into one exit. For example, if
    // halfScreenGuideline is absent, id equals R.id.halfScreenGuideline at the break, and lineView
    // and the later ids are never checked.
    missingId: {
      id = R.id.buttonUnderstandView;
      ButtonCV buttonUnderstandView = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstandView == null) {
        break missingId;
      }

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as a plain View, so this check only confirms that some view has the id, not its
      // class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      IllustrationCV mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // class.
      return new DialogBottomSuccessSubmitTenantDataBinding((ConstraintLayout) rootView,
          buttonUnderstandView, halfScreenGuideline, lineView, mainImageView, middleGuideline,
          subtitleTextView, titleTextView);
    }
    // Reached only after a break, with id naming the failing view. getResourceName converts it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
