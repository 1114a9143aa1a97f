package com.ralnofen.facezone;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int enter_from_bottom = 2130771996;
        public static int enter_from_left = 2130771997;
        public static int enter_from_right = 2130771998;
        public static int enter_from_top = 2130771999;
        public static int exit_to_bottom = 2130772000;
        public static int exit_to_left = 2130772001;
        public static int exit_to_right = 2130772002;
        public static int exit_to_top = 2130772003;
    }

    public static final class array {
        private array() {}

        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int gender_array = 2130903043;
        public static int looking_for_array = 2130903044;
        public static int preloaded_fonts = 2130903045;
        public static int relationship_status_array = 2130903046;
    }

    public static final class color {
        private color() {}

        public static int background_gray_white = 2131099679;
        public static int black = 2131099682;
        public static int gray = 2131099766;
        public static int ic_launcher_background = 2131099770;
        public static int prime1 = 2131100407;
        public static int prime2 = 2131100408;
        public static int prime3 = 2131100409;
        public static int prime3low = 2131100410;
        public static int prime4 = 2131100411;
        public static int prime5 = 2131100412;
        public static int purple_200 = 2131100413;
        public static int purple_500 = 2131100414;
        public static int purple_700 = 2131100415;
        public static int silver = 2131100422;
        public static int silver1 = 2131100423;
        public static int teal_200 = 2131100430;
        public static int teal_700 = 2131100431;
        public static int white = 2131100436;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165925;
        public static int activity_vertical_margin = 2131165926;
        public static int list_item_spacing = 2131166023;
        public static int list_item_spacing_half = 2131166024;
    }

    public static final class drawable {
        private drawable() {}

        public static int about_me = 2131230850;
        public static int add = 2131230851;
        public static int arrow_back = 2131230855;
        public static int arrow_down = 2131230856;
        public static int background_color = 2131230859;
        public static int blur_backgrount = 2131230860;
        public static int chat = 2131230869;
        public static int chat_small = 2131230870;
        public static int city = 2131230871;
        public static int close = 2131230872;
        public static int colour_logo = 2131230873;
        public static int comment = 2131230874;
        public static int company = 2131230894;
        public static int dislike = 2131230902;
        public static int down_btn = 2131230903;
        public static int edit_image = 2131230904;
        public static int education = 2131230905;
        public static int gender = 2131230907;
        public static int girl1 = 2131230908;
        public static int girl2 = 2131230909;
        public static int gray_btn = 2131230915;
        public static int heart = 2131230916;
        public static int height = 2131230917;
        public static int ic_dashboard_black_24dp = 2131230921;
        public static int ic_home_black_24dp = 2131230922;
        public static int ic_launcher_background = 2131230924;
        public static int ic_launcher_foreground = 2131230925;
        public static int ic_notifications_black_24dp = 2131230933;
        public static int image_border = 2131230935;
        public static int interests = 2131230936;
        public static int job = 2131230937;
        public static int job_title = 2131230938;
        public static int language = 2131230939;
        public static int lemail = 2131230940;
        public static int like = 2131230941;
        public static int liked_or_disliked = 2131230942;
        public static int linear_gradient = 2131230943;
        public static int llock = 2131230944;
        public static int lock = 2131230946;
        public static int log_background = 2131230947;
        public static int logo = 2131230948;
        public static int looking_for = 2131230949;
        public static int low_gray_button = 2131230950;
        public static int match = 2131230963;
        public static int message_border = 2131230974;
        public static int mobile_input = 2131230975;
        public static int next_button = 2131231014;
        public static int notifications = 2131231026;
        public static int otp = 2131231030;
        public static int p_img_border = 2131231031;
        public static int phone = 2131231032;
        public static int relationship_status = 2131231034;
        public static int right_arrow = 2131231035;
        public static int send = 2131231036;
        public static int star = 2131231037;
        public static int sticker_fire = 2131231038;
        public static int sticker_flower = 2131231039;
        public static int sticker_friends = 2131231040;
        public static int sticker_heart = 2131231041;
        public static int sticker_lightning = 2131231042;
        public static int sticker_match = 2131231043;
        public static int sticker_rose = 2131231044;
        public static int super_like_btn = 2131231045;
        public static int toolbar_background = 2131231047;
        public static int tune = 2131231050;
        public static int up_button = 2131231051;
        public static int user = 2131231052;
        public static int user_bn = 2131231053;
        public static int w_view = 2131231054;
        public static int white_btn = 2131231055;
        public static int white_card = 2131231056;
        public static int white_logo = 2131231057;
    }

    public static final class font {
        private font() {}

        public static int amaranth_bold = 2131296256;
        public static int amita_bold = 2131296257;
        public static int poppins_medium = 2131296258;
        public static int quicksand = 2131296259;
        public static int quicksand_bold = 2131296260;
        public static int quicksand_medium = 2131296261;
    }

    public static final class id {
        private id() {}

        public static int Error = 2131361796;
        public static int about_me = 2131361807;
        public static int about_me_constrainer = 2131361808;
        public static int about_me_layout = 2131361809;
        public static int adView = 2131361867;
        public static int ad_choices_container = 2131361868;
        public static int ad_unit = 2131361870;
        public static int add_comment = 2131361872;
        public static int am1 = 2131361880;
        public static int back_btn = 2131361894;
        public static int banner_ad_container = 2131361896;
        public static int banner_ads = 2131361897;
        public static int banner_ads_btn = 2131361898;
        public static int banner_container = 2131361899;
        public static int buttonsLayout = 2131361918;
        public static int cardView = 2131361923;
        public static int city = 2131361937;
        public static int city_data = 2131361938;
        public static int city_layout = 2131361939;
        public static int commentEditText = 2131361946;
        public static int comment_btn = 2131361947;
        public static int comment_date = 2131361948;
        public static int comment_layout = 2131361949;
        public static int comment_noFound = 2131361950;
        public static int comment_sticker = 2131361951;
        public static int comment_text = 2131361952;
        public static int comment_view = 2131361953;
        public static int company = 2131361954;
        public static int company_layout = 2131361955;
        public static int constraintLayout = 2131361959;
        public static int constraintLayout2 = 2131361960;
        public static int container = 2131361961;
        public static int cp1 = 2131361969;
        public static int dialogExit_btnNo = 2131361989;
        public static int dialogExit_btnYes = 2131361990;
        public static int done_btn = 2131362000;
        public static int ed1 = 2131362014;
        public static int edit_img_btn = 2131362016;
        public static int education = 2131362018;
        public static int education_layout = 2131362019;
        public static int frame_layouts = 2131362046;
        public static int gender = 2131362049;
        public static int gender_spinner = 2131362050;
        public static int hbd = 2131362064;
        public static int hbd_data = 2131362065;
        public static int height = 2131362068;
        public static int height_layout = 2131362069;
        public static int hi1 = 2131362070;
        public static int home_chat = 2131362074;
        public static int home_details = 2131362075;
        public static int home_liked_or_disliked = 2131362076;
        public static int imageView = 2131362086;
        public static int imageView1 = 2131362087;
        public static int imageView1_btn = 2131362088;
        public static int imageView2 = 2131362089;
        public static int imageView2_btn = 2131362090;
        public static int imageView3 = 2131362091;
        public static int imageView3_btn = 2131362092;
        public static int imageView4 = 2131362093;
        public static int imageView4_btn = 2131362094;
        public static int imageView5 = 2131362095;
        public static int imageView5_btn = 2131362096;
        public static int imageView6 = 2131362097;
        public static int imageView6_btn = 2131362098;
        public static int image_user_chat = 2131362099;
        public static int image_user_comment = 2131362100;
        public static int image_user_details = 2131362101;
        public static int img_row1 = 2131362103;
        public static int img_row2 = 2131362104;
        public static int img_row3 = 2131362105;
        public static int in1 = 2131362107;
        public static int interests = 2131362111;
        public static int interests_constrainer = 2131362112;
        public static int interstitial_ads = 2131362113;
        public static int intrest_layout = 2131362114;
        public static int iv2 = 2131362120;
        public static int iv4 = 2131362121;
        public static int iv5 = 2131362122;
        public static int ivv2 = 2131362123;
        public static int job1 = 2131362124;
        public static int job_info_constrainer = 2131362125;
        public static int job_title = 2131362126;
        public static int job_title_layout = 2131362127;
        public static int jt = 2131362128;
        public static int language = 2131362132;
        public static int language_layout = 2131362133;
        public static int lf1 = 2131362138;
        public static int like_btn = 2131362140;
        public static int linearLayout = 2131362144;
        public static int linearLayout2 = 2131362145;
        public static int linearLayout3 = 2131362146;
        public static int ln1 = 2131362150;
        public static int locationNameTxt = 2131362152;
        public static int lodg = 2131362153;
        public static int looking_for = 2131362154;
        public static int looking_for_layout = 2131362155;
        public static int looking_for_spinner = 2131362156;
        public static int main = 2131362160;
        public static int male_layout = 2131362161;
        public static int matchesUsers = 2131362166;
        public static int matchesUsers_noFound = 2131362167;
        public static int mobile_navigation = 2131362194;
        public static int mobile_no = 2131362195;
        public static int more_app = 2131362202;
        public static int more_app_layout = 2131362203;
        public static int my_template = 2131362229;
        public static int name = 2131362230;
        public static int nameAgeTxt = 2131362231;
        public static int native_ad_body = 2131362232;
        public static int native_ad_call_to_action = 2131362233;
        public static int native_ad_container = 2131362234;
        public static int native_ad_container2 = 2131362235;
        public static int native_ad_icon = 2131362236;
        public static int native_ad_media = 2131362237;
        public static int native_ad_social_context = 2131362238;
        public static int native_ad_sponsored_label = 2131362239;
        public static int native_ad_title = 2131362240;
        public static int native_ads_btn = 2131362242;
        public static int nav_host_fragment_activity_main = 2131362244;
        public static int nav_view = 2131362246;
        public static int navigation_dashboard = 2131362253;
        public static int navigation_home = 2131362255;
        public static int navigation_notifications = 2131362256;
        public static int no_like_btn = 2131362262;
        public static int notification_home = 2131362267;
        public static int open_app_ads_btn = 2131362276;
        public static int otp_no = 2131362291;
        public static int otp_submit_btn = 2131362292;
        public static int pp = 2131362312;
        public static int preview_text = 2131362314;
        public static int primary_info_constrainer = 2131362316;
        public static int privacy_policy = 2131362317;
        public static int privacy_policy_layout = 2131362318;
        public static int profession = 2131362319;
        public static int profession_layout = 2131362320;
        public static int profileImageView = 2131362321;
        public static int profile_image = 2131362322;
        public static int profile_img = 2131362323;
        public static int profile_mobile = 2131362324;
        public static int profile_name = 2131362325;
        public static int relationship_goals_constrainer = 2131362332;
        public static int relationship_goals_layout = 2131362333;
        public static int relationship_status = 2131362334;
        public static int reward_ads_btn = 2131362339;
        public static int settings_home = 2131362372;
        public static int share_app = 2131362373;
        public static int share_app_layout = 2131362374;
        public static int st1 = 2131362404;
        public static int st_fire = 2131362405;
        public static int st_fire_price = 2131362406;
        public static int st_flower = 2131362407;
        public static int st_flower_price = 2131362408;
        public static int st_friends = 2131362409;
        public static int st_friends_price = 2131362410;
        public static int st_heart = 2131362411;
        public static int st_heart_price = 2131362412;
        public static int st_lightning = 2131362413;
        public static int st_lightning_price = 2131362414;
        public static int st_match = 2131362415;
        public static int st_match_price = 2131362416;
        public static int stars_constrainer = 2131362418;
        public static int stars_layout = 2131362419;
        public static int stars_rate = 2131362420;
        public static int su_splashView = 2131362430;
        public static int submit_btn = 2131362433;
        public static int success_View = 2131362434;
        public static int success_dialog_button = 2131362435;
        public static int success_dialog_message = 2131362436;
        public static int success_dialog_ok_button = 2131362437;
        public static int success_dialog_title = 2131362438;
        public static int success_next_button = 2131362439;
        public static int swipe_images = 2131362441;
        public static int t_and_c = 2131362442;
        public static int terms_and_con = 2131362457;
        public static int terms_conditions = 2131362458;
        public static int terms_conditions_layout = 2131362459;
        public static int textView = 2131362467;
        public static int textView2 = 2131362468;
        public static int textView3 = 2131362469;
        public static int textView4 = 2131362470;
        public static int textView5 = 2131362471;
        public static int textView6 = 2131362472;
        public static int textView7 = 2131362473;
        public static int toolbar = 2131362489;
        public static int toolbar2 = 2131362490;
        public static int toolbar_name = 2131362491;
        public static int topLview = 2131362493;
        public static int unsubscribe = 2131362507;
        public static int unsubscribe_layout = 2131362508;
        public static int update_details_btn = 2131362510;
        public static int update_main_details_btn = 2131362511;
        public static int user_age = 2131362513;
        public static int user_city = 2131362514;
        public static int user_details = 2131362515;
        public static int user_image = 2131362516;
        public static int user_info_layout = 2131362517;
        public static int user_name = 2131362518;
        public static int user_view_image = 2131362519;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_images = 2131558428;
        public static int activity_add_user_details = 2131558429;
        public static int activity_home = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_notificatins = 2131558432;
        public static int activity_otpactivity = 2131558433;
        public static int activity_privacy_policy = 2131558434;
        public static int activity_register = 2131558435;
        public static int activity_settings = 2131558436;
        public static int activity_show_my_details = 2131558437;
        public static int activity_show_user_details = 2131558438;
        public static int activity_splash = 2131558439;
        public static int activity_terms_and_conditions = 2131558440;
        public static int activity_test = 2131558441;
        public static int activity_test2 = 2131558442;
        public static int activity_test_namindu = 2131558443;
        public static int comment_view = 2131558447;
        public static int custom_loading_layout = 2131558449;
        public static int dialog_app_exit = 2131558465;
        public static int error_message = 2131558467;
        public static int fragment_coment_dialog_list_dialog = 2131558468;
        public static int fragment_comments = 2131558469;
        public static int fragment_home = 2131558470;
        public static int fragment_matched_users = 2131558471;
        public static int fragment_user = 2131558472;
        public static int matched_user_view = 2131558481;
        public static int native_ad_layout = 2131558528;
        public static int small_native_ad_layout = 2131558550;
        public static int spinner_list = 2131558551;
        public static int success_message = 2131558552;
        public static int swipe_card_view = 2131558554;
        public static int user_card_view = 2131558555;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class navigation {
        private navigation() {}

        public static int mobile_navigation = 2131820544;
    }

    public static final class raw {
        private raw() {}

        public static int loading = 2131951616;
        public static int log_img2 = 2131951617;
        public static int loganim = 2131951618;
        public static int success = 2131951619;
        public static int wrong = 2131951620;
        public static int wrong_red = 2131951621;
    }

    public static final class string {
        private string() {}

        public static int about_me = 2132017179;
        public static int admob_app_id = 2132017180;
        public static int admob_app_open = 2132017181;
        public static int admob_banner = 2132017182;
        public static int admob_interstitial = 2132017183;
        public static int admob_native = 2132017184;
        public static int admob_reward = 2132017185;
        public static int an_error_occurred = 2132017186;
        public static int app_name = 2132017188;
        public static int birthday = 2132017190;
        public static int city = 2132017200;
        public static int company = 2132017220;
        public static int connect_nearby_socialize_and_stream = 2132017221;
        public static int continue1 = 2132017222;
        public static int dating_journey = 2132017224;
        public static int details = 2132017226;
        public static int done = 2132017227;
        public static int education_place = 2132017228;
        public static int enter_your_otp_number_right_hear = 2132017229;
        public static int error = 2132017230;
        public static int gender = 2132017239;
        public static int height_inches = 2132017240;
        public static int hello_blank_fragment = 2132017241;
        public static int interests = 2132017244;
        public static int job_info = 2132017246;
        public static int job_title = 2132017247;
        public static int language = 2132017248;
        public static int lookig_for = 2132017250;
        public static int main_details = 2132017267;
        public static int meta_app_id = 2132017290;
        public static int meta_banner = 2132017291;
        public static int meta_interstitial = 2132017292;
        public static int meta_native = 2132017293;
        public static int mobile = 2132017294;
        public static int more_apps = 2132017295;
        public static int movies_hiking = 2132017296;
        public static int name = 2132017359;
        public static int next = 2132017365;
        public static int otp_sent = 2132017377;
        public static int preview = 2132017383;
        public static int primary_info = 2132017384;
        public static int privacy_policy = 2132017385;
        public static int registration = 2132017386;
        public static int relationship_goals = 2132017387;
        public static int relationship_status = 2132017388;
        public static int resend_otp = 2132017389;
        public static int settings = 2132017401;
        public static int share_app = 2132017402;
        public static int sinhala_english = 2132017405;
        public static int submit = 2132017407;
        public static int success = 2132017408;
        public static int tax_note = 2132017409;
        public static int terms_conditions = 2132017410;
        public static int title_dashboard = 2132017411;
        public static int title_home = 2132017412;
        public static int title_notifications = 2132017413;
        public static int try_again = 2132017414;
        public static int unsubscribe = 2132017415;
        public static int update_details = 2132017416;
        public static int update_main_details = 2132017417;
        public static int user_details = 2132017418;
        public static int verififation = 2132017419;
    }

    public static final class style {
        private style() {}

        public static int RoundedCornersDialog = 2132083012;
        public static int SpinnerTheme = 2132083092;
        public static int Theme_Facezone = 2132083247;
        public static int circleImageView = 2132083813;
        public static int mySpinnerItemStyle = 2132083814;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
    }
}
