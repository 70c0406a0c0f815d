/*
 * Binds the settings screen layout to a SettingActivity. It maps 23 views into fields, and four
 * clickable views get listeners that call activity methods through _internalCallbackOnClick. The
 * activity is the only variable, and no view values are computed from it; executeBindings just
 * attaches the listeners on a full rebind. Because the callbacks read mActivity when the click
 * happens, setting a new activity redirects clicks without reattaching anything.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements the click Listener so that one callback method serves all four OnClickListener
 * objects, told apart by their source ids.
 */
public class ActivitySettingBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout appInfoView;
    @NonNull
    public final android.widget.TextView appVersionNameTextView;
    @NonNull
    public final android.widget.TextView appVersionTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV btnDeveloperOptions;
    @NonNull
    public final com.weldelin.dabang.views.components.ButtonDeleteAccountCV buttonDeleteAccountCV;
    @NonNull
    public final com.weldelin.dabang.views.ExpandableLinearView changePasswordExpandLinearView;
    @NonNull
    public final androidx.cardview.widget.CardView deleteCardView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView mainSettingScrollView;
    @NonNull
    public final android.widget.RelativeLayout mainSettingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputPasswordCV newPasswordConfirmationInputLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputPasswordCV newPasswordInputLayout;
    @NonNull
    public final android.widget.TextView notifTitleTextView;
    @NonNull
    public final android.view.View notificationDividerView;
    @NonNull
    public final com.weldelin.dabang.views.ExpandableLinearView notificationExpandLinearView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationSettingsRecyclerView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputPasswordCV oldPasswordInputLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV settingToolbarView;
    @NonNull
    public final androidx.cardview.widget.CardView settingsCardView;
    @NonNull
    public final android.widget.TextView titleLockTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView updateAppButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView updatePasswordButton;
    @NonNull
    public final android.widget.TextView updateVersionNameTextView;
    /**
     * Each click callback reads this when it runs. When it is null, the click does nothing.
     */
    @Nullable
    protected com.weldelin.dabang.SettingActivity mActivity;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 22 are found by resource id. Slots 0 to 4 are found by tag: the root, the
        // notification title, the lock title, the update-password button and the update-app
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingToolbarView, 5);
        sViewsWithIds.put(R.id.mainSettingScrollView, 6);
        sViewsWithIds.put(R.id.settingsCardView, 7);
        sViewsWithIds.put(R.id.notificationExpandLinearView, 8);
        sViewsWithIds.put(R.id.notificationSettingsRecyclerView, 9);
        sViewsWithIds.put(R.id.notificationDividerView, 10);
        sViewsWithIds.put(R.id.changePasswordExpandLinearView, 11);
        sViewsWithIds.put(R.id.oldPasswordInputLayout, 12);
        sViewsWithIds.put(R.id.newPasswordInputLayout, 13);
        sViewsWithIds.put(R.id.newPasswordConfirmationInputLayout, 14);
        sViewsWithIds.put(R.id.deleteCardView, 15);
        sViewsWithIds.put(R.id.buttonDeleteAccountCV, 16);
        sViewsWithIds.put(R.id.appInfoView, 17);
        sViewsWithIds.put(R.id.appVersionTextView, 18);
        sViewsWithIds.put(R.id.updateVersionNameTextView, 19);
        sViewsWithIds.put(R.id.appVersionNameTextView, 20);
        sViewsWithIds.put(R.id.btnDeveloperOptions, 21);
        sViewsWithIds.put(R.id.loadingView, 22);
    }
    // listeners
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener updatePasswordClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener passwordViewClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener updateAppClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener notificationClickListener;

    public ActivitySettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the total slot count, and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to record.
        super(bindingComponent, root, 0);
        this.appInfoView = (android.widget.LinearLayout) bindings[17];
        this.appVersionNameTextView = (android.widget.TextView) bindings[20];
        this.appVersionTextView = (android.widget.TextView) bindings[18];
        this.btnDeveloperOptions = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[21];
        this.buttonDeleteAccountCV = (com.weldelin.dabang.views.components.ButtonDeleteAccountCV) bindings[16];
        this.changePasswordExpandLinearView = (com.weldelin.dabang.views.ExpandableLinearView) bindings[11];
        this.deleteCardView = (androidx.cardview.widget.CardView) bindings[15];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[22];
        this.mainSettingScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.mainSettingView = (android.widget.RelativeLayout) bindings[0];
        this.newPasswordConfirmationInputLayout = (com.weldelin.dabang.lib.ui.component.form.InputPasswordCV) bindings[14];
        this.newPasswordInputLayout = (com.weldelin.dabang.lib.ui.component.form.InputPasswordCV) bindings[13];
        this.notifTitleTextView = (android.widget.TextView) bindings[1];
        this.notificationDividerView = (android.view.View) bindings[10];
        this.notificationExpandLinearView = (com.weldelin.dabang.views.ExpandableLinearView) bindings[8];
        this.notificationSettingsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.oldPasswordInputLayout = (com.weldelin.dabang.lib.ui.component.form.InputPasswordCV) bindings[12];
        this.settingToolbarView = (com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV) bindings[5];
        this.settingsCardView = (androidx.cardview.widget.CardView) bindings[7];
        this.titleLockTextView = (android.widget.TextView) bindings[2];
        this.updateAppButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[4];
        this.updatePasswordButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[3];
        this.updateVersionNameTextView = (android.widget.TextView) bindings[19];
        // The views found by tag have their tag reset to null once mapped, so each of them no
        // longer carries the binding marker.
        this.mainSettingView.setTag(null);
        this.notifTitleTextView.setTag(null);
        this.titleLockTextView.setTag(null);
        this.updateAppButton.setTag(null);
        this.updatePasswordButton.setTag(null);
        setRootTag(root);
        // listeners
        updatePasswordClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Listener source ids are notification 1, password view 2, update password 3 and update
        // app 4. _internalCallbackOnClick switches on these ids, so each one must match a case
        // there.
        passwordViewClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        updateAppClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        notificationClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is the activity bit set by setActivity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 1 is accepted; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings tests only 0x2, so the pass that bit 0x1 triggers changes no view.
            // Clicks still reach the new activity because the callbacks read mActivity when they
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so they are attached only on a full rebind, starting
        // with the one from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.notifTitleTextView.setOnClickListener(notificationClickListener);
            this.titleLockTextView.setOnClickListener(passwordViewClickListener);
            this.updateAppButton.setOnClickListener(updateAppClickListener);
            this.updatePasswordButton.setOnClickListener(updatePasswordClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity to a local and skips the call when it is null. An unknown
        // source id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.SettingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from notifTitleTextView.
                    activity.onClickNotificationView();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.SettingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from updatePasswordButton.
                    activity.onClickUpdatePassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.SettingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from titleLockTextView.
                    activity.onClickPasswordView();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.SettingActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached from updateAppButton.
                    activity.showUpdateApp();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
