/*
 * Wraps an inflated input-data screen layout in one object that holds a typed, final reference to
 * each view the screen uses, so callers avoid repeated findViewById calls and casts. The inflate
 * methods build the view tree from the layout resource and hand its root to bind. bind looks up
 * every required descendant in a fixed order and returns a fully populated instance only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * included button layout is exposed as its own nested binding instead of a plain view.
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
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.createkos.StageInputGenderCV;
import com.weldelin.dabang.views.createkos.StageInputRulesCV;
import com.weldelin.dabang.views.createkos.StageInputTextCV;
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV;
import com.weldelin.dabang.views.createkos.StepInputManagerKostView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was bound to; to bind a new tree, create a new instance through inflate or bind.
 */
public final class ActivityInputDataKostBinding implements ViewBinding {
  /**
   * After bind this is the same object as mainConstraintLayout, because both are taken from the
   * root view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StageInputTextCV descriptionKosView;

  @NonNull
  public final MamiButtonView doneButton;

  @NonNull
  public final StageInputGenderCV genderView;

  @NonNull
  public final StepInputManagerKostView infoManagerView;

  @NonNull
  public final StageInputTextCV inputOtherNoteView;

  @NonNull
  public final StageInputTextWithCheklistCV inputRoomTypeCV;

  @NonNull
  public final RelativeLayout keyboardDoneButton;

  @NonNull
  public final DividerCV lineDoneView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Comes from the root view itself by a cast in bind, not from a child lookup, so it has no
   * missing-id check.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final StageInputTextCV nameKosView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for the included button layout rather than a view; reach that layout's
   * children through it, and its root view through its getRoot.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final ConstraintLayout predictionView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final StageInputRulesCV rulesView;

  @NonNull
  public final StageInputTextCV timeBuildKosView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final TextView willDisplayTextView;

  /**
   * Stores the references without checking them; the NonNull annotations only document the
   * contract. bind is the normal way in because it checks for missing views first, and its
   * arguments must follow this parameter order.
   */
  public ActivityInputDataKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StageInputTextCV descriptionKosView,
      @NonNull MamiButtonView doneButton, @NonNull StageInputGenderCV genderView,
      @NonNull StepInputManagerKostView infoManagerView,
      @NonNull StageInputTextCV inputOtherNoteView,
      @NonNull StageInputTextWithCheklistCV inputRoomTypeCV,
      @NonNull RelativeLayout keyboardDoneButton, @NonNull DividerCV lineDoneView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull LinearLayout mainLayout,
      @NonNull StageInputTextCV nameKosView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewQuaterlyButtonBinding nextButtonView,
      @NonNull ConstraintLayout predictionView, @NonNull TextView propertyNameTextView,
      @NonNull StageInputRulesCV rulesView, @NonNull StageInputTextCV timeBuildKosView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView,
      @NonNull TextView willDisplayTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.descriptionKosView = descriptionKosView;
    this.doneButton = doneButton;
    this.genderView = genderView;
    this.infoManagerView = infoManagerView;
    this.inputOtherNoteView = inputOtherNoteView;
    this.inputRoomTypeCV = inputRoomTypeCV;
    this.keyboardDoneButton = keyboardDoneButton;
    this.lineDoneView = lineDoneView;
    this.loadingView = loadingView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nameKosView = nameKosView;
    this.nestedScrollView = nestedScrollView;
    this.nextButtonView = nextButtonView;
    this.predictionView = predictionView;
    this.propertyNameTextView = propertyNameTextView;
    this.rulesView = rulesView;
    this.timeBuildKosView = timeBuildKosView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
    this.willDisplayTextView = willDisplayTextView;
  }

  /**
   * Returns the root that bind received, which is the view to hand to setContentView or to add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root and
   * does not attach it anywhere.
   */
  @NonNull
  public static ActivityInputDataKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDataKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params for the root. Passing
    // false keeps the root detached, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_input_data_kost, parent, false);
    // The parent is dereferenced here, so a caller that passes true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order below, so when several are absent only the first one in that
   * order is reported. findChildViewById searches the root's descendants and does not match the
   * root itself.
   */
  @NonNull
  public static ActivityInputDataKostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A successful pass returns from inside this block; control reaches the code after it only
    // through a break, with id still holding the id that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.descriptionKosView;
      StageInputTextCV descriptionKosView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionKosView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MamiButtonView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.genderView;
      StageInputGenderCV genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.infoManagerView;
      StepInputManagerKostView infoManagerView = ViewBindings.findChildViewById(rootView, id);
      if (infoManagerView == null) {
        break missingId;
      }

      id = R.id.inputOtherNoteView;
      StageInputTextCV inputOtherNoteView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtherNoteView == null) {
        break missingId;
      }

      id = R.id.inputRoomTypeCV;
      StageInputTextWithCheklistCV inputRoomTypeCV = ViewBindings.findChildViewById(rootView, id);
      if (inputRoomTypeCV == null) {
        break missingId;
      }

      id = R.id.keyboardDoneButton;
      RelativeLayout keyboardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneButton == null) {
        break missingId;
      }

      id = R.id.lineDoneView;
      DividerCV lineDoneView = ViewBindings.findChildViewById(rootView, id);
      if (lineDoneView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is used directly here, so no null check applies; a root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.nameKosView;
      StageInputTextCV nameKosView = ViewBindings.findChildViewById(rootView, id);
      if (nameKosView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      // Looked up as a plain View because the included layout decides its concrete type; only its
      // presence is checked before it is wrapped.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding, so the constructor receives that
      // binding and not the raw view.
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.predictionView;
      ConstraintLayout predictionView = ViewBindings.findChildViewById(rootView, id);
      if (predictionView == null) {
        break missingId;
      }

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.rulesView;
      StageInputRulesCV rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      id = R.id.timeBuildKosView;
      StageInputTextCV timeBuildKosView = ViewBindings.findChildViewById(rootView, id);
      if (timeBuildKosView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.willDisplayTextView;
      TextView willDisplayTextView = ViewBindings.findChildViewById(rootView, id);
      if (willDisplayTextView == null) {
        break missingId;
      }

      // The same root cast also fills mainConstraintLayout, so both fields end up referring to one
      // object.
      return new ActivityInputDataKostBinding((ConstraintLayout) rootView, appBar,
          descriptionKosView, doneButton, genderView, infoManagerView, inputOtherNoteView,
          inputRoomTypeCV, keyboardDoneButton, lineDoneView, loadingView, mainConstraintLayout,
          mainCoordinatorLayout, mainLayout, nameKosView, nestedScrollView, binding_nextButtonView,
          predictionView, propertyNameTextView, rulesView, timeBuildKosView,
          titleCollapsingToolbarTextView, toolbarView, willDisplayTextView);
    }
    // Turns the remembered id into its resource name for the message. For example, if loadingView
    // is missing, id still holds R.id.loadingView and the text reads "Missing required view with
    // ID: " followed by a name of the form package:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
