/*
 * Wraps the views of the slide_edit_vacancy layout in one object whose public final fields give
 * typed access to its buttons, text views, dividers and guideline. Callers get an instance in one
 * of two ways: inflate builds the tree from R.layout.slide_edit_vacancy and hands its root to
 * bind, or bind is called directly on a tree inflated elsewhere. bind looks up every required
 * child by id in a fixed order. It then either builds the binding from all of them or throws,
 * naming the first id it could not find. The root RelativeLayout is exposed twice, as rootView and
 * as slideEditVacancyView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * SlideEditVacancyBinding is a view binding class created for
 *   `slide_edit_vacancy.xml` layout resource file.
 */
public final class SlideEditVacancyBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind passes the same cast root for
   * slideEditVacancyView, so both fields hold one instance.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeEditVacancyImageView;

  @NonNull
  public final AppCompatButton closedVacancyButton;

  @NonNull
  public final AppCompatButton deleteVacancyButton;

  @NonNull
  public final AppCompatButton editVacancyButton;

  /**
   * A ConstraintLayout Guideline found by id under the root. It takes part in positioning but
   * draws nothing itself.
   */
  @NonNull
  public final Guideline lastLine;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatButton openVacancyButton;

  @NonNull
  public final AppCompatButton reactiveVacancyButton;

  /**
   * The root RelativeLayout again, taken by casting rather than by searching children, so it is
   * always identical to rootView.
   */
  @NonNull
  public final RelativeLayout slideEditVacancyView;

  @NonNull
  public final TextView tvDeleteTitle;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvTitleEditVacancy;

  @NonNull
  public final TextView tvUpdatekostTitle;

  /**
   * Stores each argument unchanged. bind passes the views in exactly this parameter order, so
   * adding or removing a view means changing both this list and the constructor call in bind.
   */
  public SlideEditVacancyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeEditVacancyImageView, @NonNull AppCompatButton closedVacancyButton,
      @NonNull AppCompatButton deleteVacancyButton, @NonNull AppCompatButton editVacancyButton,
      @NonNull Guideline lastLine, @NonNull View lineFour, @NonNull View lineOne,
      @NonNull View lineThree, @NonNull View lineTwo, @NonNull AppCompatButton openVacancyButton,
      @NonNull AppCompatButton reactiveVacancyButton,
      @NonNull RelativeLayout slideEditVacancyView, @NonNull TextView tvDeleteTitle,
      @NonNull TextView tvEditTitle, @NonNull TextView tvTitleEditVacancy,
      @NonNull TextView tvUpdatekostTitle) {
    this.rootView = rootView;
    this.closeEditVacancyImageView = closeEditVacancyImageView;
    this.closedVacancyButton = closedVacancyButton;
    this.deleteVacancyButton = deleteVacancyButton;
    this.editVacancyButton = editVacancyButton;
    this.lastLine = lastLine;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.openVacancyButton = openVacancyButton;
    this.reactiveVacancyButton = reactiveVacancyButton;
    this.slideEditVacancyView = slideEditVacancyView;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvEditTitle = tvEditTitle;
    this.tvTitleEditVacancy = tvTitleEditVacancy;
    this.tvUpdatekostTitle = tvUpdatekostTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then get no parent to
   * build LayoutParams from, and the caller places the returned view.
   */
  @NonNull
  public static SlideEditVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideEditVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create LayoutParams suited
    // to parent without adding the view yet. Attaching then happens below only when asked.
    View root = inflater.inflate(R.layout.slide_edit_vacancy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in the order written. Before each lookup, id is set to the id being
   * searched. When a lookup returns null, the break leaves id naming exactly that view.
   */
  @NonNull
  public static SlideEditVacancyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit. Any break jumps past the return to the throw after the
    // block.
    missingId: {
      id = R.id.closeEditVacancyImageView;
      ImageView closeEditVacancyImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeEditVacancyImageView == null) {
        break missingId;
      }

      id = R.id.closedVacancyButton;
      AppCompatButton closedVacancyButton = ViewBindings.findChildViewById(rootView, id);
      if (closedVacancyButton == null) {
        break missingId;
      }

      id = R.id.deleteVacancyButton;
      AppCompatButton deleteVacancyButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteVacancyButton == null) {
        break missingId;
      }

      id = R.id.editVacancyButton;
      AppCompatButton editVacancyButton = ViewBindings.findChildViewById(rootView, id);
      if (editVacancyButton == null) {
        break missingId;
      }

      id = R.id.last_line;
      Guideline lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.line_four;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.openVacancyButton;
      AppCompatButton openVacancyButton = ViewBindings.findChildViewById(rootView, id);
      if (openVacancyButton == null) {
        break missingId;
      }

      id = R.id.reactiveVacancyButton;
      AppCompatButton reactiveVacancyButton = ViewBindings.findChildViewById(rootView, id);
      if (reactiveVacancyButton == null) {
        break missingId;
      }

      // The root itself, not a child. The cast throws ClassCastException if rootView is not a
      // RelativeLayout, after the eleven lookups above have all succeeded.
      RelativeLayout slideEditVacancyView = (RelativeLayout) rootView;

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEditVacancy;
      TextView tvTitleEditVacancy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditVacancy == null) {
        break missingId;
      }

      id = R.id.tv_updatekost_title;
      TextView tvUpdatekostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatekostTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so none of the arguments is null.
      return new SlideEditVacancyBinding((RelativeLayout) rootView, closeEditVacancyImageView,
          closedVacancyButton, deleteVacancyButton, editVacancyButton, lastLine, lineFour, lineOne,
          lineThree, lineTwo, openVacancyButton, reactiveVacancyButton, slideEditVacancyView,
          tvDeleteTitle, tvEditTitle, tvTitleEditVacancy, tvUpdatekostTitle);
    }
    // Example: if the layout has no view with id tv_edit_title, the block breaks right after id
    // was set to R.id.tv_edit_title. getResourceName then turns that id into its full resource
    // name, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The caller gets a NullPointerException reporting only
    // the first absent view, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
