package unnamed;

/**
 * Constant holder only, and abstract so it is never instantiated. Each value is an Android
 * resource id: the top byte 0x7f is the app package, the next byte 0x0a is the resource type, and
 * the low 16 bits are the entry index. For example, 0x7f0a001b has entry 0x001b.
 */
public abstract class ResourceIds {
	
	/**
	 * The values must match the app's generated resource table. Views and tags are looked up by
	 * these numbers, so changing a number breaks lookups even when the name stays the same.
	 */
	public static final int accessibility_action_clickable_span = 0x7f0a001b;

	public static final int accessibility_custom_action_0 = 0x7f0a001c;

	public static final int accessibility_custom_action_1 = 0x7f0a001d;

	/**
	 * Entries are numbered in string order of their names, not numeric order. That is why _10
	 * through _19 sit between _1 and _2.
	 */
	public static final int accessibility_custom_action_10 = 0x7f0a001e;

	public static final int accessibility_custom_action_11 = 0x7f0a001f;

	public static final int accessibility_custom_action_12 = 0x7f0a0020;

	public static final int accessibility_custom_action_13 = 0x7f0a0021;

	public static final int accessibility_custom_action_14 = 0x7f0a0022;

	public static final int accessibility_custom_action_15 = 0x7f0a0023;

	public static final int accessibility_custom_action_16 = 0x7f0a0024;

	public static final int accessibility_custom_action_17 = 0x7f0a0025;

	public static final int accessibility_custom_action_18 = 0x7f0a0026;

	public static final int accessibility_custom_action_19 = 0x7f0a0027;

	public static final int accessibility_custom_action_2 = 0x7f0a0028;

	public static final int accessibility_custom_action_20 = 0x7f0a0029;

	public static final int accessibility_custom_action_21 = 0x7f0a002a;

	public static final int accessibility_custom_action_22 = 0x7f0a002b;

	public static final int accessibility_custom_action_23 = 0x7f0a002c;

	public static final int accessibility_custom_action_24 = 0x7f0a002d;

	public static final int accessibility_custom_action_25 = 0x7f0a002e;

	public static final int accessibility_custom_action_26 = 0x7f0a002f;

	public static final int accessibility_custom_action_27 = 0x7f0a0030;

	public static final int accessibility_custom_action_28 = 0x7f0a0031;

	public static final int accessibility_custom_action_29 = 0x7f0a0032;

	public static final int accessibility_custom_action_3 = 0x7f0a0033;

	public static final int accessibility_custom_action_30 = 0x7f0a0034;

	public static final int accessibility_custom_action_31 = 0x7f0a0035;

	public static final int accessibility_custom_action_4 = 0x7f0a0036;

	public static final int accessibility_custom_action_5 = 0x7f0a0037;

	public static final int accessibility_custom_action_6 = 0x7f0a0038;

	public static final int accessibility_custom_action_7 = 0x7f0a0039;

	public static final int accessibility_custom_action_8 = 0x7f0a003a;

	public static final int accessibility_custom_action_9 = 0x7f0a003b;

	/**
	 * Indices are not contiguous from here on. Any gap belongs to an id that is not listed here,
	 * so do not fill gaps by hand.
	 */
	public static final int action_container = 0x7f0a0047;

	public static final int action_divider = 0x7f0a0049;

	public static final int action_image = 0x7f0a004b;

	public static final int action_text = 0x7f0a0052;

	public static final int actions = 0x7f0a0053;

	public static final int async = 0x7f0a0099;

	public static final int blocking = 0x7f0a00b7;

	public static final int centerCrop = 0x7f0a00f7;

	public static final int chronometer = 0x7f0a012c;

	public static final int dialog_button = 0x7f0a01da;

	public static final int fitCenter = 0x7f0a0294;

	public static final int fitXY = 0x7f0a0298;

	public static final int forever = 0x7f0a02a0;

	public static final int fragment_container_view_tag = 0x7f0a02a2;

	public static final int icon = 0x7f0a0312;

	public static final int icon_group = 0x7f0a0322;

	public static final int info = 0x7f0a0343;

	public static final int italic = 0x7f0a034d;

	public static final int line1 = 0x7f0a03f9;

	public static final int line3 = 0x7f0a03fa;

	public static final int normal = 0x7f0a0468;

	public static final int notification_background = 0x7f0a0472;

	public static final int notification_main_column = 0x7f0a0473;

	public static final int notification_main_column_container = 0x7f0a0474;

	public static final int right_icon = 0x7f0a0521;

	public static final int right_side = 0x7f0a0523;

	/**
	 * The tag_* and *_view_tag ids are keys for View.setTag(int, Object). They must be unique
	 * within the app.
	 */
	public static final int special_effects_controller_view_tag = 0x7f0a059d;

	public static final int tag_accessibility_actions = 0x7f0a05f4;

	public static final int tag_accessibility_clickable_spans = 0x7f0a05f5;

	public static final int tag_accessibility_heading = 0x7f0a05f6;

	public static final int tag_accessibility_pane_title = 0x7f0a05f7;

	public static final int tag_on_apply_window_listener = 0x7f0a05f8;

	public static final int tag_on_receive_content_listener = 0x7f0a05f9;

	public static final int tag_on_receive_content_mime_types = 0x7f0a05fa;

	public static final int tag_screen_reader_focusable = 0x7f0a05fb;

	public static final int tag_state_description = 0x7f0a05fc;

	public static final int tag_transition_group = 0x7f0a05fd;

	public static final int tag_unhandled_key_event_manager = 0x7f0a05fe;

	public static final int tag_unhandled_key_listeners = 0x7f0a05ff;

	public static final int tag_window_insets_animation_callback = 0x7f0a0600;

	public static final int text = 0x7f0a060d;

	public static final int text2 = 0x7f0a060e;

	public static final int time = 0x7f0a063c;

	public static final int title = 0x7f0a063d;

	public static final int view_tree_lifecycle_owner = 0x7f0a070f;

	public static final int view_tree_saved_state_registry_owner = 0x7f0a0711;

	public static final int view_tree_view_model_store_owner = 0x7f0a0712;

	public static final int visible_removing_fragment_view_tag = 0x7f0a0714;

	public static final int zxing_back_button = 0x7f0a0728;

	public static final int zxing_barcode_scanner = 0x7f0a0729;

	public static final int zxing_barcode_surface = 0x7f0a072a;

	public static final int zxing_camera_closed = 0x7f0a072b;

	public static final int zxing_camera_error = 0x7f0a072c;

	public static final int zxing_decode = 0x7f0a072d;

	public static final int zxing_decode_failed = 0x7f0a072e;

	public static final int zxing_decode_succeeded = 0x7f0a072f;

	public static final int zxing_possible_result_points = 0x7f0a0730;

	public static final int zxing_preview_failed = 0x7f0a0731;

	/**
	 * The name is kept exactly as spelled, since lookups by name must match the resource name.
	 */
	public static final int zxing_prewiew_size_ready = 0x7f0a0732;

	public static final int zxing_status_view = 0x7f0a0733;

	public static final int zxing_viewfinder_view = 0x7f0a0734;
}
