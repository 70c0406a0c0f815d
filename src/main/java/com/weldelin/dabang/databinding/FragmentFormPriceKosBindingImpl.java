/*
 * Concrete binding for the kos price form. One pass over the view tree fills a 30-slot array with
 * the root ScrollView and the 29 views that carry ids, and those views go to the parent
 * constructor in its parameter order. A single long dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it. setVariable dispatches the two variable ids
 * to the setters, which only store their arguments. executeBindings touches no view.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.fragments.formkos.FormPriceKosFragment;
import com.weldelin.dabang.viewModels.FormKosViewModel;
import com.weldelin.mami.kos.R;

public class FragmentFormPriceKosBindingImpl extends FragmentFormPriceKosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // slots run from 1 to 29 and the array needs 30 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.genderKosTextView, 1);
    sViewsWithIds.put(R.id.genderKosRadioGroup, 2);
    sViewsWithIds.put(R.id.randomKosRadioButton, 3);
    sViewsWithIds.put(R.id.maleKosRadioButton, 4);
    sViewsWithIds.put(R.id.femaleKosRadioButton, 5);
    sViewsWithIds.put(com.weldelin.dabang.R.id.dailyPriceKosView, 6);
    sViewsWithIds.put(R.id.dailyPriceKosEditText, 7);
    sViewsWithIds.put(com.weldelin.dabang.R.id.weeklyPriceKosView, 8);
    sViewsWithIds.put(R.id.weeklyPriceKosEditText, 9);
    sViewsWithIds.put(R.id.monthlyPriceKosTextView, 10);
    sViewsWithIds.put(R.id.monthlyPriceKosTextInput, 11);
    sViewsWithIds.put(R.id.monthlyPriceKosEditText, 12);
    sViewsWithIds.put(com.weldelin.dabang.R.id.yearlyPriceKosView, 13);
    sViewsWithIds.put(R.id.yearlyPriceKosEditText, 14);
    sViewsWithIds.put(com.weldelin.dabang.R.id.threeMinimumPaymentView, 15);
    sViewsWithIds.put(R.id.threeMinimumPaymentEditText, 16);
    sViewsWithIds.put(com.weldelin.dabang.R.id.sixMinimumPaymentView, 17);
    sViewsWithIds.put(R.id.sixMinimumPaymentEditText, 18);
    sViewsWithIds.put(R.id.minimumPaymentSpinner, 19);
    sViewsWithIds.put(R.id.notePriceEditText, 20);
    sViewsWithIds.put(com.weldelin.dabang.R.id.nameAgentKosTextView, 21);
    sViewsWithIds.put(com.weldelin.dabang.R.id.nameAgentKosView, 22);
    sViewsWithIds.put(R.id.nameAgentKosEditText, 23);
    sViewsWithIds.put(com.weldelin.dabang.R.id.emailAgentKosTextView, 24);
    sViewsWithIds.put(com.weldelin.dabang.R.id.emailAgentKosView, 25);
    sViewsWithIds.put(R.id.emailAgentKosEditText, 26);
    sViewsWithIds.put(com.weldelin.dabang.R.id.phoneAgentTextView, 27);
    sViewsWithIds.put(com.weldelin.dabang.R.id.phoneAgentView, 28);
    sViewsWithIds.put(R.id.phoneAgentEditText, 29);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts at -1 with all bits set and is replaced by 4 when the constructor calls invalidateAll;
   * 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentFormPriceKosBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the tree under root once and fills a 30-entry array, using sViewsWithIds to place each
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentFormPriceKosBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the parent expects, in the parent's parameter order. For
    // example, genderKosTextView is mapped to slot 1, so bindings[1] is cast to TextView and
    // passed as the eighth view argument. A mismatch throws ClassCastException. The 0 means no
    // observable fields are watched, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[29]
        , (android.widget.TextView) bindings[27]
        , (com.google.android.material.textfield.TextInputLayout) bindings[28]
        , (android.widget.RadioButton) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        );
    // Slot 0 always holds the layout root.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag once the view has been mapped.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups from the view return this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any earlier bits rather than adding to them.
        mDirtyFlags = 0x4L;
    }
    // Schedules executeBindings to run later instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: fragment variable id, 16: viewModel variable id
    if (6 == variableId) {
      // If the value has another type, the cast throws ClassCastException.
      setFragment((FormPriceKosFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((FormKosViewModel) variable);
    }
    else {
      // Unknown ids are reported as not set instead of throwing, so a caller can offer ids that
      // this layout does not declare.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable FormPriceKosFragment Fragment) {
    // Only stores the value; it requests no rebind and leaves the dirty flag unchanged.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable FormKosViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change is never reported and never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view is written.
      mDirtyFlags = 0;
    }
  }
}
