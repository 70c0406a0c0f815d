/*
 * Binds the views of the fragment_package_prime layout, whose root is a NestedScrollView, to typed
 * final fields. inflate builds the view tree and passes its root to bind. bind finds the alert
 * icon, alert text, alert container, package pager and title by ID in that order. The first one it
 * cannot find stops it with an exception naming that ID.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * A view binding class for the layout file `fragment_package_prime.xml`
 * To inflate this view binding class into a new View, call inflate(Inflater), inflate(Inflater, ViewGroup, boolean), or bind(View).
 */
public final class FragmentPackagePrimeBinding implements ViewBinding {
  /**
   * Also returned by getRoot, and typed as NestedScrollView because bind casts the inflated root
   * to that class.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final BasicIconCV alertIcon;

  @NonNull
  public final TextViewCV alertTextView;

  /**
   * Typed here as a plain ConstraintLayout container, unlike the gpAlertCV field of the summary
   * binding, which is an AlertCV.
   */
  @NonNull
  public final ConstraintLayout gpAlertCV;

  @NonNull
  public final ViewPager2 packageViewPager;

  @NonNull
  public final TextViewCV titlePackagePrimeTextViewCV;

  public FragmentPackagePrimeBinding(@NonNull NestedScrollView root,
      @NonNull BasicIconCV alertIcon, @NonNull TextViewCV alertTextView,
      @NonNull ConstraintLayout gpAlertCV, @NonNull ViewPager2 packageViewPager,
      @NonNull TextViewCV titlePackagePrimeTextViewCV) {
    this.root = root;
    this.alertIcon = alertIcon;
    this.alertTextView = alertTextView;
    this.gpAlertCV = gpAlertCV;
    this.packageViewPager = packageViewPager;
    this.titlePackagePrimeTextViewCV = titlePackagePrimeTextViewCV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPackagePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is done by addView afterwards so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_package_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagePrimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor arguments; id always holds the ID just
    // searched, so after a break it names the missing view, for example packageViewPager when the
    // first three views exist.
    missingId: {
      id = R.id.alertIcon;
      // The generic return type is taken from the assignment, so a view of another class under
      // this ID fails with ClassCastException here rather than returning null.
      BasicIconCV alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextViewCV alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.gpAlertCV;
      ConstraintLayout gpAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (gpAlertCV == null) {
        break missingId;
      }

      id = R.id.packageViewPager;
      ViewPager2 packageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (packageViewPager == null) {
        break missingId;
      }

      id = R.id.titlePackagePrimeTextViewCV;
      TextViewCV titlePackagePrimeTextViewCV = ViewBindings.findChildViewById(rootView, id);
      if (titlePackagePrimeTextViewCV == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails at this cast only after all five children have
      // been found.
      return new FragmentPackagePrimeBinding((NestedScrollView) rootView, alertIcon, alertTextView,
          gpAlertCV, packageViewPager, titlePackagePrimeTextViewCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
