/*
 * Binds the cv_level_and_poin layout, which is inflated into a caller's parent instead of a
 * standalone root. inflate attaches the layout's content to parent and then binds parent itself,
 * so the binding's root is the caller's ViewGroup. bind finds eight required children: three text
 * views, two two-row list items, an icon, a label and a ConstraintLayout Barrier. It throws on the
 * first id it cannot find.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.text.CustomLabelCV;

public final class CvLevelAndPoinBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView levelTextView;

  @NonNull
  public final BasicIconCV mamipoinIconCV;

  @NonNull
  public final ListItemTwoRowCV mamipoinItemCV;

  @NonNull
  public final CustomLabelCV newLabelCV;

  @NonNull
  public final AppCompatTextView pointTextView;

  @NonNull
  public final Barrier singgahSiniPlusBarrier;

  @NonNull
  public final ListItemTwoRowCV singgahSiniPlusItemCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Kept as a plain View, not a specific layout type, because the root is whatever view was passed
   * to bind; after inflate it is the parent.
   */
  public final View rootView;

  public CvLevelAndPoinBinding(@NonNull View rootView, @NonNull AppCompatTextView levelTextView,
      @NonNull BasicIconCV mamipoinIconCV, @NonNull ListItemTwoRowCV mamipoinItemCV,
      @NonNull CustomLabelCV newLabelCV, @NonNull AppCompatTextView pointTextView,
      @NonNull Barrier singgahSiniPlusBarrier, @NonNull ListItemTwoRowCV singgahSiniPlusItemCV,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.levelTextView = levelTextView;
    this.mamipoinIconCV = mamipoinIconCV;
    this.mamipoinItemCV = mamipoinItemCV;
    this.newLabelCV = newLabelCV;
    this.pointTextView = pointTextView;
    this.singgahSiniPlusBarrier = singgahSiniPlusBarrier;
    this.singgahSiniPlusItemCV = singgahSiniPlusItemCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLevelAndPoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before anything is inflated,
    // since the @NonNull annotation alone enforces nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent and
    // returns parent, so its result is not kept.
    inflater.inflate(R.layout.cv_level_and_poin, parent);
    // Lookups search the whole parent, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static CvLevelAndPoinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The block ends in a return only when all eight lookups succeed; any break jumps to the error
    // path with id set to the failing lookup's id. The Barrier is looked up like any other child,
    // so the layout must give it this id.
    missingId: {
      id = R.id.levelTextView;
      AppCompatTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.mamipoinIconCV;
      BasicIconCV mamipoinIconCV = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinIconCV == null) {
        break missingId;
      }

      id = R.id.mamipoinItemCV;
      ListItemTwoRowCV mamipoinItemCV = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinItemCV == null) {
        break missingId;
      }

      id = R.id.newLabelCV;
      CustomLabelCV newLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (newLabelCV == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      AppCompatTextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.singgahSiniPlusBarrier;
      Barrier singgahSiniPlusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (singgahSiniPlusBarrier == null) {
        break missingId;
      }

      id = R.id.singgahSiniPlusItemCV;
      ListItemTwoRowCV singgahSiniPlusItemCV = ViewBindings.findChildViewById(rootView, id);
      if (singgahSiniPlusItemCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Several parameters share a type (three AppCompatTextView, two ListItemTwoRowCV), so the
      // argument order must match the constructor exactly, or views would be swapped without a
      // compile error.
      return new CvLevelAndPoinBinding(rootView, levelTextView, mamipoinIconCV, mamipoinItemCV,
          newLabelCV, pointTextView, singgahSiniPlusBarrier, singgahSiniPlusItemCV, titleTextView);
    }
    // Example: if pointTextView is absent, id is R.id.pointTextView, its resource name is added to
    // the message, and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
