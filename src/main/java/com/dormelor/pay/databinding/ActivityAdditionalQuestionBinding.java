/*
 * Wraps the activity_additional_question layout: a root ConstraintLayout plus seventeen required
 * children, including a TextInputEditText and a MamiToolbarView from a shared module. Control runs
 * from either inflate overload, which builds the tree, into bind, which resolves the ids one after
 * another and constructs the holder only after every lookup succeeds. A missing id stops bind at
 * that point, and it throws a NullPointerException naming that id, so bind never creates a holder
 * with absent views.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ActivityAdditionalQuestionBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout rather than View, so getRoot can return the narrower type; it is
   * whatever view bind received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBottomView;

  @NonNull
  public final ConstraintLayout addAdditionalDataView;

  @NonNull
  public final AppCompatButton addQuestionButton;

  @NonNull
  public final AppCompatButton addQuestionDataButton;

  @NonNull
  public final MamiToolbarView additionalQuestionToolbarView;

  /**
   * Typed only as View, so no widget-specific methods are available on this field.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final ImageButton clearQuestionButton;

  @NonNull
  public final NestedScrollView dataAvailableView;

  @NonNull
  public final TextInputEditText newQuestionEditText;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final AppCompatButton saveDataButton;

  @NonNull
  public final AppCompatCheckBox saveForAllTenantCheckbox;

  @NonNull
  public final AppCompatButton saveNewQuestionButton;

  @NonNull
  public final TextView typeAdditionalQuestionTextView;

  /**
   * Takes the views as already resolved and stores them unchanged; nothing here re-checks them, so
   * direct callers must uphold the non-null annotations themselves.
   */
  public ActivityAdditionalQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBottomView, @NonNull ConstraintLayout addAdditionalDataView,
      @NonNull AppCompatButton addQuestionButton, @NonNull AppCompatButton addQuestionDataButton,
      @NonNull MamiToolbarView additionalQuestionToolbarView, @NonNull View blockView,
      @NonNull ImageButton clearQuestionButton, @NonNull NestedScrollView dataAvailableView,
      @NonNull TextInputEditText newQuestionEditText, @NonNull ImageView noDataImageView,
      @NonNull TextView noDataTextView, @NonNull ConstraintLayout noDataView,
      @NonNull RecyclerView questionRecyclerView, @NonNull AppCompatButton saveDataButton,
      @NonNull AppCompatCheckBox saveForAllTenantCheckbox,
      @NonNull AppCompatButton saveNewQuestionButton,
      @NonNull TextView typeAdditionalQuestionTextView) {
    this.rootView = rootView;
    this.actionBottomView = actionBottomView;
    this.addAdditionalDataView = addAdditionalDataView;
    this.addQuestionButton = addQuestionButton;
    this.addQuestionDataButton = addQuestionDataButton;
    this.additionalQuestionToolbarView = additionalQuestionToolbarView;
    this.blockView = blockView;
    this.clearQuestionButton = clearQuestionButton;
    this.dataAvailableView = dataAvailableView;
    this.newQuestionEditText = newQuestionEditText;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.noDataView = noDataView;
    this.questionRecyclerView = questionRecyclerView;
    this.saveDataButton = saveDataButton;
    this.saveForAllTenantCheckbox = saveForAllTenantCheckbox;
    this.saveNewQuestionButton = saveNewQuestionButton;
    this.typeAdditionalQuestionTextView = typeAdditionalQuestionTextView;
  }

  /**
   * Returns the stored root, the same object across calls; ViewBinding declares a View return
   * type, and this override narrows it to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * result is not placed in any hierarchy.
   */
  @NonNull
  public static ActivityAdditionalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attach set, LayoutInflater returns the parent, and bind
    // would then search under and cast the parent rather than the new root.
    View root = inflater.inflate(R.layout.activity_additional_question, parent, false);
    // With attachToParent true, a null parent fails at addView; the new root is attached before
    // bind, so it remains in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first and breaks out on null, so after the block id holds the
    // first missing view and later ids are not searched. Trace: if all lookups through noDataView
    // succeed but questionRecyclerView is absent, the break happens with id equal to
    // R.id.questionRecyclerView and the message names that view.
    missingId: {
      id = R.id.actionBottomView;
      // findChildViewById is generic, so if the view under this id is not a LinearLayout, the
      // assignment throws ClassCastException rather than taking the null branch.
      LinearLayout actionBottomView = ViewBindings.findChildViewById(rootView, id);
      if (actionBottomView == null) {
        break missingId;
      }

      id = R.id.addAdditionalDataView;
      ConstraintLayout addAdditionalDataView = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalDataView == null) {
        break missingId;
      }

      id = R.id.addQuestionButton;
      AppCompatButton addQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionButton == null) {
        break missingId;
      }

      id = R.id.addQuestionDataButton;
      AppCompatButton addQuestionDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionDataButton == null) {
        break missingId;
      }

      id = R.id.additionalQuestionToolbarView;
      MamiToolbarView additionalQuestionToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (additionalQuestionToolbarView == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.clearQuestionButton;
      ImageButton clearQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (clearQuestionButton == null) {
        break missingId;
      }

      id = R.id.dataAvailableView;
      NestedScrollView dataAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (dataAvailableView == null) {
        break missingId;
      }

      id = R.id.newQuestionEditText;
      TextInputEditText newQuestionEditText = ViewBindings.findChildViewById(rootView, id);
      if (newQuestionEditText == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.noDataView;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveDataButton;
      AppCompatButton saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.saveForAllTenantCheckbox;
      AppCompatCheckBox saveForAllTenantCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveForAllTenantCheckbox == null) {
        break missingId;
      }

      id = R.id.saveNewQuestionButton;
      AppCompatButton saveNewQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNewQuestionButton == null) {
        break missingId;
      }

      id = R.id.typeAdditionalQuestionTextView;
      TextView typeAdditionalQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeAdditionalQuestionTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityAdditionalQuestionBinding((ConstraintLayout) rootView, actionBottomView,
          addAdditionalDataView, addQuestionButton, addQuestionDataButton,
          additionalQuestionToolbarView, blockView, clearQuestionButton, dataAvailableView,
          newQuestionEditText, noDataImageView, noDataTextView, noDataView, questionRecyclerView,
          saveDataButton, saveForAllTenantCheckbox, saveNewQuestionButton,
          typeAdditionalQuestionTextView);
    }
    // Resolves the id to its resource name so the exception reports which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates through both inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
