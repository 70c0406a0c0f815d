// Stand-in for the Sendbird SDK's internal UploadableFileInfo: a file of a message, with the URL info it has once uploaded; only what the tree's sources call.
package com.sendbird.android.message

import com.sendbird.android.internal.message.UploadableFileUrlInfo

class UploadableFileInfo internal constructor(internal var uploadableFileUrlInfo: UploadableFileUrlInfo? = null)
