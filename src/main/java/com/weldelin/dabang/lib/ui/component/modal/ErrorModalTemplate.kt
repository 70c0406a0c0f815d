/*
 * Builds ready-made error modals. Each factory method pairs a fixed integer with the caller's
 * optional click callback in a SwitchingFunction1, passes that to DefaultModalCV.create and
 * returns the resulting modal. The methods share no state, so they can be called in any order.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.view.View
import unnamed.SwitchingFunction1

// Each template configures its DefaultModalCV through SwitchingFunction1, picked by the variant number
@Suppress("UNCHECKED_CAST")
object ErrorModalTemplate {

    const val TAG_CANNOT_ACCESS = "tag_cannot_access"
    const val TAG_BLACKLISTED = "tag_blacklisted"
    const val TAG_PAGE_CANNOT_ACCESS = "tag_page_cannot_access"
    const val TAG_NO_CONNECTION = "tag_no_connection"
    const val TAG_TOO_MANY_REQUEST = "tag_too_many_request"
    const val TAG_TIME_ERROR = "tag_time_error"
    const val TAG_TIMEOUT_CONNECTION = "tag_timeout_connection"
    const val TAG_NO_ACCESS = "tag_no_access"

    /**
     * With no callback given, null is what reaches SwitchingFunction1, and any handling of that
     * case happens there.
     */
    fun timeOut(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        // This cast from (View) -> Unit to (Any?) -> Any? is unchecked and works only because
        // function types are erased at runtime. A null callback stays null. A non-null one throws
        // ClassCastException if it is later invoked with anything but a View.
        return DefaultModalCV.create(SwitchingFunction1(7, onButtonClick as ((Any?) -> Any?)?))
    }

    fun noConnection(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(11, onButtonClick as ((Any?) -> Any?)?))
    }

    fun timeError(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(6, onButtonClick as ((Any?) -> Any?)?))
    }

    fun tooManyRequest(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(5, onButtonClick as ((Any?) -> Any?)?))
    }

    fun noAccess(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(4, onButtonClick as ((Any?) -> Any?)?))
    }

    fun blackListed(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(8, onButtonClick as ((Any?) -> Any?)?))
    }

    fun cannotAccess(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(9, onButtonClick as ((Any?) -> Any?)?))
    }

    fun pageCannotAccess(
        onButtonClick: ((View) -> Unit)? = null
    ): DefaultModalCV {
        return DefaultModalCV.create(SwitchingFunction1(10, onButtonClick as ((Any?) -> Any?)?))
    }
}
