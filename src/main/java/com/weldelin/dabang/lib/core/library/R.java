package com.weldelin.dabang.lib.core.library;

public final class R {
    public static final class id {
        public static int btnUpdate = 2131362497;
        public static int illustrationCV = 2131364390;
        public static int tvSubtitle = 2131368353;
        public static int tvTitle = 2131368357;
    }

    public static final class layout {
        public static int dialog_update_app = 2131559152;
    }

    public static final class string {
        public static int update_button_text = 2131891024;
        public static int update_subtitle_text = 2131891029;
        public static int update_title_text = 2131891031;
    }

    public static final class xml {
        public static int rc_all = 2132148232;
    }
}
