/*
 * Collects the fee preview screen's views under a ConstraintLayout root: a toolbar, a list, a
 * title and a value text for the total, and a plain divider view. inflate builds the layout and
 * passes the root to bind. bind resolves all five children by id and either returns a fully
 * populated binding or throws, naming the first missing id.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Binding class untuk layout activity_preview_fee_kost.
 *
 * <h3>Views di dalam layout ini:</h3>
 * <ul>
 *   <li>feeToolbar</li>
 *   <li>previewFeeRv</li>
 *   <li>titleTotalFeeCV</li>
 *   <li>valueTotalFeeCV</li>
 *   <li>viewDash</li>
 * </ul>
 */
public final class ActivityPreviewFeeKostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiToolbarView feeToolbar;

  @NonNull
  public final RecyclerView previewFeeRv;

  @NonNull
  public final TextViewCV titleTotalFeeCV;

  @NonNull
  public final TextViewCV valueTotalFeeCV;

  /**
   * Typed as plain View, so whatever view carries this id satisfies bind regardless of its class.
   */
  @NonNull
  public final View viewDash;

  /**
   * Assigns without checks; bind is what guarantees the five children are non-null.
   */
  public ActivityPreviewFeeKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiToolbarView feeToolbar, @NonNull RecyclerView previewFeeRv,
      @NonNull TextViewCV titleTotalFeeCV, @NonNull TextViewCV valueTotalFeeCV,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.feeToolbar = feeToolbar;
    this.previewFeeRv = previewFeeRv;
    this.titleTotalFeeCV = titleTotalFeeCV;
    this.valueTotalFeeCV = valueTotalFeeCV;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFeeKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params; attachment follows separately when
   * asked, and then parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPreviewFeeKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_fee_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFeeKostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in constructor-parameter order; the first null leaves the block with id still
    // holding that lookup's id, which the code after the block turns into a name.
    missingId: {
      id = R.id.feeToolbar;
      MamiToolbarView feeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feeToolbar == null) {
        break missingId;
      }

      id = R.id.previewFeeRv;
      RecyclerView previewFeeRv = ViewBindings.findChildViewById(rootView, id);
      if (previewFeeRv == null) {
        break missingId;
      }

      id = R.id.titleTotalFeeCV;
      TextViewCV titleTotalFeeCV = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalFeeCV == null) {
        break missingId;
      }

      id = R.id.valueTotalFeeCV;
      TextViewCV valueTotalFeeCV = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalFeeCV == null) {
        break missingId;
      }

      id = R.id.viewDash;
      // Because the declared type is View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // after all five lookups have succeeded.
      return new ActivityPreviewFeeKostBinding((ConstraintLayout) rootView, feeToolbar, previewFeeRv,
          titleTotalFeeCV, valueTotalFeeCV, viewDash);
    }
    // For example, a root missing only valueTotalFeeCV passes the first three checks and throws
    // with package:id/valueTotalFeeCV in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
