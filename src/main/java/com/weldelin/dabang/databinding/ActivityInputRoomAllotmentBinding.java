/*
 * Binds the room-allotment input layout into a holder with one final field per required view.
 * Either inflate overload inflates the layout and passes its root to bind, or callers give bind a
 * root they already have. bind looks up the required views in a fixed order and wraps the included
 * next-button view in its own binding. It builds the holder only when every lookup succeeds, and
 * otherwise throws naming the first missing id. mainConstraintLayout is not looked up but taken
 * from the root itself.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.views.createkos.StageInputRoomSizeCV;
import com.weldelin.dabang.views.createkos.StageInputTextCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInputRoomAllotmentBinding implements ViewBinding {
  /**
   * Refers to the same object as mainConstraintLayout, because bind passes the cast root for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MamiButtonView doneButton;

  /**
   * Shares its type with inputTotalRoomView; the two are distinguished only by the id each was
   * found under.
   */
  @NonNull
  public final StageInputTextCV inputAvailableRoomView;

  @NonNull
  public final StageInputTextCV inputTotalRoomView;

  @NonNull
  public final RelativeLayout keyboardDoneButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Keeps the nested binding of the included layout instead of the raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final ButtonCV setRoomAllotmentButtonCV;

  @NonNull
  public final StageInputRoomSizeCV stepInputSizeRoom;

  @NonNull
  public final TextView subtitleSetRoomAllotmentTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final TextView titleSetRoomAllotmentTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final ButtonCV updateRoomAllotmentButtonCV;

  public ActivityInputRoomAllotmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MamiButtonView doneButton,
      @NonNull StageInputTextCV inputAvailableRoomView,
      @NonNull StageInputTextCV inputTotalRoomView, @NonNull RelativeLayout keyboardDoneButton,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull ButtonCV setRoomAllotmentButtonCV, @NonNull StageInputRoomSizeCV stepInputSizeRoom,
      @NonNull TextView subtitleSetRoomAllotmentTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleCollapsingToolbarTextView,
      @NonNull TextView titleSetRoomAllotmentTextView, @NonNull MamiToolbarView toolbarView,
      @NonNull ButtonCV updateRoomAllotmentButtonCV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.doneButton = doneButton;
    this.inputAvailableRoomView = inputAvailableRoomView;
    this.inputTotalRoomView = inputTotalRoomView;
    this.keyboardDoneButton = keyboardDoneButton;
    this.loadingView = loadingView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButtonView = nextButtonView;
    this.setRoomAllotmentButtonCV = setRoomAllotmentButtonCV;
    this.stepInputSizeRoom = stepInputSizeRoom;
    this.subtitleSetRoomAllotmentTextView = subtitleSetRoomAllotmentTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.titleSetRoomAllotmentTextView = titleSetRoomAllotmentTextView;
    this.toolbarView = toolbarView;
    this.updateRoomAllotmentButtonCV = updateRoomAllotmentButtonCV;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which satisfies ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static ActivityInputRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // expects, rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_input_room_allotment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup breaks out of the labeled block on null, so the constructor runs only if all
   * views exist; any miss falls through to the throw after the block.
   */
  @NonNull
  public static ActivityInputRoomAllotmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the absent view. For
      // example, if doneButton is missing, appBar's lookup succeeded and id holds R.id.doneButton
      // when the block exits.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MamiButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.inputAvailableRoomView;
      StageInputTextCV inputAvailableRoomView = ViewBindings.findChildViewById(rootView, id);
      if (inputAvailableRoomView == null) {
        break missingId;
      }

      id = R.id.inputTotalRoomView;
      StageInputTextCV inputTotalRoomView = ViewBindings.findChildViewById(rootView, id);
      if (inputTotalRoomView == null) {
        break missingId;
      }

      id = R.id.keyboardDoneButton;
      RelativeLayout keyboardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches the root's descendants, not the root itself, so
      // the root is cast and used directly. The cast throws ClassCastException before the
      // remaining lookups if the root is not a ConstraintLayout.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      // Found as a plain View; it is handed to ViewQuaterlyButtonBinding.bind only after the null
      // check, and the resulting binding is what the constructor stores.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.setRoomAllotmentButtonCV;
      ButtonCV setRoomAllotmentButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (setRoomAllotmentButtonCV == null) {
        break missingId;
      }

      id = R.id.stepInputSizeRoom;
      StageInputRoomSizeCV stepInputSizeRoom = ViewBindings.findChildViewById(rootView, id);
      if (stepInputSizeRoom == null) {
        break missingId;
      }

      id = R.id.subtitleSetRoomAllotmentTextView;
      TextView subtitleSetRoomAllotmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSetRoomAllotmentTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.titleSetRoomAllotmentTextView;
      TextView titleSetRoomAllotmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSetRoomAllotmentTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.updateRoomAllotmentButtonCV;
      ButtonCV updateRoomAllotmentButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (updateRoomAllotmentButtonCV == null) {
        break missingId;
      }

      // Casts rootView again, yielding the same object already held in mainConstraintLayout, so
      // two fields of the result point at one view.
      return new ActivityInputRoomAllotmentBinding((ConstraintLayout) rootView, appBar, doneButton,
          inputAvailableRoomView, inputTotalRoomView, keyboardDoneButton, loadingView,
          mainConstraintLayout, mainCoordinatorLayout, mainLayout, nestedScrollView,
          binding_nextButtonView, setRoomAllotmentButtonCV, stepInputSizeRoom,
          subtitleSetRoomAllotmentTextView, subtitleTextView, titleCollapsingToolbarTextView,
          titleSetRoomAllotmentTextView, toolbarView, updateRoomAllotmentButtonCV);
    }
    // Reached only through a break. getResourceName turns the last id into package:type/name text,
    // so only the first missing view in lookup order appears in the message even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
