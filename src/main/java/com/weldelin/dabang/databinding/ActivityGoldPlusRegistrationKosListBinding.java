/*
 * Binds the views of the activity_gold_plus_registration_kos_list layout to typed final fields.
 * The two inflate overloads create the tree and pass it to bind, and bind can also take a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and stops at the
 * first that is absent, throwing a NullPointerException that names it. Otherwise it builds the
 * binding. The top-level ConstraintLayout is stored twice, as rootView and as gpRootView, since
 * gpRootView is the root itself rather than a child. Guideline helpers and a plain View are among
 * the required lookups, so each must be present too.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.dormelor.pay.ui.views.MamiCheckBox;
import com.dormelor.pay.ui.views.SwitchView;

/**
 * All fields are fixed at construction and nothing changes afterwards. In this class, instances
 * come only from bind, directly or via inflate.
 */
public final class ActivityGoldPlusRegistrationKosListBinding implements ViewBinding {
  /**
   * Top of the tree as handed to bind, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementTermConditionTextView;

  @NonNull
  public final DividerCV bottom1LineView;

  @NonNull
  public final DividerCV bottom2LineView;

  @NonNull
  public final ButtonCV buyGoldPlusPackageButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView goldPlusPriceTextView;

  @NonNull
  public final AppCompatTextView goldPlusTextView;

  /**
   * Same object as rootView, not a separate child, so a change made through either field shows
   * through the other.
   */
  @NonNull
  public final ConstraintLayout gpRootView;

  @NonNull
  public final RecyclerView kosListRecyclerView;

  @NonNull
  public final NestedScrollView kosListScrollView;

  @NonNull
  public final MamiToolbarView kosListToolbarView;

  @NonNull
  public final ShimmerFrameLayout kosShimmerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView messageGoldPlusRegistrationTextView;

  @NonNull
  public final AppCompatTextView messageGoldPlusSelectedTextView;

  @NonNull
  public final SwitchView selectAllKosSwitch;

  @NonNull
  public final RelativeLayout selectKosView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MamiCheckBox termConditionCheckBox;

  @NonNull
  public final LinearLayout termConditionView;

  @NonNull
  public final AppCompatTextView titleKosListTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The lookup
   * accepts any view class at that id.
   */
  @NonNull
  public final View topLineView;

  @NonNull
  public final AppCompatTextView totalSelectedKosTextView;

  /**
   * Assigns each argument to its field without null checks, in field order. bind passes the same
   * view for both rootView and gpRootView.
   */
  public ActivityGoldPlusRegistrationKosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementTermConditionTextView,
      @NonNull DividerCV bottom1LineView, @NonNull DividerCV bottom2LineView,
      @NonNull ButtonCV buyGoldPlusPackageButton, @NonNull Guideline endGuideline,
      @NonNull AppCompatTextView goldPlusPriceTextView, @NonNull AppCompatTextView goldPlusTextView,
      @NonNull ConstraintLayout gpRootView, @NonNull RecyclerView kosListRecyclerView,
      @NonNull NestedScrollView kosListScrollView, @NonNull MamiToolbarView kosListToolbarView,
      @NonNull ShimmerFrameLayout kosShimmerView, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView messageGoldPlusRegistrationTextView,
      @NonNull AppCompatTextView messageGoldPlusSelectedTextView,
      @NonNull SwitchView selectAllKosSwitch, @NonNull RelativeLayout selectKosView,
      @NonNull Guideline startGuideline, @NonNull MamiCheckBox termConditionCheckBox,
      @NonNull LinearLayout termConditionView, @NonNull AppCompatTextView titleKosListTextView,
      @NonNull View topLineView, @NonNull AppCompatTextView totalSelectedKosTextView) {
    this.rootView = rootView;
    this.agreementTermConditionTextView = agreementTermConditionTextView;
    this.bottom1LineView = bottom1LineView;
    this.bottom2LineView = bottom2LineView;
    this.buyGoldPlusPackageButton = buyGoldPlusPackageButton;
    this.endGuideline = endGuideline;
    this.goldPlusPriceTextView = goldPlusPriceTextView;
    this.goldPlusTextView = goldPlusTextView;
    this.gpRootView = gpRootView;
    this.kosListRecyclerView = kosListRecyclerView;
    this.kosListScrollView = kosListScrollView;
    this.kosListToolbarView = kosListToolbarView;
    this.kosShimmerView = kosShimmerView;
    this.loadingView = loadingView;
    this.messageGoldPlusRegistrationTextView = messageGoldPlusRegistrationTextView;
    this.messageGoldPlusSelectedTextView = messageGoldPlusSelectedTextView;
    this.selectAllKosSwitch = selectAllKosSwitch;
    this.selectKosView = selectKosView;
    this.startGuideline = startGuideline;
    this.termConditionCheckBox = termConditionCheckBox;
    this.termConditionView = termConditionView;
    this.titleKosListTextView = titleKosListTextView;
    this.topLineView = topLineView;
    this.totalSelectedKosTextView = totalSelectedKosTextView;
  }

  /**
   * Returns the stored root without any lookup. The result is the same object as gpRootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a parent, and the returned tree is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGoldPlusRegistrationKosListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView dereferences it
   * otherwise.
   */
  @NonNull
  public static ActivityGoldPlusRegistrationKosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root. A given parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_gold_plus_registration_kos_list, parent, false);
    // Adding the view manually keeps root as the layout root, which bind expects. Binding happens
    // after the add, so a failed bind leaves the view attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole tree before constructing anything, so no partially bound object is
   * returned.
   */
  @NonNull
  public static ActivityGoldPlusRegistrationKosListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The block ends in a return, so the statements after it run only after a break, and id then
    // holds the failing lookup.
    missingId: {
      id = R.id.agreementTermConditionTextView;
      AppCompatTextView agreementTermConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTermConditionTextView == null) {
        break missingId;
      }

      id = R.id.bottom1LineView;
      DividerCV bottom1LineView = ViewBindings.findChildViewById(rootView, id);
      if (bottom1LineView == null) {
        break missingId;
      }

      id = R.id.bottom2LineView;
      DividerCV bottom2LineView = ViewBindings.findChildViewById(rootView, id);
      if (bottom2LineView == null) {
        break missingId;
      }

      id = R.id.buyGoldPlusPackageButton;
      ButtonCV buyGoldPlusPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldPlusPackageButton == null) {
        break missingId;
      }

      // Guidelines are views inside ConstraintLayout, so they are found the same way. A layout
      // without one fails here like any other child.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.goldPlusPriceTextView;
      AppCompatTextView goldPlusPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusPriceTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusTextView;
      AppCompatTextView goldPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusTextView == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches the root's descendants, not the
      // root itself. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, before the later children are checked. id stays at goldPlusTextView, which matters
      // nowhere because no break occurs before the next assignment.
      ConstraintLayout gpRootView = (ConstraintLayout) rootView;

      id = R.id.kosListRecyclerView;
      RecyclerView kosListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosListRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosListScrollView;
      NestedScrollView kosListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosListScrollView == null) {
        break missingId;
      }

      id = R.id.kosListToolbarView;
      MamiToolbarView kosListToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (kosListToolbarView == null) {
        break missingId;
      }

      id = R.id.kosShimmerView;
      ShimmerFrameLayout kosShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosShimmerView == null) {
        break missingId;
      }

      // For example, if loadingView is absent, the eleven lookups before it pass, id becomes
      // R.id.loadingView, the null breaks out, and the error reports that name. A view of another
      // class at this id instead fails with ClassCastException on assignment.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageGoldPlusRegistrationTextView;
      AppCompatTextView messageGoldPlusRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGoldPlusRegistrationTextView == null) {
        break missingId;
      }

      id = R.id.messageGoldPlusSelectedTextView;
      AppCompatTextView messageGoldPlusSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGoldPlusSelectedTextView == null) {
        break missingId;
      }

      id = R.id.selectAllKosSwitch;
      SwitchView selectAllKosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectAllKosSwitch == null) {
        break missingId;
      }

      id = R.id.selectKosView;
      RelativeLayout selectKosView = ViewBindings.findChildViewById(rootView, id);
      if (selectKosView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.termConditionCheckBox;
      MamiCheckBox termConditionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termConditionCheckBox == null) {
        break missingId;
      }

      id = R.id.termConditionView;
      LinearLayout termConditionView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionView == null) {
        break missingId;
      }

      id = R.id.titleKosListTextView;
      AppCompatTextView titleKosListTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleKosListTextView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.totalSelectedKosTextView;
      AppCompatTextView totalSelectedKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSelectedKosTextView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is cast again and passed twice, first
      // as rootView and again as gpRootView.
      return new ActivityGoldPlusRegistrationKosListBinding((ConstraintLayout) rootView,
          agreementTermConditionTextView, bottom1LineView, bottom2LineView, buyGoldPlusPackageButton,
          endGuideline, goldPlusPriceTextView, goldPlusTextView, gpRootView, kosListRecyclerView,
          kosListScrollView, kosListToolbarView, kosShimmerView, loadingView,
          messageGoldPlusRegistrationTextView, messageGoldPlusSelectedTextView, selectAllKosSwitch,
          selectKosView, startGuideline, termConditionCheckBox, termConditionView,
          titleKosListTextView, topLineView, totalSelectedKosTextView);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved name. When several children are absent,
    // the lookup order decides which one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
