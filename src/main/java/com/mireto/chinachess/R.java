package com.mireto.chinachess;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int font = 0x7f010003;
		public static final int fontProviderAuthority = 0x7f010004;
		public static final int fontProviderCerts = 0x7f010005;
		public static final int fontProviderFetchStrategy = 0x7f010006;
		public static final int fontProviderFetchTimeout = 0x7f010007;
		public static final int fontProviderPackage = 0x7f010008;
		public static final int fontProviderQuery = 0x7f010009;
		public static final int fontStyle = 0x7f01000a;
		public static final int fontWeight = 0x7f01000b;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f020000;
	}

	public static final class color {
		public static final int notification_action_color_filter = 0x7f030000; // int
		public static final int notification_icon_bg_color = 0x7f030001; // int
		public static final int notification_material_background_media_default_color = 0x7f030002;
														// int
		public static final int primary_text_default_material_dark = 0x7f030003;
														// int
		public static final int ripple_material_light = 0x7f030004; // int
		public static final int secondary_text_default_material_dark = 0x7f030005;
														// int
		public static final int secondary_text_default_material_light = 0x7f030006;
														// int
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f040000;
														// dimension
		public static final int compat_button_inset_vertical_material = 0x7f040001;
														// dimension
		public static final int compat_button_padding_horizontal_material = 0x7f040002;
														// dimension
		public static final int compat_button_padding_vertical_material = 0x7f040003;
														// dimension
		public static final int compat_control_corner_material = 0x7f040004; // dimension
		public static final int notification_action_icon_size = 0x7f040005; // dimension
		public static final int notification_action_text_size = 0x7f040006; // dimension
		public static final int notification_big_circle_margin = 0x7f040007; // dimension
		public static final int notification_content_margin_start = 0x7f040008;
														// dimension
		public static final int notification_large_icon_height = 0x7f040009; // dimension
		public static final int notification_large_icon_width = 0x7f04000a; // dimension
		public static final int notification_main_column_padding_top = 0x7f04000b;
														// dimension
		public static final int notification_media_narrow_margin = 0x7f04000c;
														// dimension
		public static final int notification_right_icon_size = 0x7f04000d; // dimension
		public static final int notification_right_side_padding_top = 0x7f04000e;
														// dimension
		public static final int notification_small_icon_background_padding = 0x7f04000f;
														// dimension
		public static final int notification_small_icon_size_as_large = 0x7f040010;
														// dimension
		public static final int notification_subtext_size = 0x7f040011; // dimension
		public static final int notification_top_pad = 0x7f040012; // dimension
		public static final int notification_top_pad_large_text = 0x7f040013;
														// dimension
	}

	public static final class drawable {
		public static final int icon = 0x7f050000;
		public static final int ipod_bg = 0x7f050001;
		public static final int notification_action_background = 0x7f050002;
														// drawable
		public static final int notification_bg = 0x7f050003; // drawable
		public static final int notification_bg_low = 0x7f050004; // drawable
		public static final int notification_bg_low_normal = 0x7f050005;
														// drawable
		public static final int notification_bg_low_pressed = 0x7f050006;
														// drawable
		public static final int notification_bg_normal = 0x7f050007; // drawable
		public static final int notification_bg_normal_pressed = 0x7f050008;
														// drawable
		public static final int notification_icon_background = 0x7f050009;
														// drawable
		public static final int notification_template_icon_bg = 0x7f05000a;
														// drawable
		public static final int notification_template_icon_low_bg = 0x7f05000b;
														// drawable
		public static final int notification_tile_bg = 0x7f05000c; // drawable
		public static final int notify_panel_notification_icon_bg = 0x7f05000d;
														// drawable
	}

	public static final class id {
		public static final int action0 = 0x7f060000; // id
		public static final int action_container = 0x7f060001; // id
		public static final int action_divider = 0x7f060002; // id
		public static final int action_image = 0x7f060003; // id
		public static final int action_text = 0x7f060004; // id
		public static final int actions = 0x7f060005; // id
		public static final int async = 0x7f060006; // id
		public static final int blocking = 0x7f060007; // id
		public static final int cancel_action = 0x7f060008; // id
		public static final int chronometer = 0x7f060009; // id
		public static final int close = 0x7f06000a; // id
		public static final int end_padder = 0x7f06000b; // id
		public static final int forever = 0x7f06000c; // id
		public static final int icon = 0x7f06000d; // id
		public static final int icon_group = 0x7f06000e; // id
		public static final int info = 0x7f06000f; // id
		public static final int italic = 0x7f060010; // id
		public static final int line1 = 0x7f060011; // id
		public static final int line3 = 0x7f060012; // id
		public static final int mainLayout = 0x7f060013; // id
		public static final int media_actions = 0x7f060014; // id
		public static final int normal = 0x7f060015; // id
		public static final int notification_background = 0x7f060016; // id
		public static final int notification_main_column = 0x7f060017; // id
		public static final int notification_main_column_container = 0x7f060018;
														// id
		public static final int report = 0x7f060019; // id
		public static final int right_icon = 0x7f06001a; // id
		public static final int right_side = 0x7f06001b; // id
		public static final int status_bar_latest_event_content = 0x7f06001c;
														// id
		public static final int text = 0x7f06001d; // id
		public static final int text2 = 0x7f06001e; // id
		public static final int time = 0x7f06001f; // id
		public static final int title = 0x7f060020; // id
		public static final int txtView = 0x7f060021; // id
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f070000; // integer
		public static final int google_play_services_version = 0x7f070001;
														// integer
		public static final int status_bar_notification_info_maxnum = 0x7f070002;
														// integer
	}

	public static final class layout {
		public static final int crashhandler = 0x7f080000; // layout
		public static final int notification_action = 0x7f080001; // layout
		public static final int notification_action_tombstone = 0x7f080002; // layout
		public static final int notification_media_action = 0x7f080003; // layout
		public static final int notification_media_cancel_action = 0x7f080004;
														// layout
		public static final int notification_template_big_media = 0x7f080005;
														// layout
		public static final int notification_template_big_media_custom = 0x7f080006;
														// layout
		public static final int notification_template_big_media_narrow = 0x7f080007;
														// layout
		public static final int notification_template_big_media_narrow_custom = 0x7f080008;
														// layout
		public static final int notification_template_custom_big = 0x7f080009;
														// layout
		public static final int notification_template_icon_group = 0x7f08000a;
														// layout
		public static final int notification_template_lines_media = 0x7f08000b;
														// layout
		public static final int notification_template_media = 0x7f08000c; // layout
		public static final int notification_template_media_custom = 0x7f08000d;
														// layout
		public static final int notification_template_part_chronometer = 0x7f08000e;
														// layout
		public static final int notification_template_part_time = 0x7f08000f;
														// layout
	}

	public static final class string {
		public static final int action_settings = 0x7f090000; // string
		public static final int ad_unit_id = 0x7f090001; // string
		public static final int app_name = 0x7f090002; // string
		public static final int author_email = 0x7f090003; // string
		public static final int close = 0x7f090004; // string
		public static final int common_google_play_services_unknown_issue = 0x7f090005;
														// string
		public static final int crash_toast_text = 0x7f090006; // string
		public static final int crashed = 0x7f090007; // string
		public static final int crashtitle = 0x7f090008; // string
		public static final int get_log_failed = 0x7f090009; // string
		public static final int getting_log = 0x7f09000a; // string
		public static final int hello_world = 0x7f09000b; // string
		public static final int report = 0x7f09000c; // string
		public static final int s1 = 0x7f09000d; // string
		public static final int s2 = 0x7f09000e; // string
		public static final int s3 = 0x7f09000f; // string
		public static final int s4 = 0x7f090010; // string
		public static final int s5 = 0x7f090011; // string
		public static final int s6 = 0x7f090012; // string
		public static final int s7 = 0x7f090013; // string
		public static final int starting_report = 0x7f090014; // string
		public static final int status_bar_notification_info_overflow = 0x7f090015;
														// string
		public static final int uri_crash_native = 0x7f090016; // string
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 0x7f0a0000;
														// style
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0a0001;
														// style
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0a0002;
														// style
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0a0003;
														// style
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0a0004;
														// style
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0a0005;
														// style
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0a0006;
														// style
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0a0007;
														// style
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0a0008;
														// style
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0a0009;
														// style
		public static final int Theme_AppStartLoad = 0x7f0a000a; // style
		public static final int Theme_IAPTheme = 0x7f0a000b; // style
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0a000c;
														// style
		public static final int Widget_Compat_NotificationActionText = 0x7f0a000d;
														// style
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001,
				0x7f010002 };
		public static final int AdsAttrs_adSize = 0; // int
		public static final int AdsAttrs_adSizes = 1; // int
		public static final int AdsAttrs_adUnitId = 2; // int
		public static final int[] FontFamily = { 0x7f010004, 0x7f010005,
				0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009 };
		public static final int FontFamily_fontProviderAuthority = 0; // int
		public static final int FontFamily_fontProviderCerts = 1; // int
		public static final int FontFamily_fontProviderFetchStrategy = 2; // int
		public static final int FontFamily_fontProviderFetchTimeout = 3; // int
		public static final int FontFamily_fontProviderPackage = 4; // int
		public static final int FontFamily_fontProviderQuery = 5; // int
		public static final int[] FontFamilyFont = { 0x7f010003, 0x7f01000a,
				0x7f01000b };
		public static final int FontFamilyFont_font = 0; // int
		public static final int FontFamilyFont_fontStyle = 1; // int
		public static final int FontFamilyFont_fontWeight = 2; // int
	}

	public static final class xml {
		public static final int bd_file_paths = 0x7f0c0000; // xml
		public static final int file_paths = 0x7f0c0001; // xml
		public static final int gdt_file_path = 0x7f0c0002; // xml
	}
}
