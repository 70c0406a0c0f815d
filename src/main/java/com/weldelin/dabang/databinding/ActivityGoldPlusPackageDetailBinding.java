/*
 * Binds the views of the activity_gold_plus_package_detail layout to typed final fields, so
 * callers reach them without repeated id lookups. The two inflate overloads create the view tree
 * and pass it to bind. bind can also take a tree inflated elsewhere. bind resolves each required
 * child by id in a fixed order and builds the binding, or throws a NullPointerException naming the
 * first id it cannot find. The binding only holds references set once in the constructor, and
 * getRoot returns the top ConstraintLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final reference per required view. Within this class, only bind calls the constructor,
 * either directly or through inflate.
 */
public final class ActivityGoldPlusPackageDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received and getRoot returns. bind casts it,
   * so a root that is not a ConstraintLayout fails with ClassCastException once all children are
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout bodyDetailBenefits;

  @NonNull
  public final TextViewCV bonusMamiadsTextView;

  @NonNull
  public final ButtonCV choosePackageButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow discountFlow;

  @NonNull
  public final LabelCV discountLabelCV;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final MamiToolbarView goldPlusDetailToolbarView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatTextView markupPriceTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView packageBenefits;

  @NonNull
  public final AppBarLayout packageDetailAppBar;

  @NonNull
  public final ConstraintLayout packageDetailFooter;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView titlePackagePrice;

  public ActivityGoldPlusPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout bodyDetailBenefits, @NonNull TextViewCV bonusMamiadsTextView,
      @NonNull ButtonCV choosePackageButton, @NonNull ConstraintLayout container,
      @NonNull Flow discountFlow, @NonNull LabelCV discountLabelCV, @NonNull DividerCV divider,
      @NonNull MamiToolbarView goldPlusDetailToolbarView, @NonNull FrameLayout loadingView,
      @NonNull AppCompatTextView markupPriceTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView packageBenefits, @NonNull AppBarLayout packageDetailAppBar,
      @NonNull ConstraintLayout packageDetailFooter, @NonNull TextView packagePrice,
      @NonNull TextView packageTitle, @NonNull TextView titlePackagePrice) {
    this.rootView = rootView;
    this.bodyDetailBenefits = bodyDetailBenefits;
    this.bonusMamiadsTextView = bonusMamiadsTextView;
    this.choosePackageButton = choosePackageButton;
    this.container = container;
    this.discountFlow = discountFlow;
    this.discountLabelCV = discountLabelCV;
    this.divider = divider;
    this.goldPlusDetailToolbarView = goldPlusDetailToolbarView;
    this.loadingView = loadingView;
    this.markupPriceTextView = markupPriceTextView;
    this.nestedScrollView = nestedScrollView;
    this.packageBenefits = packageBenefits;
    this.packageDetailAppBar = packageDetailAppBar;
    this.packageDetailFooter = packageDetailFooter;
    this.packagePrice = packagePrice;
    this.packageTitle = packageTitle;
    this.titlePackagePrice = titlePackagePrice;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with no new lookup, so repeated calls
   * return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent LayoutParams and the
   * view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityGoldPlusPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityGoldPlusPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // A given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gold_plus_package_detail, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, which bind
    // needs as its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the view was
    // already added to parent.
    return bind(root);
  }

  /**
   * Fails fast rather than returning a binding with null fields.
   */
  @NonNull
  public static ActivityGoldPlusPackageDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The block's last statement returns, so control reaches the code after it only through a
    // break, and id then holds the lookup that failed.
    missingId: {
      id = R.id.bodyDetailBenefits;
      CoordinatorLayout bodyDetailBenefits = ViewBindings.findChildViewById(rootView, id);
      if (bodyDetailBenefits == null) {
        break missingId;
      }

      id = R.id.bonusMamiadsTextView;
      TextViewCV bonusMamiadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusMamiadsTextView == null) {
        break missingId;
      }

      id = R.id.choosePackageButton;
      ButtonCV choosePackageButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePackageButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // For example, if the layout lacks discountFlow, the four lookups above succeed, id becomes
      // R.id.discountFlow, the null result breaks out, and the error names that id.
      id = R.id.discountFlow;
      Flow discountFlow = ViewBindings.findChildViewById(rootView, id);
      if (discountFlow == null) {
        break missingId;
      }

      id = R.id.discountLabelCV;
      LabelCV discountLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCV == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goldPlusDetailToolbarView;
      MamiToolbarView goldPlusDetailToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusDetailToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.markupPriceTextView;
      AppCompatTextView markupPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (markupPriceTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packageBenefits;
      RecyclerView packageBenefits = ViewBindings.findChildViewById(rootView, id);
      if (packageBenefits == null) {
        break missingId;
      }

      id = R.id.packageDetailAppBar;
      AppBarLayout packageDetailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailAppBar == null) {
        break missingId;
      }

      id = R.id.packageDetailFooter;
      ConstraintLayout packageDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailFooter == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.titlePackagePrice;
      TextView titlePackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePackagePrice == null) {
        break missingId;
      }

      // The root is cast only after all seventeen children were found, and it is passed first to
      // match the constructor's parameter order.
      return new ActivityGoldPlusPackageDetailBinding((ConstraintLayout) rootView,
          bodyDetailBenefits, bonusMamiadsTextView, choosePackageButton, container, discountFlow,
          discountLabelCV, divider, goldPlusDetailToolbarView, loadingView, markupPriceTextView,
          nestedScrollView, packageBenefits, packageDetailAppBar, packageDetailFooter, packagePrice,
          packageTitle, titlePackagePrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing null was dereferenced. When several children
    // are absent, the lookup order decides which id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
