package com.dorsaro.getx.forall.lib.instagramhelper;

public final class R {
    public static final class color {
        public static final int follow_offical_account = 1879244800;
    }

    public static final class string {
        public static final int ie_photos_private_view = 1879179282;
        public static final int ie_token_exception = 1879179283;
        public static final int login_again = 1879179284;
        public static final int login_failed_to_load = 1879179264;
        public static final int login_required_login_Again = 1879179285;
        public static final int motion_message_account_disable = 1879179265;
        public static final int motion_message_password_incorrect = 1879179266;
        public static final int motion_message_password_restted = 1879179267;
        public static final int motion_message_security_code_checked = 1879179268;
        public static final int motion_message_security_code_invalid = 1879179269;
        public static final int motion_notice_login = 1879179270;
        public static final int motion_notice_resend_code = 1879179271;
        public static final int motion_notice_text = 1879179272;
        public static final int motion_notice_use_backup_codes = 1879179273;
        public static final int motion_placeholder_confirm = 1879179274;
        public static final int motion_placeholder_forgot_password = 1879179275;
        public static final int motion_placeholder_login = 1879179276;
        public static final int motion_placeholder_password = 1879179277;
        public static final int motion_placeholder_resend_code = 1879179278;
        public static final int motion_placeholder_security_code = 1879179279;
        public static final int motion_placeholder_security_desc = 1879179280;
        public static final int motion_placeholder_username = 1879179281;
        public static final int text_follow_offical_account_info = 1879179287;
        public static final int text_login_tips = 1879179288;
        public static final int toast_fail_to_load_data = 1879179286;
    }
}
