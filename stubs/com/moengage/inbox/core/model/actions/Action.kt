// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls.
package com.moengage.inbox.core.model.actions

/** An action that an inbox message carries. */
open class Action

/** Opens [value] (a deep link or URL) when the message is tapped. */
class NavigationAction(val value: String) : Action()
