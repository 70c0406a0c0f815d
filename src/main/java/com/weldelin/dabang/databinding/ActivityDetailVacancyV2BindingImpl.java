/*
 * Fills the abstract vacancy-detail binding with the views of its layout and tracks whether a
 * rebind is pending. When the class loads, a static table pairs each view id with a slot in a
 * 47-entry array. The public constructor has the base mapBindings walk the root view and fill that
 * array, then the private constructor casts each slot into a superclass field. A single long of
 * dirty flags, guarded by the binding's own lock, is set by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings, while setActivity and setViewModel only store
 * their arguments.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class ActivityDetailVacancyV2BindingImpl extends ActivityDetailVacancyV2Binding  {

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not in this table; it holds the root view, which the private constructor reads
        // as rlVacancyRoot. The slots listed here run from 1 to 46.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyShare, 2);
        sViewsWithIds.put(R.id.vacancyLove, 3);
        sViewsWithIds.put(R.id.tv_report_room, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyClosed, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyScroll, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rlHeaderVacancy, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.ivCompanyIcon, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcCompanyName, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcCompanyAddress, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcTitle, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyTypeTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.relatedKostView, 13);
        sViewsWithIds.put(R.id.vcImageKost, 14);
        sViewsWithIds.put(R.id.vc, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleSalaryTextView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.valueSalaryTextView, 17);
        sViewsWithIds.put(R.id.lineSalary, 18);
        sViewsWithIds.put(R.id.vcCreatedAt, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcCreatedAtValue, 20);
        sViewsWithIds.put(R.id.vcClosedTitle, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcClosedAtValue, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcExpiredValue, 23);
        sViewsWithIds.put(R.id.vcLineSalary, 24);
        sViewsWithIds.put(R.id.vcChargeTitle, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcChargeValue, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rlVacancyDescription, 27);
        sViewsWithIds.put(R.id.vcDescriptionTitle, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcDescriptionValue, 29);
        sViewsWithIds.put(R.id.vcMapTitle, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcMapLayout, 31);
        sViewsWithIds.put(R.id.layout_map_normal, 32);
        sViewsWithIds.put(R.id.rl_type_map, 33);
        sViewsWithIds.put(R.id.btn_type_map, 34);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcHideLocation, 35);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vcShowLocation, 36);
        sViewsWithIds.put(R.id.tvVacancyRelatedVacancy, 37);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rvRelatedVacancy, 38);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tvRelatedVacancyEmpty, 39);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingRelatedVacancy, 40);
        sViewsWithIds.put(R.id.tvVacancyRelatedApartment, 41);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rvRelatedApartment, 42);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tvRelatedApartmentEmpty, 43);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingRelatedApartment, 44);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyCallTextView, 45);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.vacancyDetailLoading, 46);
    }

    public ActivityDetailVacancyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size: the root in slot 0 plus the 46 slots in sViewsWithIds. A new view
        // id therefore needs a new slot, a larger size and a matching cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDetailVacancyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in that constructor's
        // parameter order. For example, the view registered under vcShowLocation lands in slot 36
        // and is passed as the Button vcShowLocation. The 0 is the observable field count, which
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (com.weldelin.dabang.views.LockableScrollView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view so the binding can be found from that view later.
        this.rlVacancyRoot.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x4, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings; writes to a Java long are
        // not guaranteed atomic, so the lock keeps a reader from seeing half a value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: after invalidateAll (0x4) this returns true, and
            // after executeBindings (0) it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 16 are accepted; any other id returns false, telling the caller the
        // variable is not a property of this layout. A value of the wrong type for id 1 or 16
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.VacancyDetailV2Activity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.VacancyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.VacancyDetailV2Activity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.VacancyDetailViewModel ViewModel) {
        // Same as setActivity: stored with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field id is handled and every change is
        // reported as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view; that is all a pending rebind does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before the object
     * is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
