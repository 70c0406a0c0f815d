package com.weldelin.template.interfaces;

/**
 * Lets callers show and hide a loading indicator without knowing how it is drawn.
 */
public interface LoadingBehaviour {

    void showLoading();
    void dismissLoading();
}
