// Stand-in for the Sendbird SDK's internal NotificationCollectionHandler: the handler of a notification (feed channel) collection; only what the tree's sources call.
package com.sendbird.android.handler

interface NotificationCollectionHandler : BaseMessageCollectionHandler
