/*
 * Holds typed references to the views of the activity_gp_transaction_detail layout so callers need
 * no repeated findViewById lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by resource id and calls
 * the constructor only when every lookup succeeds. Every field is final and set once in the
 * constructor, and getRoot returns the same ConstraintLayout that bind received. If a layout edit
 * drops, renames or retypes an id, bind fails with an exception instead of the caller failing
 * later when it uses the view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.dormelor.pay.ui.views.MamiCheckBox;

public final class ActivityGpTransactionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind also stores this same object in
   * gpTransactionView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalBalanceTextView;

  @NonNull
  public final AppCompatTextView agreementTermConditionTextView;

  @NonNull
  public final RectangleSkeletonCV balanceMamiAdsSekeletonCV;

  @NonNull
  public final RecyclerView balanceRecyclerView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final View dashLineView;

  @NonNull
  public final TextView descriptionGpUpgradeTextView;

  @NonNull
  public final RectangleSkeletonCV descriptionMamiAdsSkeletonCV;

  @NonNull
  public final TextView detailPaymentTextView;

  @NonNull
  public final TextView editProductTextView;

  @NonNull
  public final FrameLayout frameMoreView;

  /**
   * Same instance as rootView, because bind casts the root rather than searching for a child, so
   * two fields name one view.
   */
  @NonNull
  public final ConstraintLayout gpTransactionView;

  @NonNull
  public final TextView infoTotalTextView;

  @NonNull
  public final DividerCV line3View;

  @NonNull
  public final DividerCV line4View;

  @NonNull
  public final DividerCV lineButtonView;

  @NonNull
  public final DividerCV lineToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout mamiAdsDetailView;

  @NonNull
  public final ConstraintLayout mamiAdsLoadingView;

  @NonNull
  public final TextView mamiAdsPriceTextView;

  @NonNull
  public final TextView mamiAdsTextView;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them, so changing
   * its visibility applies that visibility to each view it references.
   */
  @NonNull
  public final Group mamiAdsView;

  @NonNull
  public final TextView messageBalanceTextView;

  @NonNull
  public final LinkCV moreLinkCV;

  @NonNull
  public final ButtonCV paymentButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RectangleSkeletonCV productDescriptionSkeletonCV;

  /**
   * Also a Group, so setting its visibility shows or hides every view it references together.
   */
  @NonNull
  public final Group productDetailLoadingView;

  @NonNull
  public final RectangleSkeletonCV productNameSkeletonCV;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productTypeTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MamiCheckBox termConditionCheckBox;

  @NonNull
  public final RectangleSkeletonCV titleMamiAdsSkeletonCV;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final Toolbar transactionDetailToolbar;

  public ActivityGpTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalBalanceTextView,
      @NonNull AppCompatTextView agreementTermConditionTextView,
      @NonNull RectangleSkeletonCV balanceMamiAdsSekeletonCV,
      @NonNull RecyclerView balanceRecyclerView, @NonNull LinearLayout bottomView,
      @NonNull TextView chooseTextView, @NonNull View dashLineView,
      @NonNull TextView descriptionGpUpgradeTextView,
      @NonNull RectangleSkeletonCV descriptionMamiAdsSkeletonCV,
      @NonNull TextView detailPaymentTextView, @NonNull TextView editProductTextView,
      @NonNull FrameLayout frameMoreView, @NonNull ConstraintLayout gpTransactionView,
      @NonNull TextView infoTotalTextView, @NonNull DividerCV line3View,
      @NonNull DividerCV line4View, @NonNull DividerCV lineButtonView,
      @NonNull DividerCV lineToolbarView, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout mamiAdsDetailView, @NonNull ConstraintLayout mamiAdsLoadingView,
      @NonNull TextView mamiAdsPriceTextView, @NonNull TextView mamiAdsTextView,
      @NonNull Group mamiAdsView, @NonNull TextView messageBalanceTextView,
      @NonNull LinkCV moreLinkCV, @NonNull ButtonCV paymentButton, @NonNull TextView priceTextView,
      @NonNull RectangleSkeletonCV productDescriptionSkeletonCV,
      @NonNull Group productDetailLoadingView, @NonNull RectangleSkeletonCV productNameSkeletonCV,
      @NonNull TextView productNameTextView, @NonNull TextView productTypeTextView,
      @NonNull NestedScrollView scrollView, @NonNull MamiCheckBox termConditionCheckBox,
      @NonNull RectangleSkeletonCV titleMamiAdsSkeletonCV, @NonNull TextView titleTextView,
      @NonNull TextView totalPriceTextView, @NonNull Toolbar transactionDetailToolbar) {
    this.rootView = rootView;
    this.additionalBalanceTextView = additionalBalanceTextView;
    this.agreementTermConditionTextView = agreementTermConditionTextView;
    this.balanceMamiAdsSekeletonCV = balanceMamiAdsSekeletonCV;
    this.balanceRecyclerView = balanceRecyclerView;
    this.bottomView = bottomView;
    this.chooseTextView = chooseTextView;
    this.dashLineView = dashLineView;
    this.descriptionGpUpgradeTextView = descriptionGpUpgradeTextView;
    this.descriptionMamiAdsSkeletonCV = descriptionMamiAdsSkeletonCV;
    this.detailPaymentTextView = detailPaymentTextView;
    this.editProductTextView = editProductTextView;
    this.frameMoreView = frameMoreView;
    this.gpTransactionView = gpTransactionView;
    this.infoTotalTextView = infoTotalTextView;
    this.line3View = line3View;
    this.line4View = line4View;
    this.lineButtonView = lineButtonView;
    this.lineToolbarView = lineToolbarView;
    this.loadingView = loadingView;
    this.mamiAdsDetailView = mamiAdsDetailView;
    this.mamiAdsLoadingView = mamiAdsLoadingView;
    this.mamiAdsPriceTextView = mamiAdsPriceTextView;
    this.mamiAdsTextView = mamiAdsTextView;
    this.mamiAdsView = mamiAdsView;
    this.messageBalanceTextView = messageBalanceTextView;
    this.moreLinkCV = moreLinkCV;
    this.paymentButton = paymentButton;
    this.priceTextView = priceTextView;
    this.productDescriptionSkeletonCV = productDescriptionSkeletonCV;
    this.productDetailLoadingView = productDetailLoadingView;
    this.productNameSkeletonCV = productNameSkeletonCV;
    this.productNameTextView = productNameTextView;
    this.productTypeTextView = productTypeTextView;
    this.scrollView = scrollView;
    this.termConditionCheckBox = termConditionCheckBox;
    this.titleMamiAdsSkeletonCV = titleMamiAdsSkeletonCV;
    this.titleTextView = titleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.transactionDetailToolbar = transactionDetailToolbar;
  }

  /**
   * Narrows the return type to ConstraintLayout, which a covariant override of the ViewBinding
   * method allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any parent
   * and the tree stays detached until the caller places it.
   */
  @NonNull
  public static ActivityGpTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while the false flag
    // stops the inflater from attaching. Attaching is done below instead, so the root handed to
    // bind is the layout's own root. An inflate call with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_gp_transaction_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown even though the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a ConstraintLayout, or the cast
   * further down throws ClassCastException once the earlier lookups have passed.
   */
  @NonNull
  public static ActivityGpTransactionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // A break out of this labeled block skips the return at its end, so control only reaches the
    // code after the block when a view is missing. A successful run always leaves through the
    // return.
    missingId: {
      id = R.id.additionalBalanceTextView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none carries the id. The generic result is cast to the declared type here, so a
      // view of another class with this id throws ClassCastException instead of breaking out.
      TextView additionalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.agreementTermConditionTextView;
      AppCompatTextView agreementTermConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermConditionTextView == null) {
        break missingId;
      }

      id = R.id.balanceMamiAdsSekeletonCV;
      RectangleSkeletonCV balanceMamiAdsSekeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (balanceMamiAdsSekeletonCV == null) {
        break missingId;
      }

      id = R.id.balanceRecyclerView;
      RecyclerView balanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecyclerView == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. For example, with both
      // bottomView and titleTextView missing, bind stops here and the message names bottomView
      // only.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.dashLineView;
      // Declared as plain View, so any view class under this id passes the type check.
      View dashLineView = ViewBindings.findChildViewById(rootView, id);
      if (dashLineView == null) {
        break missingId;
      }

      id = R.id.descriptionGpUpgradeTextView;
      TextView descriptionGpUpgradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGpUpgradeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionMamiAdsSkeletonCV;
      RectangleSkeletonCV descriptionMamiAdsSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMamiAdsSkeletonCV == null) {
        break missingId;
      }

      id = R.id.detailPaymentTextView;
      TextView detailPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentTextView == null) {
        break missingId;
      }

      id = R.id.editProductTextView;
      TextView editProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProductTextView == null) {
        break missingId;
      }

      id = R.id.frameMoreView;
      FrameLayout frameMoreView = ViewBindings.findChildViewById(rootView, id);
      if (frameMoreView == null) {
        break missingId;
      }

      // The root itself serves as gpTransactionView, so this view needs no child search and no
      // null check. If the root is some other layout type, the cast throws here, after the twelve
      // earlier lookups have passed.
      ConstraintLayout gpTransactionView = (ConstraintLayout) rootView;

      id = R.id.infoTotalTextView;
      TextView infoTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalTextView == null) {
        break missingId;
      }

      id = R.id.line3View;
      DividerCV line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.id.line4View;
      DividerCV line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }

      id = R.id.lineButtonView;
      DividerCV lineButtonView = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonView == null) {
        break missingId;
      }

      id = R.id.lineToolbarView;
      DividerCV lineToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiAdsDetailView;
      ConstraintLayout mamiAdsDetailView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsDetailView == null) {
        break missingId;
      }

      id = R.id.mamiAdsLoadingView;
      ConstraintLayout mamiAdsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsLoadingView == null) {
        break missingId;
      }

      id = R.id.mamiAdsPriceTextView;
      TextView mamiAdsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsPriceTextView == null) {
        break missingId;
      }

      id = R.id.mamiAdsTextView;
      TextView mamiAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsTextView == null) {
        break missingId;
      }

      id = R.id.mamiAdsView;
      // A Group is itself a View placed in the layout, so it is found like any other child.
      Group mamiAdsView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsView == null) {
        break missingId;
      }

      id = R.id.messageBalanceTextView;
      TextView messageBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageBalanceTextView == null) {
        break missingId;
      }

      id = R.id.moreLinkCV;
      LinkCV moreLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (moreLinkCV == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      ButtonCV paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productDescriptionSkeletonCV;
      RectangleSkeletonCV productDescriptionSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionSkeletonCV == null) {
        break missingId;
      }

      id = R.id.productDetailLoadingView;
      Group productDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.productNameSkeletonCV;
      RectangleSkeletonCV productNameSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (productNameSkeletonCV == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productTypeTextView;
      TextView productTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.termConditionCheckBox;
      // Receives the checkbox type from the imported pay UI package; the lookup and type check
      // work the same as for the framework views.
      MamiCheckBox termConditionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termConditionCheckBox == null) {
        break missingId;
      }

      id = R.id.titleMamiAdsSkeletonCV;
      RectangleSkeletonCV titleMamiAdsSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (titleMamiAdsSkeletonCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.transactionDetailToolbar;
      Toolbar transactionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailToolbar == null) {
        break missingId;
      }

      // Casts the root again for the rootView field. The argument list mirrors the constructor's
      // parameter order exactly, so a new view must be looked up above and inserted at the
      // matching position here.
      return new ActivityGpTransactionDetailBinding((ConstraintLayout) rootView,
          additionalBalanceTextView, agreementTermConditionTextView, balanceMamiAdsSekeletonCV,
          balanceRecyclerView, bottomView, chooseTextView, dashLineView, descriptionGpUpgradeTextView,
          descriptionMamiAdsSkeletonCV, detailPaymentTextView, editProductTextView, frameMoreView,
          gpTransactionView, infoTotalTextView, line3View, line4View, lineButtonView, lineToolbarView,
          loadingView, mamiAdsDetailView, mamiAdsLoadingView, mamiAdsPriceTextView, mamiAdsTextView,
          mamiAdsView, messageBalanceTextView, moreLinkCV, paymentButton, priceTextView,
          productDescriptionSkeletonCV, productDetailLoadingView, productNameSkeletonCV,
          productNameTextView, productTypeTextView, scrollView, termConditionCheckBox,
          titleMamiAdsSkeletonCV, titleTextView, totalPriceTextView, transactionDetailToolbar);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception is not part of bind's signature and callers meet it only at run
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
