/*
 * Wraps the view tree of the onboarding layout and keeps a typed reference to each required child
 * view, so callers skip repeated lookups by id. Control runs from either inflate overload into
 * bind, which finds every child by id and calls the constructor only when all of them are present.
 * If a child is absent, bind throws with that child's resource name. Callers then show getRoot.
 * The fields are final and are set once, so one instance always refers to the views of one
 * inflated tree.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

public final class ActivityMamiPrimeOnboardingBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the given root to ConstraintLayout,
   * so the top element of the layout must be of that type.
   */
  public final ConstraintLayout rootView;

  /**
   * Each field below holds the view that bind found for the id of the same name.
   */
  @NonNull
  public final TextView FAQTextView;

  @NonNull
  public final LinearLayout FAQView;

  @NonNull
  public final Flow actionButtonsFlow;

  @NonNull
  public final TextView benefitTextView;

  @NonNull
  public final LinearLayout benefitsView;

  @NonNull
  public final ButtonCV buy2ButtonCV;

  @NonNull
  public final ButtonCV buyButtonCV;

  @NonNull
  public final AppCompatImageView coverImageView;

  @NonNull
  public final ButtonCV csButtonCV;

  @NonNull
  public final AppCompatTextView helpCenterTextView;

  @NonNull
  public final ButtonCV historyButtonCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatImageView mamiPrimeImageView;

  @NonNull
  public final TitleNavBarCV navBarCV;

  @NonNull
  public final LinearLayout productsView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final LinearLayout reviewsView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView variousPlaceTextView;

  @NonNull
  public final AppCompatTextView wantMoreTextView;

  @NonNull
  public final AppCompatTextView whatsAppTextView;

  /**
   * Stores the views in the order that bind passes them. Several parameters share a type
   * (TextView, LinearLayout, ButtonCV), so swapping two of them still compiles but binds fields to
   * the wrong views. The constructor checks nothing itself.
   */
  public ActivityMamiPrimeOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FAQTextView, @NonNull LinearLayout FAQView, @NonNull Flow actionButtonsFlow,
      @NonNull TextView benefitTextView, @NonNull LinearLayout benefitsView,
      @NonNull ButtonCV buy2ButtonCV, @NonNull ButtonCV buyButtonCV,
      @NonNull AppCompatImageView coverImageView, @NonNull ButtonCV csButtonCV,
      @NonNull AppCompatTextView helpCenterTextView, @NonNull ButtonCV historyButtonCV,
      @NonNull LoadingView loadingView, @NonNull AppCompatImageView mamiPrimeImageView,
      @NonNull TitleNavBarCV navBarCV, @NonNull LinearLayout productsView,
      @NonNull TextView reviewTextView, @NonNull LinearLayout reviewsView,
      @NonNull ScrollView scrollView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull TextView variousPlaceTextView,
      @NonNull AppCompatTextView wantMoreTextView, @NonNull AppCompatTextView whatsAppTextView) {
    this.rootView = rootView;
    this.FAQTextView = FAQTextView;
    this.FAQView = FAQView;
    this.actionButtonsFlow = actionButtonsFlow;
    this.benefitTextView = benefitTextView;
    this.benefitsView = benefitsView;
    this.buy2ButtonCV = buy2ButtonCV;
    this.buyButtonCV = buyButtonCV;
    this.coverImageView = coverImageView;
    this.csButtonCV = csButtonCV;
    this.helpCenterTextView = helpCenterTextView;
    this.historyButtonCV = historyButtonCV;
    this.loadingView = loadingView;
    this.mamiPrimeImageView = mamiPrimeImageView;
    this.navBarCV = navBarCV;
    this.productsView = productsView;
    this.reviewTextView = reviewTextView;
    this.reviewsView = reviewsView;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.variousPlaceTextView = variousPlaceTextView;
    this.wantMoreTextView = wantMoreTextView;
    this.whatsAppTextView = whatsAppTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMamiPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamiPrimeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachToRoot kept false. Attaching happens separately below, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_mami_prime_onboarding, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamiPrimeOnboardingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first child not found. For example, if
    // the first eleven lookups succeed and loadingView is absent, id is left as R.id.loadingView
    // and the exception names that resource.
    int id;
    // A break jumps past the return to the throw below. The block itself always ends by returning,
    // so the throw runs only after a break.
    missingId: {
      id = R.id.FAQTextView;
      // findChildViewById returns null when no view beneath rootView has the id. Its generic
      // result is cast to the variable's type, so a view of another class with this id throws
      // ClassCastException rather than reaching the null check.
      TextView FAQTextView = ViewBindings.findChildViewById(rootView, id);
      if (FAQTextView == null) {
        break missingId;
      }

      id = R.id.FAQView;
      LinearLayout FAQView = ViewBindings.findChildViewById(rootView, id);
      if (FAQView == null) {
        break missingId;
      }

      id = R.id.actionButtonsFlow;
      Flow actionButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsFlow == null) {
        break missingId;
      }

      id = R.id.benefitTextView;
      TextView benefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextView == null) {
        break missingId;
      }

      id = R.id.benefitsView;
      LinearLayout benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }

      id = R.id.buy2ButtonCV;
      ButtonCV buy2ButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (buy2ButtonCV == null) {
        break missingId;
      }

      id = R.id.buyButtonCV;
      ButtonCV buyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonCV == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      AppCompatImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.csButtonCV;
      ButtonCV csButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (csButtonCV == null) {
        break missingId;
      }

      id = R.id.helpCenterTextView;
      AppCompatTextView helpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterTextView == null) {
        break missingId;
      }

      id = R.id.historyButtonCV;
      ButtonCV historyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (historyButtonCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiPrimeImageView;
      AppCompatImageView mamiPrimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPrimeImageView == null) {
        break missingId;
      }

      id = R.id.navBarCV;
      TitleNavBarCV navBarCV = ViewBindings.findChildViewById(rootView, id);
      if (navBarCV == null) {
        break missingId;
      }

      id = R.id.productsView;
      LinearLayout productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.reviewsView;
      LinearLayout reviewsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.variousPlaceTextView;
      TextView variousPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (variousPlaceTextView == null) {
        break missingId;
      }

      id = R.id.wantMoreTextView;
      AppCompatTextView wantMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (wantMoreTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppTextView;
      AppCompatTextView whatsAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppTextView == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails here even
      // when all ids exist.
      return new ActivityMamiPrimeOnboardingBinding((ConstraintLayout) rootView, FAQTextView,
          FAQView, actionButtonsFlow, benefitTextView, benefitsView, buy2ButtonCV, buyButtonCV,
          coverImageView, csButtonCV, helpCenterTextView, historyButtonCV, loadingView,
          mamiPrimeImageView, navBarCV, productsView, reviewTextView, reviewsView, scrollView,
          subtitleTextView, titleTextView, variousPlaceTextView, wantMoreTextView, whatsAppTextView);
    }
    // Turns the numeric id into its full resource name so the message names the missing view. The
    // error is a NullPointerException, in line with the @NonNull fields that could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
