/*
 * Wraps the R.layout.activity_filter_kos view tree in an object with one final field per child
 * view, so screen code reaches the 56 children as typed fields instead of looking each one up by
 * id. Control enters through one of the inflate overloads, which builds the tree and hands its
 * root to bind, or goes straight to bind when the tree already exists. bind resolves every child
 * by id in a fixed order and stops at the first absent one, throwing. If every lookup succeeds, it
 * passes all of them to the constructor, which only stores them. The object keeps no other state,
 * and getRoot returns the ConstraintLayout the lookups ran against.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;
import com.dormelor.pay.ui.views.MamiCheckBox;
import com.dormelor.pay.ui.views.RadioGroupView;

/**
 * Implements the ViewBinding contract, whose one method here is getRoot. The class and every field
 * are final, so a binding never changes which view objects it points at after construction.
 */
public final class ActivityFilterKosBinding implements ViewBinding {
  /**
   * The view that bind searched. getRoot hands back this exact reference, so attaching or
   * detaching it moves every child referenced by the other fields along with it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV accordingNeedDividerCV;

  /**
   * This class sets neither an adapter nor a layout manager on this or the other RecyclerView
   * fields. Any list content comes from code outside it, and the layout manager comes either from
   * that code or from layout attributes.
   */
  @NonNull
  public final RecyclerView accordingNeedRecyclerView;

  @NonNull
  public final TextView accordingNeedTextView;

  @NonNull
  public final ConstraintLayout actionView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView currencyMaxPrice;

  @NonNull
  public final TextView currencyMinPrice;

  @NonNull
  public final ButtonCV deleteButtonCV;

  @NonNull
  public final ButtonCV displayKosButtonCV;

  @NonNull
  public final BasicIconCV femaleGenderBasicIcon;

  @NonNull
  public final LinearLayout femaleGenderView;

  /**
   * A ConstraintLayout helper whose position follows the views it references and which draws
   * nothing itself. It is still required like any visible child, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier filterBarrier;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final DividerCV genderDividerCV;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final LinearLayout genderView;

  /**
   * A ConstraintLayout guideline that serves only as an anchor for constraints. It has no content
   * of its own, yet its absence still fails bind.
   */
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final DividerCV kosRuleDividerCV;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * field's visibility changes that whole set at once. Which views it covers is defined in the
   * layout, not in this class.
   */
  @NonNull
  public final Group kosRuleGroup;

  @NonNull
  public final RecyclerView kosRuleRecyclerView;

  @NonNull
  public final TextView kosRuleTextView;

  /**
   * Typed as plain View, so no widget-specific method is available on it without a cast. The same
   * holds for lineNavbarView below.
   */
  @NonNull
  public final View lineActionView;

  @NonNull
  public final View lineNavbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BasicIconCV maleGenderBasicIcon;

  @NonNull
  public final LinearLayout maleGenderView;

  @NonNull
  public final MamiCheckBox manageByDormelorCheckBox;

  @NonNull
  public final ImageView manageByDormelorImageView;

  @NonNull
  public final TextView manageByDormelorTextView;

  @NonNull
  public final TextView manageByDormelorTitle;

  /**
   * Exposed only as an EditText, and this class never reads its text. Parsing, an empty entry, or
   * a value that does not fit with minPriceEditText are all left to the code that reads both
   * fields.
   */
  @NonNull
  public final EditText maxPriceEditText;

  @NonNull
  public final TextView maxPriceTextView;

  @NonNull
  public final EditText minPriceEditText;

  @NonNull
  public final TextView minPriceTextView;

  @NonNull
  public final BasicIconCV mixGenderBasicIcon;

  @NonNull
  public final LinearLayout mixGenderView;

  @NonNull
  public final DividerCV priceDividerCV;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final DividerCV rentTypeDividerCV;

  /**
   * This Group and the rentTypeRadioGroup field below are unrelated types. The first is a
   * ConstraintLayout helper and the second a RadioGroupView, and only the Group type carries the
   * shared-visibility behaviour described above.
   */
  @NonNull
  public final Group rentTypeGroup;

  @NonNull
  public final RadioGroupView rentTypeRadioGroup;

  @NonNull
  public final RecyclerView rentTypeRecyclerView;

  @NonNull
  public final TextView rentTypeTextView;

  @NonNull
  public final DividerCV roomFacilityDividerCV;

  @NonNull
  public final Group roomFacilityGroup;

  @NonNull
  public final RecyclerView roomFacilityRecyclerView;

  @NonNull
  public final TextView roomFacilityTextView;

  @NonNull
  public final Group sharedFacilityGroup;

  @NonNull
  public final RecyclerView sharedFacilityRecyclerView;

  @NonNull
  public final TextView sharedFacilityTextView;

  @NonNull
  public final DividerCV sortingDividerCV;

  /**
   * Sorting uses RadioGroupCV, while rent type uses RadioGroupView from a different package.
   * Because they are separate types, any API used on one has to be checked separately on the
   * other.
   */
  @NonNull
  public final RadioGroupCV sortingRadioGroupCV;

  @NonNull
  public final TextView sortingTextView;

  @NonNull
  public final DividerCV specialDividerCV;

  @NonNull
  public final TextView specialNewTextView;

  @NonNull
  public final TextView specialTextView;

  /**
   * Stores each argument in the field of the same name and does nothing else: no null check and no
   * lookup. An instance built directly here is only as complete as its arguments, and bind is the
   * path that guarantees each argument is non-null.
   */
  public ActivityFilterKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV accordingNeedDividerCV, @NonNull RecyclerView accordingNeedRecyclerView,
      @NonNull TextView accordingNeedTextView, @NonNull ConstraintLayout actionView,
      @NonNull ImageView closeImageView, @NonNull TextView currencyMaxPrice,
      @NonNull TextView currencyMinPrice, @NonNull ButtonCV deleteButtonCV,
      @NonNull ButtonCV displayKosButtonCV, @NonNull BasicIconCV femaleGenderBasicIcon,
      @NonNull LinearLayout femaleGenderView, @NonNull Barrier filterBarrier,
      @NonNull TextView filterTextView, @NonNull DividerCV genderDividerCV,
      @NonNull TextView genderTextView, @NonNull LinearLayout genderView,
      @NonNull Guideline halfGuideline, @NonNull DividerCV kosRuleDividerCV,
      @NonNull Group kosRuleGroup, @NonNull RecyclerView kosRuleRecyclerView,
      @NonNull TextView kosRuleTextView, @NonNull View lineActionView,
      @NonNull View lineNavbarView, @NonNull LoadingView loadingView,
      @NonNull BasicIconCV maleGenderBasicIcon, @NonNull LinearLayout maleGenderView,
      @NonNull MamiCheckBox manageByDormelorCheckBox, @NonNull ImageView manageByDormelorImageView,
      @NonNull TextView manageByDormelorTextView, @NonNull TextView manageByDormelorTitle,
      @NonNull EditText maxPriceEditText, @NonNull TextView maxPriceTextView,
      @NonNull EditText minPriceEditText, @NonNull TextView minPriceTextView,
      @NonNull BasicIconCV mixGenderBasicIcon, @NonNull LinearLayout mixGenderView,
      @NonNull DividerCV priceDividerCV, @NonNull TextView priceTextView,
      @NonNull DividerCV rentTypeDividerCV, @NonNull Group rentTypeGroup,
      @NonNull RadioGroupView rentTypeRadioGroup, @NonNull RecyclerView rentTypeRecyclerView,
      @NonNull TextView rentTypeTextView, @NonNull DividerCV roomFacilityDividerCV,
      @NonNull Group roomFacilityGroup, @NonNull RecyclerView roomFacilityRecyclerView,
      @NonNull TextView roomFacilityTextView, @NonNull Group sharedFacilityGroup,
      @NonNull RecyclerView sharedFacilityRecyclerView, @NonNull TextView sharedFacilityTextView,
      @NonNull DividerCV sortingDividerCV, @NonNull RadioGroupCV sortingRadioGroupCV,
      @NonNull TextView sortingTextView, @NonNull DividerCV specialDividerCV,
      @NonNull TextView specialNewTextView, @NonNull TextView specialTextView) {
    // Assignment order has no effect, because each final field is written exactly once here and
    // never again.
    this.rootView = rootView;
    this.accordingNeedDividerCV = accordingNeedDividerCV;
    this.accordingNeedRecyclerView = accordingNeedRecyclerView;
    this.accordingNeedTextView = accordingNeedTextView;
    this.actionView = actionView;
    this.closeImageView = closeImageView;
    this.currencyMaxPrice = currencyMaxPrice;
    this.currencyMinPrice = currencyMinPrice;
    this.deleteButtonCV = deleteButtonCV;
    this.displayKosButtonCV = displayKosButtonCV;
    this.femaleGenderBasicIcon = femaleGenderBasicIcon;
    this.femaleGenderView = femaleGenderView;
    this.filterBarrier = filterBarrier;
    this.filterTextView = filterTextView;
    this.genderDividerCV = genderDividerCV;
    this.genderTextView = genderTextView;
    this.genderView = genderView;
    this.halfGuideline = halfGuideline;
    this.kosRuleDividerCV = kosRuleDividerCV;
    this.kosRuleGroup = kosRuleGroup;
    this.kosRuleRecyclerView = kosRuleRecyclerView;
    this.kosRuleTextView = kosRuleTextView;
    this.lineActionView = lineActionView;
    this.lineNavbarView = lineNavbarView;
    this.loadingView = loadingView;
    this.maleGenderBasicIcon = maleGenderBasicIcon;
    this.maleGenderView = maleGenderView;
    this.manageByDormelorCheckBox = manageByDormelorCheckBox;
    this.manageByDormelorImageView = manageByDormelorImageView;
    this.manageByDormelorTextView = manageByDormelorTextView;
    this.manageByDormelorTitle = manageByDormelorTitle;
    this.maxPriceEditText = maxPriceEditText;
    this.maxPriceTextView = maxPriceTextView;
    this.minPriceEditText = minPriceEditText;
    this.minPriceTextView = minPriceTextView;
    this.mixGenderBasicIcon = mixGenderBasicIcon;
    this.mixGenderView = mixGenderView;
    this.priceDividerCV = priceDividerCV;
    this.priceTextView = priceTextView;
    this.rentTypeDividerCV = rentTypeDividerCV;
    this.rentTypeGroup = rentTypeGroup;
    this.rentTypeRadioGroup = rentTypeRadioGroup;
    this.rentTypeRecyclerView = rentTypeRecyclerView;
    this.rentTypeTextView = rentTypeTextView;
    this.roomFacilityDividerCV = roomFacilityDividerCV;
    this.roomFacilityGroup = roomFacilityGroup;
    this.roomFacilityRecyclerView = roomFacilityRecyclerView;
    this.roomFacilityTextView = roomFacilityTextView;
    this.sharedFacilityGroup = sharedFacilityGroup;
    this.sharedFacilityRecyclerView = sharedFacilityRecyclerView;
    this.sharedFacilityTextView = sharedFacilityTextView;
    this.sortingDividerCV = sortingDividerCV;
    this.sortingRadioGroupCV = sortingRadioGroupCV;
    this.sortingTextView = sortingTextView;
    this.specialDividerCV = specialDividerCV;
    this.specialNewTextView = specialNewTextView;
    this.specialTextView = specialTextView;
  }

  /**
   * Returns the stored reference, not a copy, so it is the same ConstraintLayout that bind
   * received and searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree. It passes a null parent and false, so the result has no parent
   * and the inflater derives no layout params from a container.
   */
  @NonNull
  public static ActivityFilterKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it. When attachToParent is true, parent must be non-null because
   * addView is called on it. When it is false, parent may be null and is used only by the
   * inflater.
   */
  @NonNull
  public static ActivityFilterKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, because with false inflate returns the
    // newly built root rather than parent, and bind needs that root. A non-null parent still lets
    // the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.activity_filter_kos, parent, false);
    // Attaching is done by hand after inflation so the root reference is kept. For example, with a
    // parent and true, root is inflated detached, then added as the parent's last child, then
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so each throws the same NullPointerException when the inflated
    // layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It inflates nothing; it only searches under rootView
   * for each required id and fails on the first miss.
   */
  @NonNull
  public static ActivityFilterKosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A labeled block, not a loop. Any break leaves it with id still holding the id that failed,
    // while reaching the end of the block returns the binding. The label and the later String
    // share the name missingId, which Java allows because labels and local variables live in
    // separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is ever reported. For
      // example, if both closeImageView and loadingView are absent, the search breaks at
      // closeImageView and the message names only that one. Once it is restored, the next call
      // fails on loadingView.
      id = R.id.accordingNeedDividerCV;
      // The result type is inferred from the declared variable. A view found under this id but of
      // another class therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      DividerCV accordingNeedDividerCV = ViewBindings.findChildViewById(rootView, id);
      // Null means no child with this id was found under rootView. Breaking here skips every
      // remaining lookup and the constructor call.
      if (accordingNeedDividerCV == null) {
        break missingId;
      }

      id = R.id.accordingNeedRecyclerView;
      RecyclerView accordingNeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accordingNeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.accordingNeedTextView;
      TextView accordingNeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (accordingNeedTextView == null) {
        break missingId;
      }

      id = R.id.actionView;
      ConstraintLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.currencyMaxPrice;
      TextView currencyMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (currencyMaxPrice == null) {
        break missingId;
      }

      id = R.id.currencyMinPrice;
      TextView currencyMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (currencyMinPrice == null) {
        break missingId;
      }

      id = R.id.deleteButtonCV;
      ButtonCV deleteButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonCV == null) {
        break missingId;
      }

      id = R.id.displayKosButtonCV;
      ButtonCV displayKosButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (displayKosButtonCV == null) {
        break missingId;
      }

      id = R.id.femaleGenderBasicIcon;
      BasicIconCV femaleGenderBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleGenderBasicIcon == null) {
        break missingId;
      }

      id = R.id.femaleGenderView;
      LinearLayout femaleGenderView = ViewBindings.findChildViewById(rootView, id);
      if (femaleGenderView == null) {
        break missingId;
      }

      id = R.id.filterBarrier;
      Barrier filterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (filterBarrier == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.genderDividerCV;
      DividerCV genderDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (genderDividerCV == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.genderView;
      LinearLayout genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.kosRuleDividerCV;
      DividerCV kosRuleDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleDividerCV == null) {
        break missingId;
      }

      // Group, Barrier and Guideline helpers are searched exactly like visible widgets, so
      // dropping one from the layout also makes bind fail.
      id = R.id.kosRuleGroup;
      Group kosRuleGroup = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleGroup == null) {
        break missingId;
      }

      id = R.id.kosRuleRecyclerView;
      RecyclerView kosRuleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosRuleTextView;
      TextView kosRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleTextView == null) {
        break missingId;
      }

      // The variable is typed as View, so any view carrying this id satisfies the lookup whatever
      // its class, and no ClassCastException can arise here.
      id = R.id.lineActionView;
      View lineActionView = ViewBindings.findChildViewById(rootView, id);
      if (lineActionView == null) {
        break missingId;
      }

      id = R.id.lineNavbarView;
      View lineNavbarView = ViewBindings.findChildViewById(rootView, id);
      if (lineNavbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.maleGenderBasicIcon;
      BasicIconCV maleGenderBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleGenderBasicIcon == null) {
        break missingId;
      }

      id = R.id.maleGenderView;
      LinearLayout maleGenderView = ViewBindings.findChildViewById(rootView, id);
      if (maleGenderView == null) {
        break missingId;
      }

      id = R.id.manageByDormelorCheckBox;
      MamiCheckBox manageByDormelorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorCheckBox == null) {
        break missingId;
      }

      id = R.id.manageByDormelorImageView;
      ImageView manageByDormelorImageView = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorImageView == null) {
        break missingId;
      }

      id = R.id.manageByDormelorTextView;
      TextView manageByDormelorTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorTextView == null) {
        break missingId;
      }

      id = R.id.manageByDormelorTitle;
      TextView manageByDormelorTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageByDormelorTitle == null) {
        break missingId;
      }

      id = R.id.maxPriceEditText;
      EditText maxPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEditText == null) {
        break missingId;
      }

      id = R.id.maxPriceTextView;
      TextView maxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTextView == null) {
        break missingId;
      }

      id = R.id.minPriceEditText;
      EditText minPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEditText == null) {
        break missingId;
      }

      id = R.id.minPriceTextView;
      TextView minPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextView == null) {
        break missingId;
      }

      id = R.id.mixGenderBasicIcon;
      BasicIconCV mixGenderBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (mixGenderBasicIcon == null) {
        break missingId;
      }

      id = R.id.mixGenderView;
      LinearLayout mixGenderView = ViewBindings.findChildViewById(rootView, id);
      if (mixGenderView == null) {
        break missingId;
      }

      id = R.id.priceDividerCV;
      DividerCV priceDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerCV == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rentTypeDividerCV;
      DividerCV rentTypeDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeDividerCV == null) {
        break missingId;
      }

      id = R.id.rentTypeGroup;
      Group rentTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeGroup == null) {
        break missingId;
      }

      id = R.id.rentTypeRadioGroup;
      RadioGroupView rentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.rentTypeRecyclerView;
      RecyclerView rentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rentTypeTextView;
      TextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTextView == null) {
        break missingId;
      }

      id = R.id.roomFacilityDividerCV;
      DividerCV roomFacilityDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityDividerCV == null) {
        break missingId;
      }

      id = R.id.roomFacilityGroup;
      Group roomFacilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityGroup == null) {
        break missingId;
      }

      id = R.id.roomFacilityRecyclerView;
      RecyclerView roomFacilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomFacilityTextView;
      TextView roomFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityTextView == null) {
        break missingId;
      }

      id = R.id.sharedFacilityGroup;
      Group sharedFacilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (sharedFacilityGroup == null) {
        break missingId;
      }

      id = R.id.sharedFacilityRecyclerView;
      RecyclerView sharedFacilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedFacilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.sharedFacilityTextView;
      TextView sharedFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedFacilityTextView == null) {
        break missingId;
      }

      id = R.id.sortingDividerCV;
      DividerCV sortingDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (sortingDividerCV == null) {
        break missingId;
      }

      id = R.id.sortingRadioGroupCV;
      RadioGroupCV sortingRadioGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (sortingRadioGroupCV == null) {
        break missingId;
      }

      id = R.id.sortingTextView;
      TextView sortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortingTextView == null) {
        break missingId;
      }

      id = R.id.specialDividerCV;
      DividerCV specialDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (specialDividerCV == null) {
        break missingId;
      }

      id = R.id.specialNewTextView;
      TextView specialNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialNewTextView == null) {
        break missingId;
      }

      // The final check. Once it passes, all 56 locals are non-null and the constructor can run.
      id = R.id.specialTextView;
      TextView specialTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded. A tree with all the
      // right children under a root that is not a ConstraintLayout therefore throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFilterKosBinding((ConstraintLayout) rootView, accordingNeedDividerCV,
          accordingNeedRecyclerView, accordingNeedTextView, actionView, closeImageView,
          currencyMaxPrice, currencyMinPrice, deleteButtonCV, displayKosButtonCV,
          femaleGenderBasicIcon, femaleGenderView, filterBarrier, filterTextView, genderDividerCV,
          genderTextView, genderView, halfGuideline, kosRuleDividerCV, kosRuleGroup,
          kosRuleRecyclerView, kosRuleTextView, lineActionView, lineNavbarView, loadingView,
          maleGenderBasicIcon, maleGenderView, manageByDormelorCheckBox, manageByDormelorImageView,
          manageByDormelorTextView, manageByDormelorTitle, maxPriceEditText, maxPriceTextView,
          minPriceEditText, minPriceTextView, mixGenderBasicIcon, mixGenderView, priceDividerCV,
          priceTextView, rentTypeDividerCV, rentTypeGroup, rentTypeRadioGroup, rentTypeRecyclerView,
          rentTypeTextView, roomFacilityDividerCV, roomFacilityGroup, roomFacilityRecyclerView,
          roomFacilityTextView, sharedFacilityGroup, sharedFacilityRecyclerView,
          sharedFacilityTextView, sortingDividerCV, sortingRadioGroupCV, sortingTextView,
          specialDividerCV, specialNewTextView, specialTextView);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns that
    // number into a name of the form package:type/entry, which makes the message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind are not forced to catch it, and it
    // propagates out of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
