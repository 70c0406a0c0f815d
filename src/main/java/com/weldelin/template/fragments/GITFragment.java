/*
 * Base fragment that inflates a layout chosen by the subclass, binds an AQuery helper to it,
 * registers with the default EventBus, and frees chosen views when the view is torn down.
 * Subclasses supply the layout, the ids to release, and afterViews, which runs from onViewCreated
 * after inflation. The stateRestored and stateSaved flags are set in onCreate and
 * onSaveInstanceState and cleared in onResume. The two state checks also consult the host when it
 * is a GITActivity.
 */
package com.weldelin.template.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidquery.AQuery;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.app.GITApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class GITFragment extends Fragment {
    protected GITApplication app;
    protected AQuery query;
    public boolean stateRestored, stateSaved, current, viewCreated;
    public View rootView;

    public GITFragment() {
        super();
        // The instance is retained, so flag values survive a configuration change while the view
        // is recreated.
        setRetainInstance(true);
    }

    public abstract void afterViews();

    public abstract int getLayoutResource();

    /**
     * View ids freed in onDestroyView; an empty array releases nothing.
     */
    public abstract int[] getReleasedResource();

    public abstract void setDataMessage(Bundle data);

    public void hideSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isLoadedState() {
        FragmentActivity activity = this.getActivity();
        // True when the host reports restored state, or when this fragment was created from a
        // saved bundle and has not yet resumed.
        if (activity instanceof GITActivity) return ((GITActivity) activity).isLoadedState() || this.stateRestored;
        return this.stateRestored;
    }

    public boolean isSavedState() {
        FragmentActivity activity = this.getActivity();
        if (activity instanceof GITActivity) return ((GITActivity) activity).isSavedState() || this.stateSaved;
        return this.stateSaved;
    }

    public boolean isViewAvailable() {
        return this.viewCreated;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // app stays null if the context is not an Activity; the cast expects the application
        // object to be a GITApplication.
        if (context instanceof Activity)
            this.app = (GITApplication) ((Activity) context).getApplication();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) stateRestored = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // If inflation fails, the error is passed on to the caller.
            this.rootView = inflater.inflate(this.getLayoutResource(), container, false);
        } catch (InflateException e) {
            throw e;
        }
        // AQuery lookups are scoped to rootView, and onDestroyView later uses the same helper to
        // find and release views.
        this.query = new AQuery(this.getActivity(), rootView);
        // EventBus rejects a second register call for the same object, and onResume may already
        // have registered this instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        this.viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so no events are delivered while there is
        // no view.
        EventBus.getDefault().unregister(this);
        viewCreated = false;
        super.onDestroyView();
        if (this.query != null) {
            // A WebView is stopped, cleared, cut off from its clients and destroyed; any other
            // view id is cleared through AQuery.
            for (int id : this.getReleasedResource()) {
                if (this.query.id(id).getView() instanceof WebView) {
                    WebView browser = this.query.id(id).getWebView();
                    browser.stopLoading();
                    browser.clearCache(false);
                    browser.clearHistory();
                    browser.clearFormData();
                    browser.clearMatches();
                    browser.clearSslPreferences();
                    browser.setWebChromeClient(null);
                    browser.setWebViewClient(null);
                    browser.setTag(1090453505, null);
                    browser.destroyDrawingCache();
                    browser.removeAllViews();
                    browser.destroy();
                    if (getView() instanceof ViewGroup)
                        ((ViewGroup) getView()).removeView(browser);
                } else this.query.id(id).clear();
            }
            // With the helper gone, a repeated onDestroyView skips the release loop until
            // onCreateView makes a new one.
            this.query = null;
        }
    }

    @Override
    public void onDetach() {
        app = null;
        super.onDetach();
    }

    @SuppressWarnings("UnusedParameters")
    @Subscribe
    public void onEvent(Void ev) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Once resumed, the fragment counts as live again, so both state flags are reset.
        this.stateRestored = false;
        this.stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set before the superclass call, so isSavedState reports true from here until the next
        // onResume.
        this.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //load view code right here
        this.afterViews();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void releaseImageView(ImageView image) {
        if (image != null) {
            // Clearing the callbacks stops the drawables from referring back to this view after it
            // is emptied.
            if (image.getBackground() != null)
                image.getBackground().setCallback(null);
            if (image.getDrawable() != null)
                image.getDrawable().setCallback(null);
            image.setImageDrawable(null);
            image.setBackgroundDrawable(null);
            image.setImageBitmap(null);
            image.destroyDrawingCache();
        }
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void showSoftKeyboard(View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is requested only if the view accepted focus.
            if (view.requestFocus() && imm != null)
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
