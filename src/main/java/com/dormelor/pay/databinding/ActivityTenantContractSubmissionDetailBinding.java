/*
 * Binds the views of the tenant contract submission detail layout to typed final fields, so
 * callers reach each child without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every child by id and hands them all to the constructor. The constructor only
 * stores references, so every field points into the one view tree held by rootLayout. Lookups run
 * in a fixed order and stop at the first absent id, which becomes a NullPointerException naming
 * that resource.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Holds one reference per bound view. Instances come from bind, which has checked that every
 * lookup is non-null, matching the NonNull mark on each field.
 */
public final class ActivityTenantContractSubmissionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Every other field is a descendant that bind
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The barrier and both guidelines are layout helpers, yet they are bound and checked like any
   * other view, so removing one from the layout also makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ScrollView detailViewsContainer;

  @NonNull
  public final Guideline halfVerticalGuideline;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ShimmerFrameLayout shimmeringView;

  /**
   * Both action buttons are ButtonCV instances, and this class attaches no listener to either one.
   */
  @NonNull
  public final ButtonCV tenantContractAcceptButton;

  @NonNull
  public final TextView tenantContractAdditionalPriceLabel;

  /**
   * This class only binds the RecyclerView and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView tenantContractAdditionalPrices;

  @NonNull
  public final TextView tenantContractBillLabel;

  @NonNull
  public final TextView tenantContractBillPrice;

  @NonNull
  public final TextView tenantContractDisclaimer;

  @NonNull
  public final View tenantContractDivider;

  @NonNull
  public final TextView tenantContractDueDateLabel;

  @NonNull
  public final TextView tenantContractDueDateValue;

  @NonNull
  public final TextView tenantContractFullName;

  @NonNull
  public final TextView tenantContractGender;

  @NonNull
  public final TextView tenantContractGoldPlusLabel;

  /**
   * Bound as a RoundedImageView although it sits among text fields, so it takes an image rather
   * than text.
   */
  @NonNull
  public final RoundedImageView tenantContractIdentity;

  @NonNull
  public final TextView tenantContractIdentityLabel;

  @NonNull
  public final TextView tenantContractJob;

  /**
   * The two line views and the divider are typed as plain View, so any view class with the
   * matching id satisfies bind.
   */
  @NonNull
  public final View tenantContractLineViewOne;

  @NonNull
  public final View tenantContractLineViewTwo;

  @NonNull
  public final TextView tenantContractPhone;

  @NonNull
  public final TextView tenantContractPropertyFloor;

  @NonNull
  public final TextView tenantContractPropertyLabel;

  @NonNull
  public final TextView tenantContractPropertyName;

  @NonNull
  public final RoundedImageView tenantContractPropertyPhoto;

  @NonNull
  public final ButtonCV tenantContractRejectButton;

  @NonNull
  public final TextView tenantContractTotalLabel;

  @NonNull
  public final TextView tenantContractTotalValue;

  @NonNull
  public final TextView tenantContractWorkplace;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Stores the references as given and does no checks of its own, so the NonNull contract rests on
   * the caller, which in this class is bind after it has tested each lookup. Argument order must
   * match the parameter list exactly: many neighbours share the TextView type, so swapped
   * arguments still compile and silently bind the wrong view.
   */
  public ActivityTenantContractSubmissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ScrollView detailViewsContainer,
      @NonNull Guideline halfVerticalGuideline, @NonNull MamiPayLoadingView loadingView,
      @NonNull ShimmerFrameLayout shimmeringView, @NonNull ButtonCV tenantContractAcceptButton,
      @NonNull TextView tenantContractAdditionalPriceLabel,
      @NonNull RecyclerView tenantContractAdditionalPrices,
      @NonNull TextView tenantContractBillLabel, @NonNull TextView tenantContractBillPrice,
      @NonNull TextView tenantContractDisclaimer, @NonNull View tenantContractDivider,
      @NonNull TextView tenantContractDueDateLabel, @NonNull TextView tenantContractDueDateValue,
      @NonNull TextView tenantContractFullName, @NonNull TextView tenantContractGender,
      @NonNull TextView tenantContractGoldPlusLabel,
      @NonNull RoundedImageView tenantContractIdentity,
      @NonNull TextView tenantContractIdentityLabel, @NonNull TextView tenantContractJob,
      @NonNull View tenantContractLineViewOne, @NonNull View tenantContractLineViewTwo,
      @NonNull TextView tenantContractPhone, @NonNull TextView tenantContractPropertyFloor,
      @NonNull TextView tenantContractPropertyLabel, @NonNull TextView tenantContractPropertyName,
      @NonNull RoundedImageView tenantContractPropertyPhoto,
      @NonNull ButtonCV tenantContractRejectButton, @NonNull TextView tenantContractTotalLabel,
      @NonNull TextView tenantContractTotalValue, @NonNull TextView tenantContractWorkplace,
      @NonNull MamiToolbarView toolbarView, @NonNull Guideline verticalGuideline) {
    // The parameter rootView is stored under the name rootLayout, so getRoot and this field return
    // the same object.
    this.rootLayout = rootView;
    this.barrier = barrier;
    this.detailViewsContainer = detailViewsContainer;
    this.halfVerticalGuideline = halfVerticalGuideline;
    this.loadingView = loadingView;
    this.shimmeringView = shimmeringView;
    this.tenantContractAcceptButton = tenantContractAcceptButton;
    this.tenantContractAdditionalPriceLabel = tenantContractAdditionalPriceLabel;
    this.tenantContractAdditionalPrices = tenantContractAdditionalPrices;
    this.tenantContractBillLabel = tenantContractBillLabel;
    this.tenantContractBillPrice = tenantContractBillPrice;
    this.tenantContractDisclaimer = tenantContractDisclaimer;
    this.tenantContractDivider = tenantContractDivider;
    this.tenantContractDueDateLabel = tenantContractDueDateLabel;
    this.tenantContractDueDateValue = tenantContractDueDateValue;
    this.tenantContractFullName = tenantContractFullName;
    this.tenantContractGender = tenantContractGender;
    this.tenantContractGoldPlusLabel = tenantContractGoldPlusLabel;
    this.tenantContractIdentity = tenantContractIdentity;
    this.tenantContractIdentityLabel = tenantContractIdentityLabel;
    this.tenantContractJob = tenantContractJob;
    this.tenantContractLineViewOne = tenantContractLineViewOne;
    this.tenantContractLineViewTwo = tenantContractLineViewTwo;
    this.tenantContractPhone = tenantContractPhone;
    this.tenantContractPropertyFloor = tenantContractPropertyFloor;
    this.tenantContractPropertyLabel = tenantContractPropertyLabel;
    this.tenantContractPropertyName = tenantContractPropertyName;
    this.tenantContractPropertyPhoto = tenantContractPropertyPhoto;
    this.tenantContractRejectButton = tenantContractRejectButton;
    this.tenantContractTotalLabel = tenantContractTotalLabel;
    this.tenantContractTotalValue = tenantContractTotalValue;
    this.tenantContractWorkplace = tenantContractWorkplace;
    this.toolbarView = toolbarView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree passed to bind, whether or not inflate also attached it to a parent.
    return rootLayout;
  }

  @NonNull
  public static ActivityTenantContractSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root element's layout params against any
    // container, and the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantContractSubmissionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With false, the inflater
    // returns the new root rather than parent, and bind needs that root to search its children.
    // The parent is still used to build layout params, and attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.activity_tenant_contract_submission_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup surfaces from here as the exception thrown in bind. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and which holds every required id. The root
   * is cast only after all lookups succeed, so a wrong root class throws ClassCastException at
   * construction rather than the missing-view error.
   */
  @NonNull
  public static ActivityTenantContractSubmissionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup jumps past the constructor call to the error code below. Leaving the
    // block any other way is impossible, because its normal path ends in return.
    missingId: {
      // Setting id just before each lookup keeps it equal to the id being searched, so the break
      // reports exactly that view. The lookup order therefore decides which id is named: if both
      // barrier and verticalGuideline were absent, only barrier would be reported.
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView. Its generic return takes its type
      // from this local variable, so a view of another class under the id throws
      // ClassCastException on assignment instead of taking the break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.detailViewsContainer;
      ScrollView detailViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailViewsContainer == null) {
        break missingId;
      }

      id = R.id.halfVerticalGuideline;
      Guideline halfVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.shimmeringView;
      ShimmerFrameLayout shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.tenantContractAcceptButton;
      ButtonCV tenantContractAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractAcceptButton == null) {
        break missingId;
      }

      id = R.id.tenantContractAdditionalPriceLabel;
      TextView tenantContractAdditionalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractAdditionalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractAdditionalPrices;
      RecyclerView tenantContractAdditionalPrices = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractAdditionalPrices == null) {
        break missingId;
      }

      id = R.id.tenantContractBillLabel;
      TextView tenantContractBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractBillLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractBillPrice;
      TextView tenantContractBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractBillPrice == null) {
        break missingId;
      }

      id = R.id.tenantContractDisclaimer;
      TextView tenantContractDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractDisclaimer == null) {
        break missingId;
      }

      // Because this local is a plain View, only the presence of the id is checked, not its class.
      id = R.id.tenantContractDivider;
      View tenantContractDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractDivider == null) {
        break missingId;
      }

      id = R.id.tenantContractDueDateLabel;
      TextView tenantContractDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractDueDateLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractDueDateValue;
      TextView tenantContractDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractDueDateValue == null) {
        break missingId;
      }

      id = R.id.tenantContractFullName;
      TextView tenantContractFullName = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractFullName == null) {
        break missingId;
      }

      id = R.id.tenantContractGender;
      TextView tenantContractGender = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractGender == null) {
        break missingId;
      }

      id = R.id.tenantContractGoldPlusLabel;
      TextView tenantContractGoldPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractGoldPlusLabel == null) {
        break missingId;
      }

      // A layout that puts this id on a view other than a RoundedImageView fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.tenantContractIdentity;
      RoundedImageView tenantContractIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractIdentity == null) {
        break missingId;
      }

      id = R.id.tenantContractIdentityLabel;
      TextView tenantContractIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractJob;
      TextView tenantContractJob = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractJob == null) {
        break missingId;
      }

      id = R.id.tenantContractLineViewOne;
      View tenantContractLineViewOne = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractLineViewOne == null) {
        break missingId;
      }

      id = R.id.tenantContractLineViewTwo;
      View tenantContractLineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractLineViewTwo == null) {
        break missingId;
      }

      id = R.id.tenantContractPhone;
      TextView tenantContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractPhone == null) {
        break missingId;
      }

      id = R.id.tenantContractPropertyFloor;
      TextView tenantContractPropertyFloor = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractPropertyFloor == null) {
        break missingId;
      }

      id = R.id.tenantContractPropertyLabel;
      TextView tenantContractPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractPropertyLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractPropertyName;
      TextView tenantContractPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractPropertyName == null) {
        break missingId;
      }

      id = R.id.tenantContractPropertyPhoto;
      RoundedImageView tenantContractPropertyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractPropertyPhoto == null) {
        break missingId;
      }

      id = R.id.tenantContractRejectButton;
      ButtonCV tenantContractRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractRejectButton == null) {
        break missingId;
      }

      id = R.id.tenantContractTotalLabel;
      TextView tenantContractTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractTotalLabel == null) {
        break missingId;
      }

      id = R.id.tenantContractTotalValue;
      TextView tenantContractTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractTotalValue == null) {
        break missingId;
      }

      id = R.id.tenantContractWorkplace;
      TextView tenantContractWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tenantContractWorkplace == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Last required lookup. A view added to the layout later is not bound unless a lookup, a
      // field and a constructor argument are all added in matching order.
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView is the only check
      // made on the root itself.
      return new ActivityTenantContractSubmissionDetailBinding((ConstraintLayout) rootView, barrier,
          detailViewsContainer, halfVerticalGuideline, loadingView, shimmeringView,
          tenantContractAcceptButton, tenantContractAdditionalPriceLabel,
          tenantContractAdditionalPrices, tenantContractBillLabel, tenantContractBillPrice,
          tenantContractDisclaimer, tenantContractDivider, tenantContractDueDateLabel,
          tenantContractDueDateValue, tenantContractFullName, tenantContractGender,
          tenantContractGoldPlusLabel, tenantContractIdentity, tenantContractIdentityLabel,
          tenantContractJob, tenantContractLineViewOne, tenantContractLineViewTwo,
          tenantContractPhone, tenantContractPropertyFloor, tenantContractPropertyLabel,
          tenantContractPropertyName, tenantContractPropertyPhoto, tenantContractRejectButton,
          tenantContractTotalLabel, tenantContractTotalValue, tenantContractWorkplace, toolbarView,
          verticalGuideline);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance and never see a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
