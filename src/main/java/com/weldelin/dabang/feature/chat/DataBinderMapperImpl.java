package com.weldelin.dabang.feature.chat;

/**
 * Binding mapper of this feature module, which the app's mapper collects. The module binds its layouts through
 * view binding only, so like the background-checker module it has no binding layouts of its own and only
 * registers its dependencies (its activity_group_list_channel is bound by the view-binding
 * ActivityGroupListChannelBinding that GroupListChannelActivity inflates).
 */
public class DataBinderMapperImpl
    extends com.weldelin.dabang.feature.tenant.background.checker.DataBinderMapperImpl {
}
