/*
 * Keeps the promo form and a PromoOwnerViewModel in step in both directions. Six LiveData values
 * are watched in observer slots 0 to 5; a change sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings then reads only the dirty values and pushes them into the date text views,
 * the two edit texts and the submit button. Typing in the title or detail field runs an
 * InverseBindingListener that writes the text back into the matching LiveData. Clicks on the two
 * date views and the submit button go through _internalCallbackOnClick to the bound activity.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldelin.dabang.PromoOwnerActivity;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.viewModels.PromoOwnerViewModel;
import com.weldelin.mami.kos.R;

public class ActivityPromoOwnerBindingImpl extends ActivityPromoOwnerBinding implements OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings only needs the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; slots 6 to 17 are found by id, while slot 0 (the
   * root) and slots 1 to 5 (the five views with bindings) are not in this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promoOwnerToolbarView, 6);
    sViewsWithIds.put(R.id.descriptionPromoTextView, 7);
    sViewsWithIds.put(R.id.titlePromoTextView, 8);
    sViewsWithIds.put(R.id.maxTitlePromoTextView, 9);
    sViewsWithIds.put(R.id.titlePromoInputLayout, 10);
    sViewsWithIds.put(R.id.exampleTitleTextView, 11);
    sViewsWithIds.put(R.id.detailPromoTextView, 12);
    sViewsWithIds.put(R.id.detailPromoInputLayout, 13);
    sViewsWithIds.put(R.id.periodePromoTextView, 14);
    sViewsWithIds.put(R.id.startPromoTextView, 15);
    sViewsWithIds.put(R.id.stopPromoTextView, 16);
    sViewsWithIds.put(R.id.loadingView, 17);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each wrapper carries a source id that _internalCallbackOnClick switches on: mCallback2 has id
   * 3 for submit, mCallback3 id 1 for the start date, mCallback1 id 2 for the stop date.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  // listeners
  private InverseBindingListener detailPromoEditTextandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on every text change in detailPromoEditText and copies the current text into
    // viewModel.detailPromo.
    @Override
    public void onChange() {
      // Inverse of viewModel.detailPromo.getValue()
      //         is viewModel.detailPromo.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(detailPromoEditText);
      // localize variables for thread safety
      // viewModel
      PromoOwnerViewModel viewModel = mViewModel;
      // viewModel.detailPromo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailPromo = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull1 = false;
      // viewModel.detailPromo != null
      boolean viewModelDetailPromoJavaLangObjectNull = false;



      // The view model is read once into a local; if it or its detailPromo LiveData is null the
      // typed text is not stored anywhere and only the field shows it.
      viewModelJavaLangObjectNull1 = (viewModel) != (null);
      if (viewModelJavaLangObjectNull1) {


        viewModelDetailPromo = viewModel.getDetailPromo();

        viewModelDetailPromoJavaLangObjectNull = (viewModelDetailPromo) != (null);
        if (viewModelDetailPromoJavaLangObjectNull) {
          // setValue notifies the observer in slot 1, which sets flag 0x2 and rebinds;
          // TextViewBindingAdapter.setText then finds the same text already shown and leaves the
          // field alone, so typing neither loops nor moves the cursor.
          viewModelDetailPromo.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  private InverseBindingListener titlePromoEditTextandroidTextAttrChanged = new InverseBindingListener() {
    // Same path as the detail listener, for titlePromoEditText into viewModel.titlePromo, whose
    // change sets flag 0x4.
    @Override
    public void onChange() {
      // Inverse of viewModel.titlePromo.getValue()
      //         is viewModel.titlePromo.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(titlePromoEditText);
      // localize variables for thread safety
      // viewModel
      PromoOwnerViewModel viewModel = mViewModel;
      // viewModel.titlePromo
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePromo = null;
      // viewModel.titlePromo != null
      boolean viewModelTitlePromoJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull1 = false;



      viewModelJavaLangObjectNull1 = (viewModel) != (null);
      if (viewModelJavaLangObjectNull1) {


        viewModelTitlePromo = viewModel.getTitlePromo();

        viewModelTitlePromoJavaLangObjectNull = (viewModelTitlePromo) != (null);
        if (viewModelTitlePromoJavaLangObjectNull) {
          viewModelTitlePromo.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Starts with all bits set so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x100.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): viewModel.stopPromo
        flag 1 (0x2L): viewModel.detailPromo
        flag 2 (0x4L): viewModel.titlePromo
        flag 3 (0x8L): viewModel.titleToolbar
        flag 4 (0x10L): viewModel.startPromo
        flag 5 (0x20L): viewModel.isEnabledSubmitPromoButton
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

  public ActivityPromoOwnerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count: the root, five bound views and twelve views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityPromoOwnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 reserves observer slots 0 to 5; each cast takes a view from its slot, so a change in slot
    // order must be matched here and in the id table.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (com.weldelin.dabang.helper.LoadingView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (com.weldelin.dabang.helper.ToolbarView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the lookup tags on the bound views and the root once they have been mapped.
    this.dateStartPromoTextView.setTag(null);
    this.dateStopPromoTextView.setTag(null);
    this.detailPromoEditText.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitPromoButton.setTag(null);
    this.titlePromoEditText.setTag(null);
    // Stores this binding on the root view so that later binding lookups on that root return this
    // instance.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 3);
    mCallback3 = new OnClickListener(this, 1);
    mCallback1 = new OnClickListener(this, 2);
    // Marks everything dirty so the first executeBindings attaches the listeners and loads all
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x100 alone is enough: every mask tested in executeBindings
      // includes it, e.g. 0x181 & 0x100 is nonzero, so stopPromo is read again as well.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any bit still set, including the initial -1, means a pass of executeBindings is owed.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 and 16 are the ids the setters pass to notifyPropertyChanged; any other id returns false
    // so the caller knows this layout has no such variable.
    if (1 == variableId) {
      setActivity((PromoOwnerActivity) variable);
    }
    else if (16 == variableId) {
      setViewModel((PromoOwnerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable PromoOwnerActivity Activity) {
    // Only bit 0x40 is set, and no mask in executeBindings reacts to 0x40 alone, so the activity
    // is never pushed into views; it is read when a click arrives.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PromoOwnerViewModel ViewModel) {
    // Bit 0x80 is in every read mask, so a new view model causes all six LiveData values to be
    // read again and every observer registration to move to the new model's LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; slots 0 to 5 map to bits 0x1
    // to 0x20, and an unknown slot returns false with no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStopPromo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelDetailPromo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTitlePromo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitleToolbar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelStartPromo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelIsEnabledSubmitPromoButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStopPromo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopPromo, int fieldId) {
    // A fieldId of 0 means the whole value changed, which is how a LiveData update arrives; other
    // ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDetailPromo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailPromo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitlePromo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitlePromo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleToolbar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStartPromo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartPromo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnabledSubmitPromoButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnabledSubmitPromoButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the flags and clears them under the lock, so a change that lands during binding sets a
    // fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelStopPromoGetValue = null;
    com.weldelin.dabang.PromoOwnerActivity activity = mActivity;
    com.weldelin.dabang.viewModels.PromoOwnerViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStopPromo = null;
    java.lang.String viewModelDetailPromoGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailPromo = null;
    java.lang.String viewModelTitlePromoGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitlePromo = null;
    java.lang.String viewModelTitleToolbarGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleToolbar = null;
    java.lang.String viewModelStartPromoGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartPromo = null;
    java.lang.Boolean viewModelIsEnabledSubmitPromoButtonGetValue = null;
    boolean viewModelIsEnabledSubmitPromoButtonSafeUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnabledSubmitPromoButton = null;

    // 0x1bf covers the six LiveData bits, viewModel (0x80) and the full refresh (0x100); a change
    // of activity alone (0x40) skips every read.
    if ((dirtyFlags & 0x1bfL) != 0) {


      // Example: a stopPromo change gives flags 0x1; 0x1 & 0x181 is nonzero but 0x1 & 0x182 is
      // zero, so only stopPromo is read again.
      if ((dirtyFlags & 0x181L) != 0) {

    if (viewModel != null) {
      // read viewModel.stopPromo
      viewModelStopPromo = viewModel.getStopPromo();
    }
    // Called even when the LiveData is null, which drops the observer left on the previous view
    // model's value after a swap.
    updateLiveDataRegistration(0, viewModelStopPromo);


    if (viewModelStopPromo != null) {
      // read viewModel.stopPromo.getValue()
      viewModelStopPromoGetValue = viewModelStopPromo.getValue();
    }
      }
      if ((dirtyFlags & 0x182L) != 0) {

    if (viewModel != null) {
      // read viewModel.detailPromo
      viewModelDetailPromo = viewModel.getDetailPromo();
    }
    updateLiveDataRegistration(1, viewModelDetailPromo);


    if (viewModelDetailPromo != null) {
      // read viewModel.detailPromo.getValue()
      viewModelDetailPromoGetValue = viewModelDetailPromo.getValue();
    }
      }
      if ((dirtyFlags & 0x184L) != 0) {

    if (viewModel != null) {
      // read viewModel.titlePromo
      viewModelTitlePromo = viewModel.getTitlePromo();
    }
    updateLiveDataRegistration(2, viewModelTitlePromo);


    if (viewModelTitlePromo != null) {
      // read viewModel.titlePromo.getValue()
      viewModelTitlePromoGetValue = viewModelTitlePromo.getValue();
    }
      }
      if ((dirtyFlags & 0x188L) != 0) {

    if (viewModel != null) {
      // read viewModel.titleToolbar
      viewModelTitleToolbar = viewModel.getTitleToolbar();
    }
    updateLiveDataRegistration(3, viewModelTitleToolbar);


    if (viewModelTitleToolbar != null) {
      // read viewModel.titleToolbar.getValue()
      viewModelTitleToolbarGetValue = viewModelTitleToolbar.getValue();
    }
      }
      if ((dirtyFlags & 0x190L) != 0) {

    if (viewModel != null) {
      // read viewModel.startPromo
      viewModelStartPromo = viewModel.getStartPromo();
    }
    updateLiveDataRegistration(4, viewModelStartPromo);


    if (viewModelStartPromo != null) {
      // read viewModel.startPromo.getValue()
      viewModelStartPromoGetValue = viewModelStartPromo.getValue();
    }
      }
      // A null Boolean unboxes to false, so the submit button stays disabled until
      // isEnabledSubmitPromoButton holds a value.
      if ((dirtyFlags & 0x1a0L) != 0) {

    if (viewModel != null) {
      // read viewModel.isEnabledSubmitPromoButton
      viewModelIsEnabledSubmitPromoButton = viewModel.isEnabledSubmitPromoButton();
    }
    updateLiveDataRegistration(5, viewModelIsEnabledSubmitPromoButton);


    if (viewModelIsEnabledSubmitPromoButton != null) {
      // read viewModel.isEnabledSubmitPromoButton.getValue()
      viewModelIsEnabledSubmitPromoButtonGetValue = viewModelIsEnabledSubmitPromoButton.getValue();
    }
    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabledSubmitPromoButton.getValue())
    viewModelIsEnabledSubmitPromoButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledSubmitPromoButtonGetValue);
      }
    }
    // Listeners and text watchers are attached only on the full refresh; the callbacks read
    // mActivity and mViewModel when they fire, so swapping those needs no rewiring.
    if ((dirtyFlags & 0x100L) != 0) {

      this.dateStartPromoTextView.setOnClickListener(mCallback3);
      this.dateStopPromoTextView.setOnClickListener(mCallback1);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailPromoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailPromoEditTextandroidTextAttrChanged);
      this.submitPromoButton.setOnClickListener(mCallback2);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titlePromoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titlePromoEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      // Each view is written only when its own bit, viewModel or the full refresh is dirty; with
      // no view model or LiveData the value stays null and setText receives null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateStartPromoTextView, viewModelStartPromoGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateStopPromoTextView, viewModelStopPromoGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailPromoEditText, viewModelDetailPromoGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.submitPromoButton.setEnabled(viewModelIsEnabledSubmitPromoButtonSafeUnbox);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The submit button's label is taken from viewModel.titleToolbar.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitPromoButton, viewModelTitleToolbarGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePromoEditText, viewModelTitlePromoGetValue);
    }
  }

  /**
   * sourceId comes from the wrapper that fired: 1 opens the start date picker, 2 the stop date
   * picker and 3 runs validatePromo. mActivity is read once into a local, and with no activity
   * bound the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // activity
    com.weldelin.dabang.PromoOwnerActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    switch(sourceId) {
      case 3: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.validatePromo();
        }
        break;
      }
      case 1: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.showStartDatePicker();
        }
        break;
      }
      case 2: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.showStopDatePicker();
        }
        break;
      }
    }
  }
}
