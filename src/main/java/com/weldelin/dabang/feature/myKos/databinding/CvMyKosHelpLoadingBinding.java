/*
 * Binds a help loading layout to typed fields; it is made of eight rectangle skeleton
 * placeholders, two named for categories and six for links. inflate attaches the layout to a
 * parent and binds that parent, while bind resolves all eight under any given root. The lookups
 * run one after another and stop at the first absent id, so a binding exists only when every
 * placeholder is present. After that, callers reach each placeholder directly through its field.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class CvMyKosHelpLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RectangleSkeletonCV categoryOneLoading;

  @NonNull
  public final RectangleSkeletonCV categoryTwoLoading;

  @NonNull
  public final RectangleSkeletonCV linkFiveLoading;

  @NonNull
  public final RectangleSkeletonCV linkFourLoading;

  @NonNull
  public final RectangleSkeletonCV linkOneLoading;

  @NonNull
  public final RectangleSkeletonCV linkSixLoading;

  @NonNull
  public final RectangleSkeletonCV linkThreeLoading;

  @NonNull
  public final RectangleSkeletonCV linkTwoLoading;

  /**
   * Arguments follow the alphabetical order of the fields, not the numeric order in their names,
   * so linkFiveLoading comes before linkOneLoading. All eight share one type, so swapped positions
   * would still compile.
   */
  public CvMyKosHelpLoadingBinding(@NonNull View rootView,
      @NonNull RectangleSkeletonCV categoryOneLoading,
      @NonNull RectangleSkeletonCV categoryTwoLoading,
      @NonNull RectangleSkeletonCV linkFiveLoading, @NonNull RectangleSkeletonCV linkFourLoading,
      @NonNull RectangleSkeletonCV linkOneLoading, @NonNull RectangleSkeletonCV linkSixLoading,
      @NonNull RectangleSkeletonCV linkThreeLoading, @NonNull RectangleSkeletonCV linkTwoLoading) {
    this.rootView = rootView;
    this.categoryOneLoading = categoryOneLoading;
    this.categoryTwoLoading = categoryTwoLoading;
    this.linkFiveLoading = linkFiveLoading;
    this.linkFourLoading = linkFourLoading;
    this.linkOneLoading = linkOneLoading;
    this.linkSixLoading = linkSixLoading;
    this.linkThreeLoading = linkThreeLoading;
    this.linkTwoLoading = linkTwoLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyKosHelpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guard is written by hand because the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the placeholders to it, and the next call binds
    // that same parent as the root.
    inflater.inflate(R.layout.cv_my_kos_help_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosHelpLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is alphabetical by id. If linkOneLoading and linkTwoLoading were both absent,
      // the error would name linkOneLoading, since it is reached fifth and linkTwoLoading eighth.
      id = R.id.categoryOneLoading;
      RectangleSkeletonCV categoryOneLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoryOneLoading == null) {
        break missingId;
      }

      id = R.id.categoryTwoLoading;
      RectangleSkeletonCV categoryTwoLoading = ViewBindings.findChildViewById(rootView, id);
      if (categoryTwoLoading == null) {
        break missingId;
      }

      id = R.id.linkFiveLoading;
      RectangleSkeletonCV linkFiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkFiveLoading == null) {
        break missingId;
      }

      id = R.id.linkFourLoading;
      RectangleSkeletonCV linkFourLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkFourLoading == null) {
        break missingId;
      }

      id = R.id.linkOneLoading;
      RectangleSkeletonCV linkOneLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkOneLoading == null) {
        break missingId;
      }

      id = R.id.linkSixLoading;
      RectangleSkeletonCV linkSixLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkSixLoading == null) {
        break missingId;
      }

      id = R.id.linkThreeLoading;
      RectangleSkeletonCV linkThreeLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkThreeLoading == null) {
        break missingId;
      }

      id = R.id.linkTwoLoading;
      RectangleSkeletonCV linkTwoLoading = ViewBindings.findChildViewById(rootView, id);
      if (linkTwoLoading == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups returned non-null views, so no field of
      // the binding is null.
      return new CvMyKosHelpLoadingBinding(rootView, categoryOneLoading, categoryTwoLoading,
          linkFiveLoading, linkFourLoading, linkOneLoading, linkSixLoading, linkThreeLoading,
          linkTwoLoading);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
