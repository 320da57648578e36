package com.priberio.mytools;

public final class R {
    private R() {}

    public static final class anim {
        public static final int cycle_5 = 0x7f010018;
        public static final int downtoup = 0x7f01001d;
        public static final int fade_in = 0x7f01001e;
        public static final int fade_out = 0x7f01001f;
        public static final int move = 0x7f010021;
        public static final int shake = 0x7f01002b;
        public static final int uptodown = 0x7f01002c;
        private anim() {}
    }
    public static final class attr {
        public static final int animDelay = 0x7f04003b;
        public static final int animDistance = 0x7f04003c;
        public static final int animDuration = 0x7f04003d;
        public static final int animInterpolator = 0x7f04003e;
        public static final int circleMargin = 0x7f0400cc;
        public static final int circleRadius = 0x7f0400cd;
        public static final int cornerRadius = 0x7f040137;
        public static final int reverseMask = 0x7f04038a;
        public static final int roundedCorners = 0x7f04038f;
        private attr() {}
    }
    public static final class color {
        public static final int bg_dialog_loading = 0x7f060021;
        public static final int color_bg_green = 0x7f060043;
        public static final int color_bottom_green = 0x7f060044;
        public static final int color_second_text = 0x7f060045;
        public static final int gnt_ad_green = 0x7f060097;
        public static final int gnt_bg = 0x7f060098;
        public static final int gnt_black = 0x7f060099;
        public static final int gnt_blue = 0x7f06009a;
        public static final int gnt_gray = 0x7f06009b;
        public static final int gnt_green = 0x7f06009c;
        public static final int gnt_outline = 0x7f06009d;
        public static final int gnt_red = 0x7f06009e;
        public static final int gnt_test_background_color = 0x7f06009f;
        public static final int gnt_test_background_color_2 = 0x7f0600a0;
        public static final int gnt_text_primary = 0x7f0600a1;
        public static final int gnt_text_secondary = 0x7f0600a2;
        public static final int gnt_text_tertiary = 0x7f0600a3;
        public static final int gnt_white = 0x7f0600a4;
        private color() {}
    }
    public static final class dimen {
        public static final int corner_native_ads = 0x7f070062;
        public static final int gnt_ad_indicator_bar_height = 0x7f0700b1;
        public static final int gnt_ad_indicator_bottom_margin = 0x7f0700b2;
        public static final int gnt_ad_indicator_height = 0x7f0700b3;
        public static final int gnt_ad_indicator_text_size = 0x7f0700b4;
        public static final int gnt_ad_indicator_top_margin = 0x7f0700b5;
        public static final int gnt_ad_indicator_width = 0x7f0700b6;
        public static final int gnt_default_margin = 0x7f0700b7;
        public static final int gnt_media_view_weight = 0x7f0700b8;
        public static final int gnt_medium_cta_button_height = 0x7f0700b9;
        public static final int gnt_medium_template_bottom_weight = 0x7f0700ba;
        public static final int gnt_medium_template_top_weight = 0x7f0700bb;
        public static final int gnt_no_margin = 0x7f0700bc;
        public static final int gnt_no_size = 0x7f0700bd;
        public static final int gnt_small_cta_button_height = 0x7f0700be;
        public static final int gnt_text_row_weight = 0x7f0700bf;
        public static final int gnt_text_size_large = 0x7f0700c0;
        public static final int gnt_text_size_small = 0x7f0700c1;
        public static final int margin_main_screen = 0x7f070171;
        public static final int padding_item_tab = 0x7f07026b;
        public static final int padding_shadow = 0x7f07026c;
        public static final int txt_large = 0x7f0706a4;
        private dimen() {}
    }
    public static final class drawable {
        public static final int ad_mark = 0x7f080057;
        public static final int bg_ad_btn_common = 0x7f080061;
        public static final int bg_native_ads = 0x7f080087;
        public static final int bg_text_view_ad = 0x7f080091;
        public static final int gnt_outline_shape = 0x7f0800f6;
        public static final int ic_background_bottom_sheet = 0x7f08010b;
        public static final int ic_bg_bottom_bar = 0x7f08010d;
        public static final int spinner = 0x7f0801e1;
        public static final int spinner_0 = 0x7f0801e2;
        public static final int spinner_1 = 0x7f0801e3;
        public static final int spinner_10 = 0x7f0801e4;
        public static final int spinner_11 = 0x7f0801e5;
        public static final int spinner_2 = 0x7f0801e6;
        public static final int spinner_3 = 0x7f0801e7;
        public static final int spinner_4 = 0x7f0801e8;
        public static final int spinner_5 = 0x7f0801e9;
        public static final int spinner_6 = 0x7f0801ea;
        public static final int spinner_7 = 0x7f0801eb;
        public static final int spinner_8 = 0x7f0801ec;
        public static final int spinner_9 = 0x7f0801ed;
        private drawable() {}
    }
    public static final class id {
        public static final int accelerate = 0x7f0a001d;
        public static final int accelerateDecelerate = 0x7f0a001e;
        public static final int ad_notification_view = 0x7f0a008a;
        public static final int anticipate = 0x7f0a009a;
        public static final int anticipateOvershoot = 0x7f0a009b;
        public static final int background = 0x7f0a00a5;
        public static final int body = 0x7f0a00ac;
        public static final int content = 0x7f0a00f4;
        public static final int cta = 0x7f0a00fe;
        public static final int decelerate = 0x7f0a0111;
        public static final int fragmentLayout = 0x7f0a015c;
        public static final int headline = 0x7f0a0190;
        public static final int icon = 0x7f0a0196;
        public static final int img_View = 0x7f0a0203;
        public static final int linear = 0x7f0a025b;
        public static final int media_view = 0x7f0a0289;
        public static final int message = 0x7f0a028a;
        public static final int middle = 0x7f0a028b;
        public static final int native_ad_view = 0x7f0a02ac;
        public static final int overshoot = 0x7f0a02cc;
        public static final int primary = 0x7f0a02e2;
        public static final int rating_bar = 0x7f0a02ed;
        public static final int row_two = 0x7f0a0320;
        public static final int secondary = 0x7f0a033b;
        public static final int shimmer = 0x7f0a0349;
        public static final int spinnerImageView = 0x7f0a035f;
        public static final int tv_title = 0x7f0a0422;
        private id() {}
    }
    public static final class layout {
        public static final int item_banner = 0x7f0d007f;
        public static final int item_bottom_navigation_view = 0x7f0d0080;
        public static final int item_native = 0x7f0d008d;
        public static final int native_small_layout = 0x7f0d00d5;
        public static final int progress_hud = 0x7f0d00e5;
        private layout() {}
    }
    public static final class style {
        public static final int BaseBottomSheetDialog = 0x7f140115;
        public static final int BottomSheet = 0x7f140116;
        public static final int BottomSheetDialogTheme = 0x7f140117;
        public static final int DialogAnimation = 0x7f14011b;
        public static final int DialogStyle = 0x7f14011c;
        public static final int NotHideDialog = 0x7f140133;
        public static final int TransparentBackground = 0x7f14030c;
        private style() {}
    }
    public static final class styleable {
        public static final int CirclesLoadingView_animDelay = 0;
        public static final int CirclesLoadingView_animDistance = 1;
        public static final int CirclesLoadingView_animDuration = 2;
        public static final int CirclesLoadingView_animInterpolator = 3;
        public static final int CirclesLoadingView_circleMargin = 4;
        public static final int CirclesLoadingView_circleRadius = 5;
        public static final int[] CirclesLoadingView = {
            0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e,
            0x7f0400cc, 0x7f0400cd
        };
        public static final int RoundedImageView_cornerRadius = 0;
        public static final int RoundedImageView_reverseMask = 1;
        public static final int RoundedImageView_roundedCorners = 2;
        public static final int[] RoundedImageView = {
            0x7f040137, 0x7f04038a, 0x7f04038f
        };
        private styleable() {}
    }
    public static final class xml {
        public static final int remote_config_default_test = 0x7f160005;
        public static final int remote_config_defaults = 0x7f160006;
        private xml() {}
    }
}
