// Stand-in for the Sendbird SDK's internal UploadFileRequest: the request that uploads a message's file; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.message

/** Only named as a type by the tree's sources. */
internal abstract class UploadFileRequest
