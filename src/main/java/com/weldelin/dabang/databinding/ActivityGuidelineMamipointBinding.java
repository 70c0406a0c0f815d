/*
 * Declares the binding type for the activity_guideline_mamipoint layout: a toolbar, a tab layout
 * and a pager held as final fields, plus an activity and a view model held as @Bindable variables.
 * Getters return whatever was last stored, while the setters are abstract so that the concrete
 * binding decides what a change triggers. Static inflate and bind factories either supply
 * DataBindingUtil.getDefaultComponent() or take a component, and return the binding the library
 * builds for this layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.GuidelineMamipointActivity;
import com.weldelin.dabang.viewModels.GuidelineMamipointViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGuidelineMamipointBinding extends ViewDataBinding {
  /**
   * A concrete subclass must pass the three views in exactly this parameter order, since each is
   * stored into the matching field.
   */
  protected ActivityGuidelineMamipointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarView mamipointGuidelineToolbarView, TabLayout tenantTabLayout,
      CustomViewPager tenantViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mamipointGuidelineToolbarView = mamipointGuidelineToolbarView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
  }

  public final ToolbarView mamipointGuidelineToolbarView;

  public final TabLayout tenantTabLayout;

  public final CustomViewPager tenantViewPager;

  @Bindable
  protected GuidelineMamipointActivity mActivity;

  @Bindable
  protected GuidelineMamipointViewModel mViewModel;

  /**
   * Abstract, so the concrete binding decides whether storing a new activity also schedules a
   * rebind.
   */
  public abstract void setActivity(GuidelineMamipointActivity Activity);

  public GuidelineMamipointActivity getActivity() {
    return mActivity;
  }

  /**
   * Also abstract; getViewModel returns the last value stored here, or null if none was set.
   */
  public abstract void setViewModel(GuidelineMamipointViewModel ViewModel);

  public GuidelineMamipointViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityGuidelineMamipointBinding inflate(LayoutInflater inflater, ViewGroup root_,
      boolean attachToRoot) {
    // The default component is used, and root_ with attachToRoot decide the parent and whether the
    // view is added to it.
    return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidelineMamipointBinding inflate(LayoutInflater inflater, ViewGroup root_,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGuidelineMamipointBinding>inflateInternal(inflater, R.layout.activity_guideline_mamipoint, root_, attachToRoot, component);
  }

  public static ActivityGuidelineMamipointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidelineMamipointBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityGuidelineMamipointBinding>inflateInternal(inflater, R.layout.activity_guideline_mamipoint, null, false, component);
  }

  public static ActivityGuidelineMamipointBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidelineMamipointBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_guideline_mamipoint hierarchy.
    return (ActivityGuidelineMamipointBinding)bind(component, view, R.layout.activity_guideline_mamipoint);
  }
}
