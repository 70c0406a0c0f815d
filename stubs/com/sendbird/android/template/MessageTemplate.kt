// Stand-in for the Sendbird SDK's internal MessageTemplate: a message template (no member is read); only what the tree's sources call.
package com.sendbird.android.template

class MessageTemplate internal constructor()
