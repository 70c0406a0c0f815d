/*
 * Gives typed access to the views of the tenant guideline fragment layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand the new root to bind. bind looks
 * up seven child views in a fixed order and builds the binding only when every one is present. A
 * missing child ends the lookups early with a NullPointerException naming its id.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;

public final class FragmentGuidelineMamipointTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView guidelineMamipointRecyclerView;

  @NonNull
  public final NestedScrollView guidelineMamipointView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView moreQuestionGuidelineTextView;

  @NonNull
  public final TextView titleEasyMamipoint;

  @NonNull
  public final TextView titleEasyMamipointDesc;

  public FragmentGuidelineMamipointTenantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guidelineMamipointRecyclerView,
      @NonNull NestedScrollView guidelineMamipointView, @NonNull View lineView,
      @NonNull LoadingView loadingView, @NonNull TextView moreQuestionGuidelineTextView,
      @NonNull TextView titleEasyMamipoint, @NonNull TextView titleEasyMamipointDesc) {
    this.rootView = rootView;
    this.guidelineMamipointRecyclerView = guidelineMamipointRecyclerView;
    this.guidelineMamipointView = guidelineMamipointView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.moreQuestionGuidelineTextView = moreQuestionGuidelineTextView;
    this.titleEasyMamipoint = titleEasyMamipoint;
    this.titleEasyMamipointDesc = titleEasyMamipointDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidelineMamipointTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root are not turned
    // into layout params and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidelineMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params, and
    // attaching is done separately below so that the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_guideline_mamipoint_tenant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidelineMamipointTenantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guidelineMamipointRecyclerView;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to RecyclerView at this assignment, so a view of another class with this id throws
      // ClassCastException instead of taking the missing-id path.
      RecyclerView guidelineMamipointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamipointRecyclerView == null) {
        break missingId;
      }

      id = R.id.guidelineMamipointView;
      NestedScrollView guidelineMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMamipointView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.moreQuestionGuidelineTextView;
      TextView moreQuestionGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreQuestionGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.titleEasyMamipoint;
      TextView titleEasyMamipoint = ViewBindings.findChildViewById(rootView, id);
      if (titleEasyMamipoint == null) {
        break missingId;
      }

      id = R.id.titleEasyMamipointDesc;
      TextView titleEasyMamipointDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleEasyMamipointDesc == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout, which would throw ClassCastException here.
      return new FragmentGuidelineMamipointTenantBinding((LinearLayout) rootView,
          guidelineMamipointRecyclerView, guidelineMamipointView, lineView, loadingView,
          moreQuestionGuidelineTextView, titleEasyMamipoint, titleEasyMamipointDesc);
    }
    // For example, if lineView is absent, id still holds R.id.lineView at the break, the message
    // names it, and loadingView and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
