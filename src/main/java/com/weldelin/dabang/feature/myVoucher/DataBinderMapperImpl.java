package com.weldelin.dabang.feature.myVoucher;

/**
 * Binding mapper of this feature module, which the app's mapper collects. The module binds its layouts through
 * view binding only, so like the background-checker module it has no binding layouts of its own and only
 * registers its dependencies.
 */
public class DataBinderMapperImpl
    extends com.weldelin.dabang.feature.tenant.background.checker.DataBinderMapperImpl {
}
