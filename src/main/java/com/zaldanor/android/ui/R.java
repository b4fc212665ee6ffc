package com.zaldanor.android.ui;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int arrow_back_24 = 2131230863;
        public static int bg_bottom_sheet_dialog_round_corner_white = 2131230887;
        public static int icon_arrow_back_24 = 2131231571;

        private drawable() {
        }
    }

    public static final class id {
        public static int fl_container = 2131362367;
        public static int toolbar = 2131363287;
        public static int toolbar_title = 2131363289;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_container = 2131558433;
        public static int layout_toolbar = 2131558887;

        private layout() {
        }
    }

    public static final class string {
        public static int text_cancel = 2132019881;
        public static int text_cancel_subscription_cancel_tint = 2132019883;
        public static int text_cancel_subscription_got_it = 2132019884;
        public static int text_cancel_subscription_subtitle_eight_day = 2132019885;
        public static int text_cancel_subscription_subtitle_five_day = 2132019886;
        public static int text_invalid_email_address_content = 2132020026;
        public static int text_manage_subscription_benifit_1 = 2132020068;
        public static int text_manage_subscription_benifit_2 = 2132020069;
        public static int text_manage_subscription_benifit_3 = 2132020070;
        public static int text_manage_subscription_benifit_4 = 2132020071;
        public static int text_manage_subscription_benifit_5 = 2132020072;
        public static int text_manage_subscription_end_plan = 2132020073;
        public static int text_manage_subscription_keep_plan = 2132020074;
        public static int text_manage_subscription_stay_b_benifit_1 = 2132020075;
        public static int text_manage_subscription_stay_b_benifit_2 = 2132020076;
        public static int text_manage_subscription_stay_b_benifit_3 = 2132020077;
        public static int text_manage_subscription_stay_b_benifit_4 = 2132020078;
        public static int text_manage_subscription_stay_b_subtitle = 2132020079;
        public static int text_manage_subscription_stay_end_benift = 2132020080;
        public static int text_manage_subscription_stay_keep_benift = 2132020081;
        public static int text_manage_subscription_subtitle_eight_day = 2132020082;
        public static int text_manage_subscription_subtitle_five_day = 2132020083;
        public static int text_manage_subscription_title_a = 2132020084;
        public static int text_manage_subscription_upgrade_benift = 2132020085;
        public static int text_manage_subscription_upgrade_plan = 2132020086;
        public static int text_manage_subscription_upgrade_to = 2132020087;
        public static int text_ok = 2132020162;
        public static int text_permission_denyed_try_after = 2132020172;
        public static int text_permission_setting = 2132020173;
        public static int text_send = 2132020244;
        public static int text_to_set = 2132020326;
        public static int text_your_emain_addr = 2132020380;
        public static int vip_customer_service_title = 2132020499;
        public static int vip_platinum_description = 2132020521;
        public static int vip_platinum_origin_price_desc = 2132020522;
        public static int vip_platinum_pt_platinum = 2132020523;
        public static int vip_platinum_title = 2132020524;
        public static int vip_platinum_upgrade_now = 2132020525;
        public static int vip_platinum_value_at = 2132020526;
        public static int vip_service_gold_member = 2132020530;
        public static int vip_service_platinum = 2132020531;
        public static int vip_service_platinum_member = 2132020532;

        private string() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132082701;
        public static int AppModalStyle = 2132082702;
        public static int BaseDialog = 2132082988;
        public static int DialogBottom = 2132082995;
        public static int PopupTheme = 2132083117;

        private style() {
        }
    }

    public static final class color {
        public static int DarkGray = 2131099679;

        private color() {
        }
    }
}
