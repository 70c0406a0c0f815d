/*
 * Binds the views of one billing item. These are a title, a label, a chevron icon, label and value
 * text pairs for the billing amount, deadline and rent count, a payment info text, a browse-detail
 * text, a button, middle and bottom dividers, and a half-screen Guideline. inflate attaches the
 * layout's views to a caller-supplied parent and binds that parent as the root. bind resolves
 * every view by ID in a fixed order before constructing the binding. A single missing view,
 * including the Guideline, stops binding with a NullPointerException that names it, so a returned
 * instance has all fields non-null.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvManageContractBillingItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so bind's lookup for this
   * ID expects a TextView.
   */
  @NonNull
  public final TextView componentActionBrowseDetail;

  /**
   * The amount, deadline and rent count fields come in label and value pairs of the same type.
   * Callers must write texts to the matching member of each pair, because the compiler cannot tell
   * them apart.
   */
  @NonNull
  public final AppCompatTextView componentBillingAmountLabel;

  @NonNull
  public final AppCompatTextView componentBillingAmountValue;

  @NonNull
  public final AppCompatTextView componentBillingDeadlineLabel;

  @NonNull
  public final AppCompatTextView componentBillingDeadlineValue;

  @NonNull
  public final AppCompatTextView componentBillingRentCountLabel;

  @NonNull
  public final AppCompatTextView componentBillingRentCountValue;

  @NonNull
  public final ButtonCV componentButton;

  @NonNull
  public final BasicIconCV componentChevron;

  /**
   * Both dividers share the DividerCV type and are told apart only by which ID bind assigned to
   * each.
   */
  @NonNull
  public final DividerCV componentDividerBottom;

  @NonNull
  public final DividerCV componentDividerMiddle;

  @NonNull
  public final LabelCV componentLabel;

  @NonNull
  public final AppCompatTextView componentPaymentInfoText;

  @NonNull
  public final AppCompatTextView componentTitle;

  /**
   * A Guideline is a View in the tree, so it is bound and required like the other views even
   * though it draws nothing. Code that changes its position can reach it through this field.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  /**
   * Eleven arguments are AppCompatTextView or DividerCV, so many neighbouring parameters share a
   * type. The order here must match the call in bind, because swapped arguments of the same type
   * compile and wire the wrong view into a field.
   */
  public CvManageContractBillingItemBinding(@NonNull View rootView,
      @NonNull TextView componentActionBrowseDetail,
      @NonNull AppCompatTextView componentBillingAmountLabel,
      @NonNull AppCompatTextView componentBillingAmountValue,
      @NonNull AppCompatTextView componentBillingDeadlineLabel,
      @NonNull AppCompatTextView componentBillingDeadlineValue,
      @NonNull AppCompatTextView componentBillingRentCountLabel,
      @NonNull AppCompatTextView componentBillingRentCountValue, @NonNull ButtonCV componentButton,
      @NonNull BasicIconCV componentChevron, @NonNull DividerCV componentDividerBottom,
      @NonNull DividerCV componentDividerMiddle, @NonNull LabelCV componentLabel,
      @NonNull AppCompatTextView componentPaymentInfoText, @NonNull AppCompatTextView componentTitle,
      @NonNull Guideline halfScreenGuideline) {
    this.rootView = rootView;
    this.componentActionBrowseDetail = componentActionBrowseDetail;
    this.componentBillingAmountLabel = componentBillingAmountLabel;
    this.componentBillingAmountValue = componentBillingAmountValue;
    this.componentBillingDeadlineLabel = componentBillingDeadlineLabel;
    this.componentBillingDeadlineValue = componentBillingDeadlineValue;
    this.componentBillingRentCountLabel = componentBillingRentCountLabel;
    this.componentBillingRentCountValue = componentBillingRentCountValue;
    this.componentButton = componentButton;
    this.componentChevron = componentChevron;
    this.componentDividerBottom = componentDividerBottom;
    this.componentDividerMiddle = componentDividerMiddle;
    this.componentLabel = componentLabel;
    this.componentPaymentInfoText = componentPaymentInfoText;
    this.componentTitle = componentTitle;
    this.halfScreenGuideline = halfScreenGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvManageContractBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_manage_contract_billing_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CvManageContractBillingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id on the first view absent in
    // this order. For example, a layout with every view except componentDividerMiddle and
    // halfScreenGuideline reports componentDividerMiddle, because it is checked earlier.
    missingId: {
      id = R.id.componentActionBrowseDetail;
      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these IDs can match the root container.
      TextView componentActionBrowseDetail = ViewBindings.findChildViewById(rootView, id);
      if (componentActionBrowseDetail == null) {
        break missingId;
      }

      id = R.id.componentBillingAmountLabel;
      AppCompatTextView componentBillingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingAmountLabel == null) {
        break missingId;
      }

      id = R.id.componentBillingAmountValue;
      AppCompatTextView componentBillingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingAmountValue == null) {
        break missingId;
      }

      id = R.id.componentBillingDeadlineLabel;
      AppCompatTextView componentBillingDeadlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingDeadlineLabel == null) {
        break missingId;
      }

      id = R.id.componentBillingDeadlineValue;
      AppCompatTextView componentBillingDeadlineValue = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingDeadlineValue == null) {
        break missingId;
      }

      id = R.id.componentBillingRentCountLabel;
      AppCompatTextView componentBillingRentCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingRentCountLabel == null) {
        break missingId;
      }

      id = R.id.componentBillingRentCountValue;
      AppCompatTextView componentBillingRentCountValue = ViewBindings.findChildViewById(rootView, id);
      if (componentBillingRentCountValue == null) {
        break missingId;
      }

      id = R.id.componentButton;
      ButtonCV componentButton = ViewBindings.findChildViewById(rootView, id);
      if (componentButton == null) {
        break missingId;
      }

      id = R.id.componentChevron;
      BasicIconCV componentChevron = ViewBindings.findChildViewById(rootView, id);
      if (componentChevron == null) {
        break missingId;
      }

      id = R.id.componentDividerBottom;
      DividerCV componentDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentDividerBottom == null) {
        break missingId;
      }

      id = R.id.componentDividerMiddle;
      DividerCV componentDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (componentDividerMiddle == null) {
        break missingId;
      }

      id = R.id.componentLabel;
      LabelCV componentLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentLabel == null) {
        break missingId;
      }

      id = R.id.componentPaymentInfoText;
      AppCompatTextView componentPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (componentPaymentInfoText == null) {
        break missingId;
      }

      id = R.id.componentTitle;
      AppCompatTextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      // The Guideline is checked last. A layout that keeps every visible view but drops it still
      // fails here rather than binding with a null field.
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed, so no field can be null. The
      // argument order mirrors the constructor's parameters one for one.
      return new CvManageContractBillingItemBinding(rootView, componentActionBrowseDetail,
          componentBillingAmountLabel, componentBillingAmountValue, componentBillingDeadlineLabel,
          componentBillingDeadlineValue, componentBillingRentCountLabel,
          componentBillingRentCountValue, componentButton, componentChevron, componentDividerBottom,
          componentDividerMiddle, componentLabel, componentPaymentInfoText, componentTitle,
          halfScreenGuideline);
    }
    // The exception uses the resource name of the last id tried, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
