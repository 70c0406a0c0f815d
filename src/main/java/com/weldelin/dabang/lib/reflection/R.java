package com.weldelin.dabang.lib.reflection;

public final class R {
    public static final class string {
        public static int error_empty_module_name = 2131886821;

        public static int error_loading_module = 2131886825;

        public static int error_module_subclass = 2131886849;

        public static int msg_activity_not_found_error = 2131888091;

        public static int msg_error_response = 2131888468;
    }

    public static final class transition {
        public static int change_image_transform_enter = 2132082688;
        public static int change_image_transform_exit = 2132082689;
    }
}
