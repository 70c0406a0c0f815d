/*
 * Binds the activity_tenant_information_form layout to 31 typed child-view fields plus its
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * every child by ID in alphabetical order and passes them positionally to the constructor. The
 * first child that cannot be found makes bind throw with that view's resource name, so a returned
 * instance never has an unset field. The fields are fixed at construction: if a view is later
 * swapped out of the tree, the field still points at the old object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.views.TakePictureView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dormelor.pay.ui.views.InputFieldCV;

public final class ActivityTenantInformationFormBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AlertCV, so the lookup in bind fails with ClassCastException if the view with this ID
   * is of another class.
   */
  @NonNull
  public final AlertCV alertSecurityIdentityCV;

  /**
   * detailStatusInputView, inputFullNameView and inputPhoneNumberView share the InputFieldCV type.
   * They differ only by ID, so keep their positions straight in the constructor.
   */
  @NonNull
  public final InputFieldCV detailStatusInputView;

  @NonNull
  public final TextView identityValidationText;

  @NonNull
  public final InputFieldCV inputFullNameView;

  @NonNull
  public final InputFieldCV inputPhoneNumberView;

  /**
   * layoutOptionJobView and optionJobView are two distinct IDs of the same type; each field is
   * bound to its own view.
   */
  @NonNull
  public final LinearLayout layoutOptionJobView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Declared as plain View, so any view class carrying this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View oneLineView;

  @NonNull
  public final LinearLayout optionGenderView;

  @NonNull
  public final LinearLayout optionJobView;

  /**
   * RoundedImageView comes from an outside library; the lookup casts to that exact class
   * hierarchy.
   */
  @NonNull
  public final RoundedImageView photoCardIdImageView;

  @NonNull
  public final ButtonCV saveDataButtonView;

  /**
   * The select…TextView and select…View fields come in pairs, a TextView and a LinearLayout per
   * option. The constructor takes each pair text first, then layout, following the alphabetical
   * order of their IDs.
   */
  @NonNull
  public final TextView selectFemaleTextView;

  @NonNull
  public final LinearLayout selectFemaleView;

  @NonNull
  public final TextView selectMaleTextView;

  @NonNull
  public final LinearLayout selectMaleView;

  @NonNull
  public final TextView selectOtherWorkTextView;

  @NonNull
  public final LinearLayout selectOtherWorkView;

  @NonNull
  public final TextView selectStudentTextView;

  @NonNull
  public final LinearLayout selectStudentView;

  @NonNull
  public final TextView selectWorkTextView;

  @NonNull
  public final LinearLayout selectWorkView;

  /**
   * TakePictureView is an app class; like the other fields, it must match the view's runtime class
   * or the lookup in bind throws.
   */
  @NonNull
  public final TakePictureView takePictureView;

  @NonNull
  public final AppBarLayout tenantInformationAppBar;

  @NonNull
  public final NestedScrollView tenantInformationScrollView;

  @NonNull
  public final MamiToolbarView tenantInformationToolbarView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final TextView titleIdentityCardTextView;

  @NonNull
  public final TextView titleStatusGenderTextView;

  @NonNull
  public final TextView titleStatusRenterTextView;

  /**
   * Last field in alphabetical order, and also the last lookup bind performs.
   */
  @NonNull
  public final LinearLayout uploadPhotoKtpView;

  /**
   * Takes 32 arguments: the root plus 31 children in alphabetical ID order. Because many are
   * LinearLayout or TextView, two arguments of the same type exchanged by mistake would compile
   * and silently mislabel fields.
   */
  public ActivityTenantInformationFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertCV alertSecurityIdentityCV,
      @NonNull InputFieldCV detailStatusInputView,
      @NonNull TextView identityValidationText,
      @NonNull InputFieldCV inputFullNameView,
      @NonNull InputFieldCV inputPhoneNumberView,
      @NonNull LinearLayout layoutOptionJobView,
      @NonNull LoadingView loadingView,
      @NonNull View oneLineView,
      @NonNull LinearLayout optionGenderView,
      @NonNull LinearLayout optionJobView,
      @NonNull RoundedImageView photoCardIdImageView,
      @NonNull ButtonCV saveDataButtonView,
      @NonNull TextView selectFemaleTextView,
      @NonNull LinearLayout selectFemaleView,
      @NonNull TextView selectMaleTextView,
      @NonNull LinearLayout selectMaleView,
      @NonNull TextView selectOtherWorkTextView,
      @NonNull LinearLayout selectOtherWorkView,
      @NonNull TextView selectStudentTextView,
      @NonNull LinearLayout selectStudentView,
      @NonNull TextView selectWorkTextView,
      @NonNull LinearLayout selectWorkView,
      @NonNull TakePictureView takePictureView,
      @NonNull AppBarLayout tenantInformationAppBar,
      @NonNull NestedScrollView tenantInformationScrollView,
      @NonNull MamiToolbarView tenantInformationToolbarView,
      @NonNull TextView titleCollapsingToolbarTextView,
      @NonNull TextView titleIdentityCardTextView,
      @NonNull TextView titleStatusGenderTextView,
      @NonNull TextView titleStatusRenterTextView,
      @NonNull LinearLayout uploadPhotoKtpView) {
    this.rootView = rootView;
    this.alertSecurityIdentityCV = alertSecurityIdentityCV;
    this.detailStatusInputView = detailStatusInputView;
    this.identityValidationText = identityValidationText;
    this.inputFullNameView = inputFullNameView;
    this.inputPhoneNumberView = inputPhoneNumberView;
    this.layoutOptionJobView = layoutOptionJobView;
    this.loadingView = loadingView;
    this.oneLineView = oneLineView;
    this.optionGenderView = optionGenderView;
    this.optionJobView = optionJobView;
    this.photoCardIdImageView = photoCardIdImageView;
    this.saveDataButtonView = saveDataButtonView;
    this.selectFemaleTextView = selectFemaleTextView;
    this.selectFemaleView = selectFemaleView;
    this.selectMaleTextView = selectMaleTextView;
    this.selectMaleView = selectMaleView;
    this.selectOtherWorkTextView = selectOtherWorkTextView;
    this.selectOtherWorkView = selectOtherWorkView;
    this.selectStudentTextView = selectStudentTextView;
    this.selectStudentView = selectStudentView;
    this.selectWorkTextView = selectWorkTextView;
    this.selectWorkView = selectWorkView;
    this.takePictureView = takePictureView;
    this.tenantInformationAppBar = tenantInformationAppBar;
    this.tenantInformationScrollView = tenantInformationScrollView;
    this.tenantInformationToolbarView = tenantInformationToolbarView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.titleIdentityCardTextView = titleIdentityCardTextView;
    this.titleStatusGenderTextView = titleStatusGenderTextView;
    this.titleStatusRenterTextView = titleStatusRenterTextView;
    this.uploadPhotoKtpView = uploadPhotoKtpView;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding; it is
   * the object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantInformationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantInformationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns this layout's own root, not the parent, while
    // the parent still supplies layout parameters; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_tenant_information_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantInformationFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw after it. id
    // is rewritten before each lookup, so after a break it names the failing view.
    missingId: {
      id = R.id.alertSecurityIdentityCV;
      // findChildViewById is generic; the assignment casts its result, so a view with this ID but
      // the wrong class raises ClassCastException instead of reaching the null check.
      AlertCV alertSecurityIdentityCV = ViewBindings.findChildViewById(rootView, id);
      if (alertSecurityIdentityCV == null) {
        break missingId;
      }

      id = R.id.detailStatusInputView;
      InputFieldCV detailStatusInputView = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusInputView == null) {
        break missingId;
      }

      id = R.id.identityValidationText;
      TextView identityValidationText = ViewBindings.findChildViewById(rootView, id);
      if (identityValidationText == null) {
        break missingId;
      }

      id = R.id.inputFullNameView;
      InputFieldCV inputFullNameView = ViewBindings.findChildViewById(rootView, id);
      if (inputFullNameView == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumberView;
      InputFieldCV inputPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumberView == null) {
        break missingId;
      }

      id = R.id.layoutOptionJobView;
      LinearLayout layoutOptionJobView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionJobView == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same loadingView constant used by
      // other layouts. The search only covers views under rootView, so a view of that ID elsewhere
      // is never picked up.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.oneLineView;
      View oneLineView = ViewBindings.findChildViewById(rootView, id);
      if (oneLineView == null) {
        break missingId;
      }

      // optionGenderView is checked before optionJobView purely by name order. If both are
      // missing, the error names optionGenderView.
      id = R.id.optionGenderView;
      LinearLayout optionGenderView = ViewBindings.findChildViewById(rootView, id);
      if (optionGenderView == null) {
        break missingId;
      }

      id = R.id.optionJobView;
      LinearLayout optionJobView = ViewBindings.findChildViewById(rootView, id);
      if (optionJobView == null) {
        break missingId;
      }

      id = R.id.photoCardIdImageView;
      RoundedImageView photoCardIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardIdImageView == null) {
        break missingId;
      }

      id = R.id.saveDataButtonView;
      ButtonCV saveDataButtonView = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButtonView == null) {
        break missingId;
      }

      // Text views and their layouts are looked up separately. A layout may be present while its
      // TextView is missing, and that still fails the whole bind.
      id = R.id.selectFemaleTextView;
      TextView selectFemaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectFemaleTextView == null) {
        break missingId;
      }

      id = R.id.selectFemaleView;
      LinearLayout selectFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (selectFemaleView == null) {
        break missingId;
      }

      id = R.id.selectMaleTextView;
      TextView selectMaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectMaleTextView == null) {
        break missingId;
      }

      id = R.id.selectMaleView;
      LinearLayout selectMaleView = ViewBindings.findChildViewById(rootView, id);
      if (selectMaleView == null) {
        break missingId;
      }

      id = R.id.selectOtherWorkTextView;
      TextView selectOtherWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherWorkTextView == null) {
        break missingId;
      }

      id = R.id.selectOtherWorkView;
      LinearLayout selectOtherWorkView = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherWorkView == null) {
        break missingId;
      }

      id = R.id.selectStudentTextView;
      TextView selectStudentTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentTextView == null) {
        break missingId;
      }

      id = R.id.selectStudentView;
      LinearLayout selectStudentView = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentView == null) {
        break missingId;
      }

      id = R.id.selectWorkTextView;
      TextView selectWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkTextView == null) {
        break missingId;
      }

      id = R.id.selectWorkView;
      LinearLayout selectWorkView = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkView == null) {
        break missingId;
      }

      // From here on the checks reach the toolbar and header views; a missing one still aborts
      // only at its own step, after all earlier lookups have passed.
      id = R.id.takePictureView;
      TakePictureView takePictureView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureView == null) {
        break missingId;
      }

      id = R.id.tenantInformationAppBar;
      AppBarLayout tenantInformationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tenantInformationAppBar == null) {
        break missingId;
      }

      id = R.id.tenantInformationScrollView;
      NestedScrollView tenantInformationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tenantInformationScrollView == null) {
        break missingId;
      }

      id = R.id.tenantInformationToolbarView;
      MamiToolbarView tenantInformationToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tenantInformationToolbarView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.titleIdentityCardTextView;
      TextView titleIdentityCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleIdentityCardTextView == null) {
        break missingId;
      }

      id = R.id.titleStatusGenderTextView;
      TextView titleStatusGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusGenderTextView == null) {
        break missingId;
      }

      id = R.id.titleStatusRenterTextView;
      TextView titleStatusRenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusRenterTextView == null) {
        break missingId;
      }

      // If this last lookup succeeds, all 31 children were found and the return below runs.
      id = R.id.uploadPhotoKtpView;
      LinearLayout uploadPhotoKtpView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoKtpView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The argument list mirrors the
      // constructor's alphabetical order exactly.
      return new ActivityTenantInformationFormBinding((ConstraintLayout) rootView,
          alertSecurityIdentityCV, detailStatusInputView, identityValidationText, inputFullNameView,
          inputPhoneNumberView, layoutOptionJobView, loadingView, oneLineView, optionGenderView,
          optionJobView, photoCardIdImageView, saveDataButtonView, selectFemaleTextView,
          selectFemaleView, selectMaleTextView, selectMaleView, selectOtherWorkTextView,
          selectOtherWorkView, selectStudentTextView, selectStudentView, selectWorkTextView,
          selectWorkView, takePictureView, tenantInformationAppBar, tenantInformationScrollView,
          tenantInformationToolbarView, titleCollapsingToolbarTextView, titleIdentityCardTextView,
          titleStatusGenderTextView, titleStatusRenterTextView, uploadPhotoKtpView);
    }
    // Example: if alertSecurityIdentityCV through optionGenderView are all found but optionJobView
    // is not, id holds R.id.optionJobView here. The message then ends with its full resource name
    // in package:id/optionJobView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
