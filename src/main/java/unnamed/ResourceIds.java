package unnamed;

/**
 * Constant holder only, and abstract so it is never instantiated. Each value is the id
 * resource of that name, read from the owning library's generated R.
 */
public abstract class ResourceIds {
	
	/**
	 * The values must match the app's generated resource table. Views and tags are looked up by
	 * these numbers, so changing a number breaks lookups even when the name stays the same.
	 */
	public static final int accessibility_action_clickable_span = androidx.core.R.id.accessibility_action_clickable_span;

	public static final int accessibility_custom_action_0 = androidx.core.R.id.accessibility_custom_action_0;

	public static final int accessibility_custom_action_1 = androidx.core.R.id.accessibility_custom_action_1;

	/**
	 * Entries are numbered in string order of their names, not numeric order. That is why _10
	 * through _19 sit between _1 and _2.
	 */
	public static final int accessibility_custom_action_10 = androidx.core.R.id.accessibility_custom_action_10;

	public static final int accessibility_custom_action_11 = androidx.core.R.id.accessibility_custom_action_11;

	public static final int accessibility_custom_action_12 = androidx.core.R.id.accessibility_custom_action_12;

	public static final int accessibility_custom_action_13 = androidx.core.R.id.accessibility_custom_action_13;

	public static final int accessibility_custom_action_14 = androidx.core.R.id.accessibility_custom_action_14;

	public static final int accessibility_custom_action_15 = androidx.core.R.id.accessibility_custom_action_15;

	public static final int accessibility_custom_action_16 = androidx.core.R.id.accessibility_custom_action_16;

	public static final int accessibility_custom_action_17 = androidx.core.R.id.accessibility_custom_action_17;

	public static final int accessibility_custom_action_18 = androidx.core.R.id.accessibility_custom_action_18;

	public static final int accessibility_custom_action_19 = androidx.core.R.id.accessibility_custom_action_19;

	public static final int accessibility_custom_action_2 = androidx.core.R.id.accessibility_custom_action_2;

	public static final int accessibility_custom_action_20 = androidx.core.R.id.accessibility_custom_action_20;

	public static final int accessibility_custom_action_21 = androidx.core.R.id.accessibility_custom_action_21;

	public static final int accessibility_custom_action_22 = androidx.core.R.id.accessibility_custom_action_22;

	public static final int accessibility_custom_action_23 = androidx.core.R.id.accessibility_custom_action_23;

	public static final int accessibility_custom_action_24 = androidx.core.R.id.accessibility_custom_action_24;

	public static final int accessibility_custom_action_25 = androidx.core.R.id.accessibility_custom_action_25;

	public static final int accessibility_custom_action_26 = androidx.core.R.id.accessibility_custom_action_26;

	public static final int accessibility_custom_action_27 = androidx.core.R.id.accessibility_custom_action_27;

	public static final int accessibility_custom_action_28 = androidx.core.R.id.accessibility_custom_action_28;

	public static final int accessibility_custom_action_29 = androidx.core.R.id.accessibility_custom_action_29;

	public static final int accessibility_custom_action_3 = androidx.core.R.id.accessibility_custom_action_3;

	public static final int accessibility_custom_action_30 = androidx.core.R.id.accessibility_custom_action_30;

	public static final int accessibility_custom_action_31 = androidx.core.R.id.accessibility_custom_action_31;

	public static final int accessibility_custom_action_4 = androidx.core.R.id.accessibility_custom_action_4;

	public static final int accessibility_custom_action_5 = androidx.core.R.id.accessibility_custom_action_5;

	public static final int accessibility_custom_action_6 = androidx.core.R.id.accessibility_custom_action_6;

	public static final int accessibility_custom_action_7 = androidx.core.R.id.accessibility_custom_action_7;

	public static final int accessibility_custom_action_8 = androidx.core.R.id.accessibility_custom_action_8;

	public static final int accessibility_custom_action_9 = androidx.core.R.id.accessibility_custom_action_9;

	/**
	 * Indices are not contiguous from here on. Any gap belongs to an id that is not listed here,
	 * so do not fill gaps by hand.
	 */
	public static final int action_container = androidx.core.R.id.action_container;

	public static final int action_divider = androidx.core.R.id.action_divider;

	public static final int action_image = androidx.core.R.id.action_image;

	public static final int action_text = androidx.core.R.id.action_text;

	public static final int actions = androidx.core.R.id.actions;

	public static final int async = androidx.core.R.id.async;

	public static final int blocking = androidx.core.R.id.blocking;

	public static final int centerCrop = com.google.zxing.client.android.R.id.centerCrop;

	public static final int chronometer = androidx.core.R.id.chronometer;

	public static final int dialog_button = androidx.appcompat.R.id.dialog_button;

	public static final int fitCenter = com.google.zxing.client.android.R.id.fitCenter;

	public static final int fitXY = com.google.zxing.client.android.R.id.fitXY;

	public static final int forever = androidx.core.R.id.forever;

	public static final int fragment_container_view_tag = androidx.fragment.R.id.fragment_container_view_tag;

	public static final int icon = androidx.core.R.id.icon;

	public static final int icon_group = androidx.core.R.id.icon_group;

	public static final int info = androidx.core.R.id.info;

	public static final int italic = androidx.core.R.id.italic;

	public static final int line1 = androidx.core.R.id.line1;

	public static final int line3 = androidx.core.R.id.line3;

	public static final int normal = androidx.core.R.id.normal;

	public static final int notification_background = androidx.core.R.id.notification_background;

	public static final int notification_main_column = androidx.core.R.id.notification_main_column;

	public static final int notification_main_column_container = androidx.core.R.id.notification_main_column_container;

	public static final int right_icon = androidx.core.R.id.right_icon;

	public static final int right_side = androidx.core.R.id.right_side;

	/**
	 * The tag_* and *_view_tag ids are keys for View.setTag(int, Object). They must be unique
	 * within the app.
	 */
	public static final int special_effects_controller_view_tag = androidx.fragment.R.id.special_effects_controller_view_tag;

	public static final int tag_accessibility_actions = androidx.core.R.id.tag_accessibility_actions;

	public static final int tag_accessibility_clickable_spans = androidx.core.R.id.tag_accessibility_clickable_spans;

	public static final int tag_accessibility_heading = androidx.core.R.id.tag_accessibility_heading;

	public static final int tag_accessibility_pane_title = androidx.core.R.id.tag_accessibility_pane_title;

	public static final int tag_on_apply_window_listener = androidx.core.R.id.tag_on_apply_window_listener;

	public static final int tag_on_receive_content_listener = androidx.core.R.id.tag_on_receive_content_listener;

	public static final int tag_on_receive_content_mime_types = androidx.core.R.id.tag_on_receive_content_mime_types;

	public static final int tag_screen_reader_focusable = androidx.core.R.id.tag_screen_reader_focusable;

	public static final int tag_state_description = androidx.core.R.id.tag_state_description;

	public static final int tag_transition_group = androidx.core.R.id.tag_transition_group;

	public static final int tag_unhandled_key_event_manager = androidx.core.R.id.tag_unhandled_key_event_manager;

	public static final int tag_unhandled_key_listeners = androidx.core.R.id.tag_unhandled_key_listeners;

	public static final int tag_window_insets_animation_callback = androidx.core.R.id.tag_window_insets_animation_callback;

	public static final int text = androidx.core.R.id.text;

	public static final int text2 = androidx.core.R.id.text2;

	public static final int time = androidx.core.R.id.time;

	public static final int title = androidx.core.R.id.title;

	public static final int view_tree_lifecycle_owner = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner;

	public static final int view_tree_saved_state_registry_owner = androidx.savedstate.R.id.view_tree_saved_state_registry_owner;

	public static final int view_tree_view_model_store_owner = androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner;

	public static final int visible_removing_fragment_view_tag = androidx.fragment.R.id.visible_removing_fragment_view_tag;

	public static final int zxing_back_button = com.google.zxing.client.android.R.id.zxing_back_button;

	public static final int zxing_barcode_scanner = com.google.zxing.client.android.R.id.zxing_barcode_scanner;

	public static final int zxing_barcode_surface = com.google.zxing.client.android.R.id.zxing_barcode_surface;

	public static final int zxing_camera_closed = com.google.zxing.client.android.R.id.zxing_camera_closed;

	public static final int zxing_camera_error = com.google.zxing.client.android.R.id.zxing_camera_error;

	public static final int zxing_decode = com.google.zxing.client.android.R.id.zxing_decode;

	public static final int zxing_decode_failed = com.google.zxing.client.android.R.id.zxing_decode_failed;

	public static final int zxing_decode_succeeded = com.google.zxing.client.android.R.id.zxing_decode_succeeded;

	public static final int zxing_possible_result_points = com.google.zxing.client.android.R.id.zxing_possible_result_points;

	public static final int zxing_preview_failed = com.google.zxing.client.android.R.id.zxing_preview_failed;

	/**
	 * The name is kept exactly as spelled, since lookups by name must match the resource name.
	 */
	public static final int zxing_prewiew_size_ready = com.google.zxing.client.android.R.id.zxing_prewiew_size_ready;

	public static final int zxing_status_view = com.google.zxing.client.android.R.id.zxing_status_view;

	public static final int zxing_viewfinder_view = com.google.zxing.client.android.R.id.zxing_viewfinder_view;
}
