package com.dorrobex.thirdpartpush;

public final class R {
    public static final class color {
        public static final int upsdk_black = 2131492982;
        public static final int upsdk_blue_text_007dff = 2131492983;
        public static final int upsdk_category_button_select_pressed = 2131492984;
        public static final int upsdk_white = 2131492985;
    }

    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131296503;
        public static final int upsdk_dialog_subtitle_size = 2131296504;
    }

    public static final class drawable {
        public static final int stat_sys_third_app_notify = 2130837699;
        public static final int upsdk_btn_emphasis_normal_layer = 2130837807;
        public static final int upsdk_cancel_normal = 2130837808;
        public static final int upsdk_cancel_pressed = 2130837809;
        public static final int upsdk_third_download_bg = 2130837810;
        public static final int upsdk_update_all_button = 2130837811;
    }

    public static final class id {
        public static final int action = 2131624282;
        public static final int appsize_textview = 2131624293;
        public static final int big_pic = 2131624081;
        public static final int cancel_imageview = 2131624285;
        public static final int content_layout = 2131624294;
        public static final int content_textview = 2131624295;
        public static final int divider = 2131624287;
        public static final int download_info_progress = 2131624074;
        public static final int hms_message_text = 2131624071;
        public static final int hms_progress_bar = 2131624073;
        public static final int hms_progress_text = 2131624072;
        public static final int icon = 2131624014;
        public static final int line1 = 2131623941;
        public static final int line3 = 2131623942;
        public static final int linear_buttons = 2131624080;
        public static final int linear_icons = 2131624079;
        public static final int name = 2131624119;
        public static final int name_layout = 2131624288;
        public static final int name_textview = 2131624289;
        public static final int push_big_bigtext_defaultView = 2131624186;
        public static final int push_big_bigview_defaultView = 2131624187;
        public static final int push_big_defaultView = 2131624178;
        public static final int push_big_notification = 2131624181;
        public static final int push_big_notification_content = 2131624184;
        public static final int push_big_notification_date = 2131624182;
        public static final int push_big_notification_icon = 2131624179;
        public static final int push_big_notification_icon2 = 2131624180;
        public static final int push_big_notification_title = 2131624183;
        public static final int push_big_pic_default_Content = 2131624177;
        public static final int push_big_text_notification_area = 2131624185;
        public static final int push_pure_bigview_banner = 2131624224;
        public static final int push_pure_bigview_expanded = 2131624223;
        public static final int right_btn = 2131624078;
        public static final int size = 2131624121;
        public static final int size_layout = 2131624292;
        public static final int small_btn = 2131624075;
        public static final int smallicon = 2131624076;
        public static final int status_bar_latest_event_content = 2131624077;
        public static final int text = 2131623946;
        public static final int third_app_dl_progress_text = 2131624283;
        public static final int third_app_dl_progressbar = 2131624286;
        public static final int third_app_warn_text = 2131624284;
        public static final int title = 2131623948;
        public static final int version = 2131624296;
        public static final int version_layout = 2131624290;
        public static final int version_textview = 2131624291;
    }

    public static final class layout {
        public static final int hms_download_progress = 2130903075;
        public static final int hwpush_buttons_layout = 2130903076;
        public static final int hwpush_icons_layout = 2130903077;
        public static final int hwpush_layout2 = 2130903078;
        public static final int hwpush_layout4 = 2130903079;
        public static final int hwpush_layout7 = 2130903080;
        public static final int hwpush_layout8 = 2130903081;
        public static final int push_expandable_big_image_notification = 2130903130;
        public static final int push_expandable_big_text_notification = 2130903131;
        public static final int push_pure_pic_notification = 2130903135;
        public static final int upsdk_app_dl_progress_dialog = 2130903156;
        public static final int upsdk_ota_update_view = 2130903157;
    }

    public static final class string {
        public static final int app_name = 2131165294;
        public static final int connect_server_fail_prompt_toast = 2131165228;
        public static final int getting_message_fail_prompt_toast = 2131165229;
        public static final int hms_abort = 2131165230;
        public static final int hms_abort_message = 2131165231;
        public static final int hms_bindfaildlg_message = 2131165232;
        public static final int hms_bindfaildlg_title = 2131165341;
        public static final int hms_cancel = 2131165233;
        public static final int hms_check_failure = 2131165234;
        public static final int hms_check_no_update = 2131165235;
        public static final int hms_checking = 2131165236;
        public static final int hms_confirm = 2131165237;
        public static final int hms_download_failure = 2131165238;
        public static final int hms_download_no_space = 2131165239;
        public static final int hms_download_retry = 2131165240;
        public static final int hms_downloading = 2131165241;
        public static final int hms_downloading_loading = 2131165242;
        public static final int hms_downloading_new = 2131165243;
        public static final int hms_gamebox_name = 2131165244;
        public static final int hms_install = 2131165245;
        public static final int hms_install_message = 2131165246;
        public static final int hms_push_channel = 2131165247;
        public static final int hms_retry = 2131165248;
        public static final int hms_update = 2131165249;
        public static final int hms_update_message = 2131165250;
        public static final int hms_update_message_new = 2131165251;
        public static final int hms_update_title = 2131165252;
        public static final int no_available_network_prompt_toast = 2131165253;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131165254;
        public static final int third_app_dl_install_failed = 2131165255;
        public static final int third_app_dl_sure_cancel_download = 2131165256;
        public static final int upsdk_app_dl_installing = 2131165257;
        public static final int upsdk_app_download_info_new = 2131165258;
        public static final int upsdk_app_size = 2131165259;
        public static final int upsdk_app_version = 2131165260;
        public static final int upsdk_cancel = 2131165261;
        public static final int upsdk_checking_update_prompt = 2131165262;
        public static final int upsdk_choice_update = 2131165263;
        public static final int upsdk_detail = 2131165264;
        public static final int upsdk_install = 2131165265;
        public static final int upsdk_ota_app_name = 2131165266;
        public static final int upsdk_ota_cancel = 2131165267;
        public static final int upsdk_ota_force_cancel_new = 2131165268;
        public static final int upsdk_ota_notify_updatebtn = 2131165269;
        public static final int upsdk_ota_title = 2131165270;
        public static final int upsdk_update_check_no_new_version = 2131165271;
        public static final int upsdk_updating = 2131165272;
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131362248;
    }
}
