/*
 * Connects the views of the component_saldo_history layout to typed final fields, so callers can
 * fill in the price, request date, saldo text and status label without looking each view up again.
 * A binding comes from bind, which looks up six child views by id and stops at the first one that
 * is absent, naming it in the exception. It can also come from inflate, which adds the layout to a
 * parent and then binds that parent. The fields never change after construction, and getRoot
 * returns the view the lookups ran against.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentSaldoHistoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView requestDateTextView;

  @NonNull
  public final AppCompatTextView saldoTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LabelCV statusLabelCV;

  public ComponentSaldoHistoryBinding(@NonNull View rootView, @NonNull Guideline endGuideline,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView requestDateTextView,
      @NonNull AppCompatTextView saldoTextView, @NonNull Guideline startGuideline,
      @NonNull LabelCV statusLabelCV) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.priceTextView = priceTextView;
    this.requestDateTextView = requestDateTextView;
    this.saldoTextView = saldoTextView;
    this.startGuideline = startGuideline;
    this.statusLabelCV = statusLabelCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSaldoHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the block below it
    // still identifies the view that was not found.
    int id;
    // Lookups run in field order and the first null result leaves the block. For example, if
    // requestDateTextView is absent, id equals R.id.requestDateTextView at the break,
    // saldoTextView and the later views are never searched, and the message names
    // requestDateTextView.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.requestDateTextView;
      AppCompatTextView requestDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTextView == null) {
        break missingId;
      }

      id = R.id.saldoTextView;
      AppCompatTextView saldoTextView = ViewBindings.findChildViewById(rootView, id);
      if (saldoTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusLabelCV;
      LabelCV statusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelCV == null) {
        break missingId;
      }

      return new ComponentSaldoHistoryBinding(rootView, endGuideline, priceTextView,
          requestDateTextView, saldoTextView, startGuideline, statusLabelCV);
    }
    // Reached only through a break, so id is the first view that was not found; its resource name
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentSaldoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation, with the message "parent", since the annotation
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout's views to it, which is why the following
    // bind(parent) finds them among the parent's descendants.
    inflater.inflate(R.layout.component_saldo_history, parent);
    return bind(parent);
  }
}
