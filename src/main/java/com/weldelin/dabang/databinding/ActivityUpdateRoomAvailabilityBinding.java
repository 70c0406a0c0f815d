/*
 * View binding for the room-availability layout. inflate() builds the view tree from the layout
 * resource, and bind() looks up each required child by id. If any required child is missing,
 * bind() stops at the first one and throws a NullPointerException naming its id; otherwise it
 * passes every found view to the constructor as typed final fields. The root must be a
 * CoordinatorLayout, because bind() casts it and stores the same object as both rootView and
 * mainCoordinatorLayout. Two more views, frameFtueLayout and menuMoreAction, are looked up after
 * construction and may stay null. Callers use getRoot() as the content view and read the public
 * fields directly.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.appbar.AppBarLayout;
import com.dormelor.pay.ui.views.PaginationView;

public final class ActivityUpdateRoomAvailabilityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). When built by bind(), this is the same object as mainCoordinatorLayout,
   * because both come from casting the one root view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MamiButtonView addKostButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BasicIconCV arrowDownImageView;

  @NonNull
  public final ImageView emptyKostImageView;

  @NonNull
  public final TextView emptyRoomTextView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView filterAllTextView;

  @NonNull
  public final LinearLayout filterAllView;

  @NonNull
  public final TextView filterAvailableRoomTextView;

  @NonNull
  public final LinearLayout filterAvailableView;

  @NonNull
  public final TextView filterFilledRoomTextView;

  @NonNull
  public final LinearLayout filterFilledView;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final MamiButtonView fullViewSaveRoomButton;

  @NonNull
  public final MamiButtonView keyboardDoneButton;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Not found by id: bind() fills it by casting the root view itself, so it is never a separate
   * child.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RelativeLayout mainPartBotomView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PaginationView paginationView;

  @NonNull
  public final LinearLayout partialEmptyView;

  @NonNull
  public final ToolbarView roomAllotmentToolbarView;

  @NonNull
  public final RecyclerView roomRecylcerView;

  @NonNull
  public final LinearLayout roomTypeView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbarParent;

  @NonNull
  public final TextView totalRoomTextView;

  @NonNull
  public final RelativeLayout totalRoomView;

  @NonNull
  public final LinearLayout updateRoomViewButton;

  // Set by bind() after construction (views added to the layout after the constructor's list).
  public android.widget.FrameLayout frameFtueLayout;
  /**
   * Unlike the fields above, this one and frameFtueLayout are not final and are not checked for
   * null. A layout without these ids still binds, so a caller must null-check them before use.
   */
  public ImageView menuMoreAction;

  /**
   * Stores each argument unchanged, in the same order bind() passes them. Several neighbouring
   * parameters share a type, such as the two MamiButtonView buttons or the LinearLayout filter
   * views. Swapping two of them at a call site still compiles but binds the wrong view, so keep
   * this list and the call in bind() in step.
   */
  public ActivityUpdateRoomAvailabilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MamiButtonView addKostButton, @NonNull AppBarLayout appBar,
      @NonNull BasicIconCV arrowDownImageView, @NonNull ImageView emptyKostImageView,
      @NonNull TextView emptyRoomTextView, @NonNull ConstraintLayout emptyView,
      @NonNull TextView filterAllTextView, @NonNull LinearLayout filterAllView,
      @NonNull TextView filterAvailableRoomTextView, @NonNull LinearLayout filterAvailableView,
      @NonNull TextView filterFilledRoomTextView, @NonNull LinearLayout filterFilledView,
      @NonNull HorizontalScrollView filterScrollView,
      @NonNull MamiButtonView fullViewSaveRoomButton, @NonNull MamiButtonView keyboardDoneButton,
      @NonNull LoadingView loadingView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull RelativeLayout mainPartBotomView, @NonNull NestedScrollView nestedScrollView,
      @NonNull PaginationView paginationView, @NonNull LinearLayout partialEmptyView,
      @NonNull ToolbarView roomAllotmentToolbarView, @NonNull RecyclerView roomRecylcerView,
      @NonNull LinearLayout roomTypeView, @NonNull CardView searchCardView,
      @NonNull AppCompatEditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbarParent, @NonNull TextView totalRoomTextView,
      @NonNull RelativeLayout totalRoomView, @NonNull LinearLayout updateRoomViewButton) {
    this.rootView = rootView;
    this.addKostButton = addKostButton;
    this.appBar = appBar;
    this.arrowDownImageView = arrowDownImageView;
    this.emptyKostImageView = emptyKostImageView;
    this.emptyRoomTextView = emptyRoomTextView;
    this.emptyView = emptyView;
    this.filterAllTextView = filterAllTextView;
    this.filterAllView = filterAllView;
    this.filterAvailableRoomTextView = filterAvailableRoomTextView;
    this.filterAvailableView = filterAvailableView;
    this.filterFilledRoomTextView = filterFilledRoomTextView;
    this.filterFilledView = filterFilledView;
    this.filterScrollView = filterScrollView;
    this.fullViewSaveRoomButton = fullViewSaveRoomButton;
    this.keyboardDoneButton = keyboardDoneButton;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainPartBotomView = mainPartBotomView;
    this.nestedScrollView = nestedScrollView;
    this.paginationView = paginationView;
    this.partialEmptyView = partialEmptyView;
    this.roomAllotmentToolbarView = roomAllotmentToolbarView;
    this.roomRecylcerView = roomRecylcerView;
    this.roomTypeView = roomTypeView;
    this.searchCardView = searchCardView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbarParent = toolbarParent;
    this.totalRoomTextView = totalRoomTextView;
    this.totalRoomView = totalRoomView;
    this.updateRoomViewButton = updateRoomViewButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies ViewBinding, so generic code can get the top of the tree without knowing this
    // class's fields.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRoomAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params against, so the root's XML
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoomAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. When LayoutInflater
    // attaches, it returns the parent instead of the new root, and bind() needs the layout's own
    // root here.
    View root = inflater.inflate(R.layout.activity_update_room_availability, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so the lookups walk the same root view whether or not it now
    // has a parent.
    return bind(root);
  }

  /**
   * Each required view is found with ViewBindings.findChildViewById, which searches below rootView
   * and returns null when nothing has the id. The lookups run in a fixed order, and the first null
   * abandons the whole binding. No partially built instance ever escapes: either all required
   * views are found and one binding is returned, or the method throws.
   */
  @NonNull
  public static ActivityUpdateRoomAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one error path. The block only finishes
    // normally by returning, so reaching the code after it always means a lookup failed. For
    // example, if the layout lacks appBar, addKostButton has been found, id holds R.id.appBar, and
    // the break skips everything else.
    missingId: {
      id = R.id.addKostButton;
      MamiButtonView addKostButton = ViewBindings.findChildViewById(rootView, id);
      if (addKostButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowDownImageView;
      BasicIconCV arrowDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImageView == null) {
        break missingId;
      }

      id = R.id.emptyKostImageView;
      ImageView emptyKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyKostImageView == null) {
        break missingId;
      }

      id = R.id.emptyRoomTextView;
      TextView emptyRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoomTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterAllTextView;
      TextView filterAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterAllTextView == null) {
        break missingId;
      }

      id = R.id.filterAllView;
      LinearLayout filterAllView = ViewBindings.findChildViewById(rootView, id);
      if (filterAllView == null) {
        break missingId;
      }

      id = R.id.filterAvailableRoomTextView;
      TextView filterAvailableRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterAvailableRoomTextView == null) {
        break missingId;
      }

      id = R.id.filterAvailableView;
      LinearLayout filterAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (filterAvailableView == null) {
        break missingId;
      }

      id = R.id.filterFilledRoomTextView;
      TextView filterFilledRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterFilledRoomTextView == null) {
        break missingId;
      }

      id = R.id.filterFilledView;
      LinearLayout filterFilledView = ViewBindings.findChildViewById(rootView, id);
      if (filterFilledView == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.fullViewSaveRoomButton;
      MamiButtonView fullViewSaveRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (fullViewSaveRoomButton == null) {
        break missingId;
      }

      id = R.id.keyboardDoneButton;
      MamiButtonView keyboardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast without any id lookup, and id is not updated. If rootView is not a
      // CoordinatorLayout, this throws ClassCastException rather than the missing-view error, even
      // though all earlier lookups succeeded.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mainPartBotomView;
      RelativeLayout mainPartBotomView = ViewBindings.findChildViewById(rootView, id);
      if (mainPartBotomView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paginationView;
      PaginationView paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.partialEmptyView;
      LinearLayout partialEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (partialEmptyView == null) {
        break missingId;
      }

      id = R.id.roomAllotmentToolbarView;
      ToolbarView roomAllotmentToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (roomAllotmentToolbarView == null) {
        break missingId;
      }

      id = R.id.roomRecylcerView;
      RecyclerView roomRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecylcerView == null) {
        break missingId;
      }

      id = R.id.roomTypeView;
      LinearLayout roomTypeView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarParent;
      Toolbar toolbarParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      id = R.id.totalRoomTextView;
      TextView totalRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRoomTextView == null) {
        break missingId;
      }

      id = R.id.totalRoomView;
      RelativeLayout totalRoomView = ViewBindings.findChildViewById(rootView, id);
      if (totalRoomView == null) {
        break missingId;
      }

      id = R.id.updateRoomViewButton;
      LinearLayout updateRoomViewButton = ViewBindings.findChildViewById(rootView, id);
      if (updateRoomViewButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and
      // mainCoordinatorLayout point at the same object.
      ActivityUpdateRoomAvailabilityBinding binding = new ActivityUpdateRoomAvailabilityBinding((CoordinatorLayout) rootView, addKostButton,
          appBar, arrowDownImageView, emptyKostImageView, emptyRoomTextView, emptyView,
          filterAllTextView, filterAllView, filterAvailableRoomTextView, filterAvailableView,
          filterFilledRoomTextView, filterFilledView, filterScrollView, fullViewSaveRoomButton,
          keyboardDoneButton, loadingView, mainCoordinatorLayout, mainPartBotomView, nestedScrollView,
          paginationView, partialEmptyView, roomAllotmentToolbarView, roomRecylcerView, roomTypeView,
          searchCardView, searchEditText, searchImageView, subTitleTextView, titleTextView,
          toolbarParent, totalRoomTextView, totalRoomView, updateRoomViewButton);
      // These two lookups run after construction because the constructor takes no parameters for
      // them. Their results are stored without a null check, so a layout without these ids still
      // binds and leaves the fields null.
      binding.frameFtueLayout = ViewBindings.findChildViewById(rootView, R.id.frameFtueLayout);
      binding.menuMoreAction = ViewBindings.findChildViewById(rootView, R.id.menuMoreAction);
      return binding;
    }
    // id still holds the id of the lookup that failed, because every step assigns id before
    // searching. getResourceName turns it into the package:type/entry form, such as an id entry
    // named appBar, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the failure unchecked. A caller that inflates a wrong or
    // edited layout finds out here, at bind time, rather than later when it uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
