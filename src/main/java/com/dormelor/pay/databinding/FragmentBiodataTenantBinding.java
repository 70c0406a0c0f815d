/*
 * Declares the typed binding for the fragment_biodata_tenant layout. It holds eighteen view
 * references: twelve text views, two linear layouts, a recycler view, a button and two rounded
 * image views. It also holds the fragment and view model as bindable fields. The constructor only
 * stores the views it receives, in a fixed order, and the setters are left to a subclass. The
 * inflate and bind overloads supply the library's default component where none is given and cast
 * the library result to this type.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.BiodataTenantFragment;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.viewModels.DetailTenantViewModel;

public abstract class FragmentBiodataTenantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalDataRecyclerView;

  @NonNull
  public final LinearLayout additionalDataView;

  @NonNull
  public final TextView durationTextView;

  /**
   * editBiodataButton is a Button, while endContractButton below is declared as a TextView, so
   * code using the latter is limited to TextView methods.
   */
  @NonNull
  public final Button editBiodataButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView endContractButton;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final TextView maritalStatusTextView;

  @NonNull
  public final TextView nameDocumentTextView;

  @NonNull
  public final TextView nameParentTextView;

  @NonNull
  public final LinearLayout parentsTenantView;

  @NonNull
  public final TextView phoneParentTextView;

  @NonNull
  public final RoundedImageView photoDocumentImageView;

  @NonNull
  public final RoundedImageView photoIdImageView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView titleEmailTextView;

  /**
   * These hold the last values passed to the subclass's setters; the getters below return them and
   * may return null.
   */
  @Bindable
  protected BiodataTenantFragment mFragment;

  @Bindable
  protected DetailTenantViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical order of field name. Twelve are TextViews and two are
   * RoundedImageViews, so a subclass passing two of one type in swapped order would still compile
   * and bind the wrong views.
   */
  protected FragmentBiodataTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView additionalDataRecyclerView,
      LinearLayout additionalDataView, TextView durationTextView, Button editBiodataButton,
      TextView emailTextView, TextView endContractButton, TextView endDateTextView,
      TextView genderTextView, TextView jobTextView, TextView maritalStatusTextView,
      TextView nameDocumentTextView, TextView nameParentTextView, LinearLayout parentsTenantView,
      TextView phoneParentTextView, RoundedImageView photoDocumentImageView,
      RoundedImageView photoIdImageView, TextView startDateTextView, TextView titleEmailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDataRecyclerView = additionalDataRecyclerView;
    this.additionalDataView = additionalDataView;
    this.durationTextView = durationTextView;
    this.editBiodataButton = editBiodataButton;
    this.emailTextView = emailTextView;
    this.endContractButton = endContractButton;
    this.endDateTextView = endDateTextView;
    this.genderTextView = genderTextView;
    this.jobTextView = jobTextView;
    this.maritalStatusTextView = maritalStatusTextView;
    this.nameDocumentTextView = nameDocumentTextView;
    this.nameParentTextView = nameParentTextView;
    this.parentsTenantView = parentsTenantView;
    this.phoneParentTextView = phoneParentTextView;
    this.photoDocumentImageView = photoDocumentImageView;
    this.photoIdImageView = photoIdImageView;
    this.startDateTextView = startDateTextView;
    this.titleEmailTextView = titleEmailTextView;
  }

  /**
   * Abstract so the implementing class can store the fragment and schedule a rebind together.
   */
  public abstract void setFragment(@Nullable BiodataTenantFragment fragment);

  @Nullable
  public BiodataTenantFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DetailTenantViewModel viewModel);

  @Nullable
  public DetailTenantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBiodataTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent decides whether the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiodataTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_biodata_tenant through the library and returns its binding, attached to
    // parent only when attachToParent is true.
    return androidx.databinding.ViewDataBinding.<FragmentBiodataTenantBinding>inflateInternal(inflater, R.layout.fragment_biodata_tenant, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBiodataTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiodataTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated unattached and the caller must add it.
    return androidx.databinding.ViewDataBinding.<FragmentBiodataTenantBinding>inflateInternal(inflater, R.layout.fragment_biodata_tenant, null, false, component);
  }

  @NonNull
  public static FragmentBiodataTenantBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiodataTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast assumes that view was inflated from
    // fragment_biodata_tenant.
    return (FragmentBiodataTenantBinding)bind(component, view, R.layout.fragment_biodata_tenant);
  }
}
