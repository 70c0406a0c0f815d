/*
 * Wraps the bottom_view_kos_recommendation_city layout. It exposes a LinearLayout root holding a
 * RecyclerView, a Barrier, a title text view, a close icon and two plain views. inflate builds the
 * layout and hands it to bind. bind looks up all six children by id in field order and builds the
 * binding only when none is missing; otherwise it throws with the name of the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class BottomViewKosRecommendationCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view reference. Nothing here sets an adapter or layout manager, so those must come
   * from the layout or from the caller.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final Barrier cityTitleBarrier;

  @NonNull
  public final TextView cityTitleTextView;

  @NonNull
  public final BasicIconCV closeImageView;

  /**
   * Typed as plain View, so a view of any class in the layout with this id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View lineThreeView;

  @NonNull
  public final View lineView;

  public BottomViewKosRecommendationCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull Barrier cityTitleBarrier,
      @NonNull TextView cityTitleTextView, @NonNull BasicIconCV closeImageView,
      @NonNull View lineThreeView, @NonNull View lineView) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.cityTitleBarrier = cityTitleBarrier;
    this.cityTitleTextView = cityTitleTextView;
    this.closeImageView = closeImageView;
    this.lineThreeView = lineThreeView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewKosRecommendationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewKosRecommendationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent only when asked, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_view_kos_recommendation_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewKosRecommendationCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // closeImageView is absent, the first three lookups succeed and the message reports the
    // resource name of R.id.closeImageView.
    missingId: {
      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityTitleBarrier;
      Barrier cityTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleBarrier == null) {
        break missingId;
      }

      id = R.id.cityTitleTextView;
      TextView cityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.lineThreeView;
      View lineThreeView = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new BottomViewKosRecommendationCityBinding((LinearLayout) rootView, cityRecyclerView,
          cityTitleBarrier, cityTitleTextView, closeImageView, lineThreeView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
