package com.facebook.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130837543;
        public static final int adSizes = 2130837544;
        public static final int adUnitId = 2130837545;
        public static final int fastScrollEnabled = 2130837628;
        public static final int fastScrollHorizontalThumbDrawable = 2130837629;
        public static final int fastScrollHorizontalTrackDrawable = 2130837630;
        public static final int fastScrollVerticalThumbDrawable = 2130837631;
        public static final int fastScrollVerticalTrackDrawable = 2130837632;
        public static final int font = 2130837635;
        public static final int fontProviderAuthority = 2130837637;
        public static final int fontProviderCerts = 2130837638;
        public static final int fontProviderFetchStrategy = 2130837639;
        public static final int fontProviderFetchTimeout = 2130837640;
        public static final int fontProviderPackage = 2130837641;
        public static final int fontProviderQuery = 2130837642;
        public static final int fontStyle = 2130837643;
        public static final int fontWeight = 2130837644;
        public static final int layoutManager = 2130837662;
        public static final int reverseLayout = 2130837708;
        public static final int spanCount = 2130837721;
        public static final int stackFromEnd = 2130837727;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968688;
        public static final int notification_icon_bg_color = 2130968689;
        public static final int notification_material_background_media_default_color = 2130968690;
        public static final int primary_text_default_material_dark = 2130968701;
        public static final int ripple_material_light = 2130968706;
        public static final int secondary_text_default_material_dark = 2130968707;
        public static final int secondary_text_default_material_light = 2130968708;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034186;
        public static final int compat_button_inset_vertical_material = 2131034187;
        public static final int compat_button_padding_horizontal_material = 2131034188;
        public static final int compat_button_padding_vertical_material = 2131034189;
        public static final int compat_control_corner_material = 2131034190;
        public static final int fastscroll_default_thickness = 2131034288;
        public static final int fastscroll_margin = 2131034289;
        public static final int fastscroll_minimum_range = 2131034290;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034407;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034408;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034409;
        public static final int notification_action_icon_size = 2131034417;
        public static final int notification_action_text_size = 2131034418;
        public static final int notification_big_circle_margin = 2131034422;
        public static final int notification_content_margin_start = 2131034425;
        public static final int notification_large_icon_height = 2131034426;
        public static final int notification_large_icon_width = 2131034427;
        public static final int notification_main_column_padding_top = 2131034428;
        public static final int notification_media_narrow_margin = 2131034429;
        public static final int notification_right_icon_size = 2131034430;
        public static final int notification_right_side_padding_top = 2131034431;
        public static final int notification_small_icon_background_padding = 2131034432;
        public static final int notification_small_icon_size_as_large = 2131034433;
        public static final int notification_subtext_size = 2131034434;
        public static final int notification_top_pad = 2131034435;
        public static final int notification_top_pad_large_text = 2131034436;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099816;
        public static final int notification_bg = 2131099817;
        public static final int notification_bg_low = 2131099818;
        public static final int notification_bg_low_normal = 2131099819;
        public static final int notification_bg_low_pressed = 2131099820;
        public static final int notification_bg_normal = 2131099821;
        public static final int notification_bg_normal_pressed = 2131099822;
        public static final int notification_icon_background = 2131099824;
        public static final int notification_template_icon_bg = 2131099825;
        public static final int notification_template_icon_low_bg = 2131099826;
        public static final int notification_tile_bg = 2131099827;
        public static final int notify_panel_notification_icon_bg = 2131099828;
    }

    public static final class id {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165218;
        public static final int blocking = 2131165221;
        public static final int button = 2131165225;
        public static final int cancel_action = 2131165228;
        public static final int chronometer = 2131165230;
        public static final int end_padder = 2131165251;
        public static final int forever = 2131165257;
        public static final int icon = 2131165262;
        public static final int icon_group = 2131165263;
        public static final int info = 2131165266;
        public static final int italic = 2131165267;
        public static final int item_touch_helper_previous_elevation = 2131165268;
        public static final int line1 = 2131165275;
        public static final int line3 = 2131165276;
        public static final int media_actions = 2131165282;
        public static final int none = 2131165290;
        public static final int normal = 2131165291;
        public static final int notification_background = 2131165292;
        public static final int notification_main_column = 2131165293;
        public static final int notification_main_column_container = 2131165294;
        public static final int radio = 2131165300;
        public static final int right_icon = 2131165308;
        public static final int right_side = 2131165309;
        public static final int status_bar_latest_event_content = 2131165345;
        public static final int text = 2131165349;
        public static final int text2 = 2131165350;
        public static final int time = 2131165355;
        public static final int title = 2131165356;
        public static final int wrap_content = 2131165372;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        public static final int notification_action = 2131296303;
        public static final int notification_action_tombstone = 2131296304;
        public static final int notification_media_action = 2131296305;
        public static final int notification_media_cancel_action = 2131296306;
        public static final int notification_template_big_media = 2131296307;
        public static final int notification_template_big_media_custom = 2131296308;
        public static final int notification_template_big_media_narrow = 2131296309;
        public static final int notification_template_big_media_narrow_custom = 2131296310;
        public static final int notification_template_custom_big = 2131296311;
        public static final int notification_template_icon_group = 2131296312;
        public static final int notification_template_lines_media = 2131296313;
        public static final int notification_template_media = 2131296314;
        public static final int notification_template_media_custom = 2131296315;
        public static final int notification_template_part_chronometer = 2131296316;
        public static final int notification_template_part_time = 2131296317;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131361830;
        public static final int status_bar_notification_info_overflow = 2131361859;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131427582;
        public static final int TextAppearance_Compat_Notification_Info = 2131427583;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427584;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427585;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427586;
        public static final int TextAppearance_Compat_Notification_Media = 2131427587;
        public static final int TextAppearance_Compat_Notification_Time = 2131427588;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427589;
        public static final int TextAppearance_Compat_Notification_Title = 2131427590;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427591;
        public static final int Theme_IAPTheme = 2131427616;
        public static final int Widget_Compat_NotificationActionContainer = 2131427699;
        public static final int Widget_Compat_NotificationActionText = 2131427700;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130837543, 2130837544, 2130837545};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {2130837637, 2130837638, 2130837639, 2130837640, 2130837641, 2130837642};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {2130837635, 2130837643, 2130837644};
        public static final int[] RecyclerView = {16842948, 16842993, 2130837628, 2130837629, 2130837630, 2130837631, 2130837632, 2130837662, 2130837708, 2130837721, 2130837727};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }
}
