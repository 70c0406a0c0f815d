/*
 * Carries a url and four settings, and every property has a default, so an empty constructor call
 * gives an empty url, webKey WEB_BROWSER and all flags false. Only url can be reassigned after
 * construction. The companion object holds the webKey values and string key constants.
 */
package com.weldelin.dabang.core.model

data class WebViewModel(
    var url: String = "",
    val webKey: Int = WEB_BROWSER,
    val isNeedToolbar: Boolean = false,
    val isOpenLinkBrowser: Boolean = false,
    val isNeedInterruptGoBack: Boolean = false
) {

    companion object {
        /**
         * These are the values for webKey, and the constructor defaults to 1.
         */
        const val WEB_BROWSER = 1
        const val WEB_VIEW = 2

        /**
         * These are string key constants, none of which the class itself reads.
         */
        const val EXTRA_URL = "url_web"
        const val EXTRA_WEB_TITLE = "extra_web_title"
        const val EXTRA_IS_NEED_TOOLBAR = "extra_is_need_toolbar"
        const val EXTRA_IS_OPEN_LINK_BROWSER = "extra_is_open_link_browser"
        const val EXTRA_WEBVIEW_MODEL = "extra_webview_model"
        const val EXTRA_SHOULD_INTERRUPT_CAN_GO_BACK = "extra_should_interrupt_can_go_back"
        const val EXTRA_MUST_PREVENT_LOOP_AFTER_REDIRECTION = "extra_must_prevent_loop_after_redirection"
        const val EXTRA_MUST_HANDLE_DORMELOR_DOT_COM = "extra_must_handle_dormelor_dot_com"
        const val EXTRA_NEED_ANDROID_INTERFACE_PARAM = "extra_need_android_interface_param"
        const val EXTRA_IS_CHAT_CS = "extra_is_chat_cs"
    }

}
