package com.weldelin.template.interfaces

interface Constants {
    companion object {
        val GCM_SENDER: String = ""
        val CLIENT_API_KEY: String =
            String(charArrayOf())
        val MURL: String =
            String(charArrayOf())
        val GUEST_TOKEN: String = String(charArrayOf())

        /**
         * Bundle key of the EventBus event that closes the screens of a finished flow.
         */
        const val IS_EXIT: String = "is_exit"
    }
}
