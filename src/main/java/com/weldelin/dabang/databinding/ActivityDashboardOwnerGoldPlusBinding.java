/*
 * Wraps the view tree inflated from layout activity_dashboard_owner_gold_plus in one object whose
 * final fields point at its root ConstraintLayout and 48 descendant views. Both inflate overloads
 * inflate the layout, may attach it to a parent, and then pass its root to bind. bind looks up
 * each child id in a fixed order and hands the results to the constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns holds no null
 * view fields. The class keeps no other state, and each call builds a new, independent binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the
 * concrete type. Every field is public and final and is set once in the constructor, so a binding
 * never changes which views it refers to, although those views stay mutable.
 */
public final class ActivityDashboardOwnerGoldPlusBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it was given to ConstraintLayout and stores
   * that same object here, not a copy, and getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descPaymentText;

  @NonNull
  public final TextView descPaymentTextView;

  @NonNull
  public final TextView descriptionKosGoldPlusText;

  @NonNull
  public final TextView descriptionStatisticText;

  @NonNull
  public final TextView descriptionTermsConditionText;

  @NonNull
  public final BasicIconCV entryPointGP2ChevronIcon;

  @NonNull
  public final CollapsingToolbarLayout entryPointGP2SectionCollapseView;

  @NonNull
  public final ConstraintLayout entryPointGP2SectionView;

  @NonNull
  public final TextView entryPointGP2Title;

  @NonNull
  public final MaterialCardView goldPlusGuideView;

  /**
   * The view is only located here. This class assigns no adapter or layout manager to it, so any
   * such setup has to happen elsewhere.
   */
  @NonNull
  public final RecyclerView goldPlusWidgetRecyclerView2;

  @NonNull
  public final IllustrationCV gpBenefitImageView;

  @NonNull
  public final AppBarLayout gpDashboardAppBar;

  @NonNull
  public final NestedScrollView gpDashboardScrollView;

  @NonNull
  public final MamiToolbarView gpDashboardToolbarView;

  @NonNull
  public final ConstraintLayout gpGuideConstraintLayout;

  @NonNull
  public final CollapsingToolbarLayout guideSectionCollapseView;

  @NonNull
  public final ConstraintLayout guideSectionView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final AppCompatImageView mamiCoinImageView;

  @NonNull
  public final ImageView packageGoldPlusImageView;

  @NonNull
  public final TextView packageGoldPlusTextView;

  @NonNull
  public final RelativeLayout packageGoldPlusView;

  @NonNull
  public final AppCompatImageView paymentImageView;

  @NonNull
  public final MaterialCardView paymentView;

  @NonNull
  public final FrameLayout screenTitleSectionView;

  @NonNull
  public final TextView screenTitleTextView;

  @NonNull
  public final RelativeLayout seeGoldPlusStatisticView;

  @NonNull
  public final AppCompatImageView statisticImageView;

  @NonNull
  public final RelativeLayout termsConditionCompleteView;

  @NonNull
  public final AppCompatImageView termsConditionImageView;

  @NonNull
  public final MaterialCardView termsConditionView;

  @NonNull
  public final TextView titleGoldPlusGuideTextView;

  @NonNull
  public final TextView titleManageBookingText;

  @NonNull
  public final TextView titlePaymentText;

  @NonNull
  public final CollapsingToolbarLayout titleSectionCollapseView;

  @NonNull
  public final TextView titleStatisticText;

  @NonNull
  public final TextView titleTermsConditionText;

  @NonNull
  public final TextView unpaidGPBillingCountTextView;

  @NonNull
  public final ProgressBar unpaidGPBillingLoadingView;

  @NonNull
  public final ImageView viewCompletePaymentImageView;

  @NonNull
  public final ImageView viewCompleteStatisticImageView;

  @NonNull
  public final TextView viewCompleteStatisticTextView;

  @NonNull
  public final ImageView viewCompleteTermsConditionImageView;

  @NonNull
  public final TextView viewPaymentTextView;

  @NonNull
  public final TextView viewTermsConditionTextView;

  @NonNull
  public final MaterialCardView yourKosGoldPlusView;

  @NonNull
  public final MaterialCardView yourStatisticGoldPlusView;

  /**
   * Takes the root, then the children in the same order, alphabetical by name, in which bind looks
   * them up and passes them. Many parameters share a type, such as the TextViews, so swapping two
   * arguments still compiles but binds a field to the wrong view.
   */
  public ActivityDashboardOwnerGoldPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descPaymentText, @NonNull TextView descPaymentTextView,
      @NonNull TextView descriptionKosGoldPlusText, @NonNull TextView descriptionStatisticText,
      @NonNull TextView descriptionTermsConditionText,
      @NonNull BasicIconCV entryPointGP2ChevronIcon,
      @NonNull CollapsingToolbarLayout entryPointGP2SectionCollapseView,
      @NonNull ConstraintLayout entryPointGP2SectionView, @NonNull TextView entryPointGP2Title,
      @NonNull MaterialCardView goldPlusGuideView,
      @NonNull RecyclerView goldPlusWidgetRecyclerView2, @NonNull IllustrationCV gpBenefitImageView,
      @NonNull AppBarLayout gpDashboardAppBar, @NonNull NestedScrollView gpDashboardScrollView,
      @NonNull MamiToolbarView gpDashboardToolbarView,
      @NonNull ConstraintLayout gpGuideConstraintLayout,
      @NonNull CollapsingToolbarLayout guideSectionCollapseView,
      @NonNull ConstraintLayout guideSectionView, @NonNull MamiPayLoadingView loadingView,
      @NonNull AppCompatImageView mamiCoinImageView,
      @NonNull ImageView packageGoldPlusImageView, @NonNull TextView packageGoldPlusTextView,
      @NonNull RelativeLayout packageGoldPlusView,
      @NonNull AppCompatImageView paymentImageView, @NonNull MaterialCardView paymentView,
      @NonNull FrameLayout screenTitleSectionView, @NonNull TextView screenTitleTextView,
      @NonNull RelativeLayout seeGoldPlusStatisticView,
      @NonNull AppCompatImageView statisticImageView,
      @NonNull RelativeLayout termsConditionCompleteView,
      @NonNull AppCompatImageView termsConditionImageView,
      @NonNull MaterialCardView termsConditionView, @NonNull TextView titleGoldPlusGuideTextView,
      @NonNull TextView titleManageBookingText, @NonNull TextView titlePaymentText,
      @NonNull CollapsingToolbarLayout titleSectionCollapseView,
      @NonNull TextView titleStatisticText, @NonNull TextView titleTermsConditionText,
      @NonNull TextView unpaidGPBillingCountTextView,
      @NonNull ProgressBar unpaidGPBillingLoadingView,
      @NonNull ImageView viewCompletePaymentImageView,
      @NonNull ImageView viewCompleteStatisticImageView,
      @NonNull TextView viewCompleteStatisticTextView,
      @NonNull ImageView viewCompleteTermsConditionImageView,
      @NonNull TextView viewPaymentTextView, @NonNull TextView viewTermsConditionTextView,
      @NonNull MaterialCardView yourKosGoldPlusView,
      @NonNull MaterialCardView yourStatisticGoldPlusView) {
    // Plain assignment with no checks; the guarantee that no field is null comes entirely from
    // bind.
    this.rootView = rootView;
    this.descPaymentText = descPaymentText;
    this.descPaymentTextView = descPaymentTextView;
    this.descriptionKosGoldPlusText = descriptionKosGoldPlusText;
    this.descriptionStatisticText = descriptionStatisticText;
    this.descriptionTermsConditionText = descriptionTermsConditionText;
    this.entryPointGP2ChevronIcon = entryPointGP2ChevronIcon;
    this.entryPointGP2SectionCollapseView = entryPointGP2SectionCollapseView;
    this.entryPointGP2SectionView = entryPointGP2SectionView;
    this.entryPointGP2Title = entryPointGP2Title;
    this.goldPlusGuideView = goldPlusGuideView;
    this.goldPlusWidgetRecyclerView2 = goldPlusWidgetRecyclerView2;
    this.gpBenefitImageView = gpBenefitImageView;
    this.gpDashboardAppBar = gpDashboardAppBar;
    this.gpDashboardScrollView = gpDashboardScrollView;
    this.gpDashboardToolbarView = gpDashboardToolbarView;
    this.gpGuideConstraintLayout = gpGuideConstraintLayout;
    this.guideSectionCollapseView = guideSectionCollapseView;
    this.guideSectionView = guideSectionView;
    this.loadingView = loadingView;
    this.mamiCoinImageView = mamiCoinImageView;
    this.packageGoldPlusImageView = packageGoldPlusImageView;
    this.packageGoldPlusTextView = packageGoldPlusTextView;
    this.packageGoldPlusView = packageGoldPlusView;
    this.paymentImageView = paymentImageView;
    this.paymentView = paymentView;
    this.screenTitleSectionView = screenTitleSectionView;
    this.screenTitleTextView = screenTitleTextView;
    this.seeGoldPlusStatisticView = seeGoldPlusStatisticView;
    this.statisticImageView = statisticImageView;
    this.termsConditionCompleteView = termsConditionCompleteView;
    this.termsConditionImageView = termsConditionImageView;
    this.termsConditionView = termsConditionView;
    this.titleGoldPlusGuideTextView = titleGoldPlusGuideTextView;
    this.titleManageBookingText = titleManageBookingText;
    this.titlePaymentText = titlePaymentText;
    this.titleSectionCollapseView = titleSectionCollapseView;
    this.titleStatisticText = titleStatisticText;
    this.titleTermsConditionText = titleTermsConditionText;
    this.unpaidGPBillingCountTextView = unpaidGPBillingCountTextView;
    this.unpaidGPBillingLoadingView = unpaidGPBillingLoadingView;
    this.viewCompletePaymentImageView = viewCompletePaymentImageView;
    this.viewCompleteStatisticImageView = viewCompleteStatisticImageView;
    this.viewCompleteStatisticTextView = viewCompleteStatisticTextView;
    this.viewCompleteTermsConditionImageView = viewCompleteTermsConditionImageView;
    this.viewPaymentTextView = viewPaymentTextView;
    this.viewTermsConditionTextView = viewTermsConditionTextView;
    this.yourKosGoldPlusView = yourKosGoldPlusView;
    this.yourStatisticGoldPlusView = yourStatisticGoldPlusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking anything up, so repeated calls are cheap and
    // always give the same object.
    return rootView;
  }

  /**
   * Overload for an unattached tree: it delegates with parent null and attachToParent false. The
   * inflated root therefore gets no layout params derived from a parent, and placing it in a
   * container is left to the caller.
   */
  @NonNull
  public static ActivityDashboardOwnerGoldPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent has to be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityDashboardOwnerGoldPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it, but always passes false
    // for attaching, because the attach happens separately below. Inflating with attach set to
    // true would make inflate return the parent instead of the layout's root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_dashboard_owner_gold_plus, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. Example:
      // inflate(inflater, container, true) adds the new tree as the last child of container and
      // still binds that tree.
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception therefore arrives when the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as one produced by inflate. rootView has to be
   * a ConstraintLayout; otherwise the cast in the return statement throws ClassCastException, but
   * only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityDashboardOwnerGoldPlusBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is not found and reports its id.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code
    // after the block. id is declared outside the block, so when control lands there it still
    // holds the last id that was tried.
    missingId: {
      // Lookups run in the fields' alphabetical order, and that order decides which id is reported
      // when several are absent. If both paymentView and titlePaymentText were missing, only
      // paymentView would be named, because it is checked first.
      id = R.id.descPaymentText;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // that has this id but a different type fails here with ClassCastException rather than with
      // the missing-view message.
      TextView descPaymentText = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The break records that failure
      // without checking any later ids.
      if (descPaymentText == null) {
        break missingId;
      }

      id = R.id.descPaymentTextView;
      TextView descPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPaymentTextView == null) {
        break missingId;
      }

      id = R.id.descriptionKosGoldPlusText;
      TextView descriptionKosGoldPlusText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionKosGoldPlusText == null) {
        break missingId;
      }

      id = R.id.descriptionStatisticText;
      TextView descriptionStatisticText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStatisticText == null) {
        break missingId;
      }

      id = R.id.descriptionTermsConditionText;
      TextView descriptionTermsConditionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTermsConditionText == null) {
        break missingId;
      }

      id = R.id.entryPointGP2ChevronIcon;
      BasicIconCV entryPointGP2ChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryPointGP2ChevronIcon == null) {
        break missingId;
      }

      id = R.id.entryPointGP2SectionCollapseView;
      CollapsingToolbarLayout entryPointGP2SectionCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (entryPointGP2SectionCollapseView == null) {
        break missingId;
      }

      id = R.id.entryPointGP2SectionView;
      ConstraintLayout entryPointGP2SectionView = ViewBindings.findChildViewById(rootView, id);
      if (entryPointGP2SectionView == null) {
        break missingId;
      }

      id = R.id.entryPointGP2Title;
      TextView entryPointGP2Title = ViewBindings.findChildViewById(rootView, id);
      if (entryPointGP2Title == null) {
        break missingId;
      }

      id = R.id.goldPlusGuideView;
      MaterialCardView goldPlusGuideView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusGuideView == null) {
        break missingId;
      }

      id = R.id.goldPlusWidgetRecyclerView2;
      RecyclerView goldPlusWidgetRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusWidgetRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.gpBenefitImageView;
      IllustrationCV gpBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpBenefitImageView == null) {
        break missingId;
      }

      id = R.id.gpDashboardAppBar;
      AppBarLayout gpDashboardAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gpDashboardAppBar == null) {
        break missingId;
      }

      id = R.id.gpDashboardScrollView;
      NestedScrollView gpDashboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gpDashboardScrollView == null) {
        break missingId;
      }

      id = R.id.gpDashboardToolbarView;
      MamiToolbarView gpDashboardToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (gpDashboardToolbarView == null) {
        break missingId;
      }

      id = R.id.gpGuideConstraintLayout;
      ConstraintLayout gpGuideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpGuideConstraintLayout == null) {
        break missingId;
      }

      // This is one of three separate CollapsingToolbarLayout lookups, along with
      // entryPointGP2SectionCollapseView and titleSectionCollapseView. When a block is copied,
      // both the id and the variable must be changed, or two fields end up referring to the same
      // view.
      id = R.id.guideSectionCollapseView;
      CollapsingToolbarLayout guideSectionCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionCollapseView == null) {
        break missingId;
      }

      id = R.id.guideSectionView;
      ConstraintLayout guideSectionView = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiCoinImageView;
      AppCompatImageView mamiCoinImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiCoinImageView == null) {
        break missingId;
      }

      id = R.id.packageGoldPlusImageView;
      ImageView packageGoldPlusImageView = ViewBindings.findChildViewById(rootView, id);
      if (packageGoldPlusImageView == null) {
        break missingId;
      }

      id = R.id.packageGoldPlusTextView;
      TextView packageGoldPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageGoldPlusTextView == null) {
        break missingId;
      }

      id = R.id.packageGoldPlusView;
      RelativeLayout packageGoldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (packageGoldPlusView == null) {
        break missingId;
      }

      id = R.id.paymentImageView;
      AppCompatImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      MaterialCardView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.screenTitleSectionView;
      FrameLayout screenTitleSectionView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleSectionView == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      TextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.seeGoldPlusStatisticView;
      RelativeLayout seeGoldPlusStatisticView = ViewBindings.findChildViewById(rootView, id);
      if (seeGoldPlusStatisticView == null) {
        break missingId;
      }

      id = R.id.statisticImageView;
      AppCompatImageView statisticImageView = ViewBindings.findChildViewById(rootView, id);
      if (statisticImageView == null) {
        break missingId;
      }

      id = R.id.termsConditionCompleteView;
      RelativeLayout termsConditionCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionCompleteView == null) {
        break missingId;
      }

      id = R.id.termsConditionImageView;
      AppCompatImageView termsConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionImageView == null) {
        break missingId;
      }

      id = R.id.termsConditionView;
      MaterialCardView termsConditionView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionView == null) {
        break missingId;
      }

      id = R.id.titleGoldPlusGuideTextView;
      TextView titleGoldPlusGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGoldPlusGuideTextView == null) {
        break missingId;
      }

      id = R.id.titleManageBookingText;
      TextView titleManageBookingText = ViewBindings.findChildViewById(rootView, id);
      if (titleManageBookingText == null) {
        break missingId;
      }

      id = R.id.titlePaymentText;
      TextView titlePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentText == null) {
        break missingId;
      }

      id = R.id.titleSectionCollapseView;
      CollapsingToolbarLayout titleSectionCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionCollapseView == null) {
        break missingId;
      }

      id = R.id.titleStatisticText;
      TextView titleStatisticText = ViewBindings.findChildViewById(rootView, id);
      if (titleStatisticText == null) {
        break missingId;
      }

      id = R.id.titleTermsConditionText;
      TextView titleTermsConditionText = ViewBindings.findChildViewById(rootView, id);
      if (titleTermsConditionText == null) {
        break missingId;
      }

      id = R.id.unpaidGPBillingCountTextView;
      TextView unpaidGPBillingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidGPBillingCountTextView == null) {
        break missingId;
      }

      id = R.id.unpaidGPBillingLoadingView;
      // Same pattern for a ProgressBar. A type mismatch shows up only at runtime, so if the widget
      // type in the layout changes, the type here and the field's declared type must change with
      // it.
      ProgressBar unpaidGPBillingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidGPBillingLoadingView == null) {
        break missingId;
      }

      id = R.id.viewCompletePaymentImageView;
      ImageView viewCompletePaymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewCompletePaymentImageView == null) {
        break missingId;
      }

      id = R.id.viewCompleteStatisticImageView;
      ImageView viewCompleteStatisticImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteStatisticImageView == null) {
        break missingId;
      }

      id = R.id.viewCompleteStatisticTextView;
      TextView viewCompleteStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteStatisticTextView == null) {
        break missingId;
      }

      id = R.id.viewCompleteTermsConditionImageView;
      ImageView viewCompleteTermsConditionImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteTermsConditionImageView == null) {
        break missingId;
      }

      id = R.id.viewPaymentTextView;
      TextView viewPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentTextView == null) {
        break missingId;
      }

      id = R.id.viewTermsConditionTextView;
      TextView viewTermsConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsConditionTextView == null) {
        break missingId;
      }

      // Adding a view takes five matching edits: a field, a constructor parameter, its assignment,
      // a lookup block here, and an argument in the return below, each kept in the same order.
      id = R.id.yourKosGoldPlusView;
      MaterialCardView yourKosGoldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (yourKosGoldPlusView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check passed.
      id = R.id.yourStatisticGoldPlusView;
      MaterialCardView yourStatisticGoldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (yourStatisticGoldPlusView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child has been found. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityDashboardOwnerGoldPlusBinding((ConstraintLayout) rootView, descPaymentText,
          descPaymentTextView, descriptionKosGoldPlusText, descriptionStatisticText,
          descriptionTermsConditionText, entryPointGP2ChevronIcon, entryPointGP2SectionCollapseView,
          entryPointGP2SectionView, entryPointGP2Title, goldPlusGuideView,
          goldPlusWidgetRecyclerView2, gpBenefitImageView, gpDashboardAppBar, gpDashboardScrollView,
          gpDashboardToolbarView, gpGuideConstraintLayout, guideSectionCollapseView,
          guideSectionView, loadingView, mamiCoinImageView, packageGoldPlusImageView,
          packageGoldPlusTextView, packageGoldPlusView, paymentImageView, paymentView,
          screenTitleSectionView, screenTitleTextView, seeGoldPlusStatisticView,
          statisticImageView, termsConditionCompleteView, termsConditionImageView,
          termsConditionView, titleGoldPlusGuideTextView, titleManageBookingText, titlePaymentText,
          titleSectionCollapseView, titleStatisticText, titleTermsConditionText,
          unpaidGPBillingCountTextView, unpaidGPBillingLoadingView, viewCompletePaymentImageView,
          viewCompleteStatisticImageView, viewCompleteStatisticTextView,
          viewCompleteTermsConditionImageView, viewPaymentTextView, viewTermsConditionTextView,
          yourKosGoldPlusView, yourStatisticGoldPlusView);
    }
    // getResourceName turns the numeric id back into its full resource name in the
    // package:type/entry form. For example, a missing paymentView produces a name ending in
    // id/paymentView, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a dedicated exception type. The message is
    // the fixed prefix joined to the resolved name, so it identifies exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
