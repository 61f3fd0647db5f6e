package com.welnero.booth.face.changer;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000b;
        public static final int common_signin_btn_text_light=0x7f04000c;
        public static final int transparent=0x7f04000a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back_=0x7f020001;
        public static final int back_ground=0x7f020002;
        public static final int back_selector=0x7f020003;
        public static final int backbtn=0x7f020004;
        public static final int background=0x7f020005;
        public static final int border=0x7f020006;
        public static final int bt_queding=0x7f020007;
        public static final int bt_quxiao=0x7f020008;
        public static final int cam=0x7f020009;
        public static final int cam_=0x7f02000a;
        public static final int camera_small_selector=0x7f02000b;
        public static final int capture_selector=0x7f02000c;
        public static final int common_signin_btn_icon_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000f;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020010;
        public static final int common_signin_btn_icon_disabled_light=0x7f020011;
        public static final int common_signin_btn_icon_focus_dark=0x7f020012;
        public static final int common_signin_btn_icon_focus_light=0x7f020013;
        public static final int common_signin_btn_icon_light=0x7f020014;
        public static final int common_signin_btn_icon_normal_dark=0x7f020015;
        public static final int common_signin_btn_icon_normal_light=0x7f020016;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020017;
        public static final int common_signin_btn_icon_pressed_light=0x7f020018;
        public static final int common_signin_btn_text_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_dark=0x7f02001a;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001b;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001c;
        public static final int common_signin_btn_text_disabled_light=0x7f02001d;
        public static final int common_signin_btn_text_focus_dark=0x7f02001e;
        public static final int common_signin_btn_text_focus_light=0x7f02001f;
        public static final int common_signin_btn_text_light=0x7f020020;
        public static final int common_signin_btn_text_normal_dark=0x7f020021;
        public static final int common_signin_btn_text_normal_light=0x7f020022;
        public static final int common_signin_btn_text_pressed_dark=0x7f020023;
        public static final int common_signin_btn_text_pressed_light=0x7f020024;
        public static final int crop=0x7f020025;
        public static final int crop_=0x7f020026;
        public static final int crop_selector=0x7f020027;
        public static final int delete_selector=0x7f020028;
        public static final int dlt=0x7f020029;
        public static final int dlt_=0x7f02002a;
        public static final int done=0x7f02002b;
        public static final int done_=0x7f02002c;
        public static final int done_selector=0x7f02002d;
        public static final int eye=0x7f02002e;
        public static final int flip=0x7f02002f;
        public static final int flip_=0x7f020030;
        public static final int flip_selector=0x7f020031;
        public static final int gallery=0x7f020032;
        public static final int gallery_=0x7f020033;
        public static final int gallery_selector=0x7f020034;
        public static final int gallery_small_selector=0x7f020035;
        public static final int gallerybg=0x7f020036;
        public static final int glry=0x7f020037;
        public static final int glry_=0x7f020038;
        public static final int go=0x7f020039;
        public static final int go_=0x7f02003a;
        public static final int go_selector=0x7f02003b;
        public static final int header=0x7f02003c;
        public static final int ic_empty=0x7f02003d;
        public static final int ic_launcher=0x7f02003e;
        public static final int ic_plusone_medium_off_client=0x7f02003f;
        public static final int ic_plusone_small_off_client=0x7f020040;
        public static final int ic_plusone_standard_off_client=0x7f020041;
        public static final int ic_plusone_tall_off_client=0x7f020042;
        public static final int icon=0x7f020043;
        public static final int icon_queding_focused=0x7f020044;
        public static final int icon_queding_unfocused=0x7f020045;
        public static final int icon_quxiao_focused=0x7f020046;
        public static final int icon_quxiao_unfocused=0x7f020047;
        public static final int image_button=0x7f020048;
        public static final int itembg=0x7f020049;
        public static final int mask=0x7f02004a;
        public static final int menu_left=0x7f02004b;
        public static final int mouth=0x7f02004c;
        public static final int mywork=0x7f02004d;
        public static final int mywork_=0x7f02004e;
        public static final int mywork_selector=0x7f02004f;
        public static final int new_selector=0x7f020050;
        public static final int newi=0x7f020051;
        public static final int newi_=0x7f020052;
        public static final int other=0x7f020053;
        public static final int photo_button=0x7f020054;
        public static final int redo=0x7f020055;
        public static final int redo_=0x7f020056;
        public static final int redo_selector=0x7f020057;
        public static final int reset=0x7f020058;
        public static final int reset_=0x7f020059;
        public static final int reset_selector=0x7f02005a;
        public static final int result_background_bottom=0x7f02005b;
        public static final int result_bt_delete=0x7f02005c;
        public static final int result_bt_mail=0x7f02005d;
        public static final int result_bt_share=0x7f02005e;
        public static final int rotate=0x7f02005f;
        public static final int rotate_=0x7f020060;
        public static final int rotate_l=0x7f020061;
        public static final int rotate_r=0x7f020062;
        public static final int rotate_selector=0x7f020063;
        public static final int save=0x7f020064;
        public static final int save_=0x7f020065;
        public static final int save_selector=0x7f020066;
        public static final int settingsicon=0x7f020067;
        public static final int share=0x7f020068;
        public static final int share_=0x7f020069;
        public static final int share_app=0x7f02006a;
        public static final int share_app_=0x7f02006b;
        public static final int share_app_selector=0x7f02006c;
        public static final int share_selector=0x7f02006d;
        public static final int splash=0x7f02006e;
        public static final int splitter=0x7f02006f;
        public static final int take_camera=0x7f020070;
        public static final int take_photo_gallery=0x7f020071;
        public static final int takephoto=0x7f020072;
        public static final int takephoto_=0x7f020073;
        public static final int tattooviewbg=0x7f020074;
        public static final int undo=0x7f020075;
        public static final int undo_=0x7f020076;
        public static final int undo_selector=0x7f020077;
        public static final int uper_list_bar=0x7f020078;
    }
    public static final class id {
        public static final int adlayout=0x7f050025;
        public static final int backBtn=0x7f050007;
        public static final int backLayout=0x7f05001c;
        public static final int bottomListBg=0x7f050032;
        public static final int bottomView=0x7f050006;
        public static final int btnCapture=0x7f050018;
        public static final int btnGallery=0x7f050019;
        public static final int btnShare=0x7f05001b;
        public static final int btnWork=0x7f05001a;
        public static final int canvasImageView=0x7f050005;
        public static final int clip=0x7f050014;
        public static final int crop_cancel=0x7f05000f;
        public static final int crop_display=0x7f05000b;
        public static final int crop_list=0x7f05000e;
        public static final int crop_ok=0x7f050010;
        public static final int delButton=0x7f050023;
        public static final int deleteBtn=0x7f050030;
        public static final int done=0x7f050016;
        public static final int editPhoto=0x7f050035;
        public static final int galleryImg=0x7f05002e;
        public static final int galleryLayout=0x7f05001e;
        public static final int gridView=0x7f050038;
        public static final int headerLayout=0x7f050029;
        public static final int headerTxtView=0x7f05002a;
        public static final int horizontalArtTattooListView=0x7f050037;
        public static final int horizontalBottomTattooListView=0x7f050033;
        public static final int hybrid=0x7f050004;
        public static final int image=0x7f050026;
        public static final int mailButton=0x7f050021;
        public static final int mainImageView=0x7f050024;
        public static final int menuBottom=0x7f050020;
        public static final int menuBtn=0x7f05002b;
        public static final int menuTop=0x7f05001f;
        public static final int myTatooBtn=0x7f05002d;
        public static final int newBtn=0x7f050009;
        public static final int newTatooBtn=0x7f05002c;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int operation_list=0x7f05000c;
        public static final int original_display=0x7f05000d;
        public static final int progress=0x7f050027;
        public static final int rotate=0x7f050015;
        public static final int rotate_ccw=0x7f050012;
        public static final int rotate_cw=0x7f050013;
        public static final int rotate_list=0x7f050011;
        public static final int satellite=0x7f050002;
        public static final int saveBtn=0x7f050031;
        public static final int shareBtn=0x7f050008;
        public static final int shareButton=0x7f050022;
        public static final int startAppBanner=0x7f05000a;
        public static final int takeImage=0x7f05002f;
        public static final int tatooImageView=0x7f05001d;
        public static final int tatooLayout=0x7f050034;
        public static final int terrain=0x7f050003;
        public static final int titleImage=0x7f050017;
        public static final int topListBg=0x7f050036;
        public static final int tv=0x7f050028;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int activity_complete=0x7f030000;
        public static final int activity_crop_rotate=0x7f030001;
        public static final int activity_menu=0x7f030002;
        public static final int bottomtattoo_adapter=0x7f030003;
        public static final int gallery_adapter=0x7f030004;
        public static final int galleryadapter=0x7f030005;
        public static final int image_detail=0x7f030006;
        public static final int item_grid_image=0x7f030007;
        public static final int menu=0x7f030008;
        public static final int selection_image=0x7f030009;
        public static final int splash=0x7f03000a;
        public static final int tatto_activity=0x7f03000b;
        public static final int tatto_gallery=0x7f03000c;
        public static final int tatto_list_adapter=0x7f03000d;
        public static final int work_category=0x7f03000e;
    }
    public static final class string {
        public static final int action_settings=0x7f06001b;
        public static final int app_name=0x7f06001a;
        /**  Strings for Auth errors 
         */
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        /**  Strings for Google Play services
         */
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int hello_world=0x7f06001c;
        public static final int image_library=0x7f06001e;
        public static final int my_tatoo=0x7f06001d;
        public static final int take_photo=0x7f06001f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        /** Application theme.
         */
        public static final int AppTheme=0x7f080001;
        public static final int ProgressBarStyle=0x7f080002;
        public static final int CustomStyle=0x7f080003;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] HelloGallery = {
            0x0101014c
        };
        public static final int HelloGallery_android_galleryItemBackground = 0;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
