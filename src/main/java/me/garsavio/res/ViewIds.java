package me.garsavio.res;

/** View resource IDs. */
public final class ViewIds {

    /** View resource <code>id/action_bar</code> ID. */
    public static final int action_bar = 0x7f090034;
    /** View resource <code>id/action_bar_activity_content</code> ID. */
    public static final int action_bar_activity_content = 0x7f09002a;
    /** View resource <code>id/action_bar_container</code> ID. */
    public static final int action_bar_container = 0x7f090033;
    /** View resource <code>id/action_bar_overlay_layout</code> ID. */
    public static final int action_bar_overlay_layout = 0x7f090037;
    /** View resource <code>id/action_bar_root</code> ID. */
    public static final int action_bar_root = 0x7f090032;
    /** View resource <code>id/action_bar_subtitle</code> ID. */
    public static final int action_bar_subtitle = 0x7f09003b;
    /** View resource <code>id/action_bar_title</code> ID. */
    public static final int action_bar_title = 0x7f09003a;
    /** View resource <code>id/action_context_bar</code> ID. */
    public static final int action_context_bar = 0x7f090035;
    /** View resource <code>id/action_menu_divider</code> ID. */
    public static final int action_menu_divider = 0x7f09002b;
    /** View resource <code>id/action_menu_presenter</code> ID. */
    public static final int action_menu_presenter = 0x7f09002c;
    /** View resource <code>id/action_mode_bar</code> ID. */
    public static final int action_mode_bar = 0x7f090049;
    /** View resource <code>id/action_mode_bar_stub</code> ID. */
    public static final int action_mode_bar_stub = 0x7f090048;
    /** View resource <code>id/action_mode_close_button</code> ID. */
    public static final int action_mode_close_button = 0x7f09003c;
    /** View resource <code>id/activity_chooser_view_content</code> ID. */
    public static final int activity_chooser_view_content = 0x7f09003d;
    /** View resource <code>id/always</code> ID. */
    public static final int always = 0x7f090022;
    /** View resource <code>id/beginning</code> ID. */
    public static final int beginning = 0x7f09001e;
    /** View resource <code>id/checkbox</code> ID. */
    public static final int checkbox = 0x7f090045;
    /** View resource <code>id/collapseActionView</code> ID. */
    public static final int collapseActionView = 0x7f090024;
    /** View resource <code>id/default_activity_button</code> ID. */
    public static final int default_activity_button = 0x7f090040;
    /** View resource <code>id/dialog</code> ID. */
    public static final int dialog = 0x7f090028;
    /** View resource <code>id/disableHome</code> ID. */
    public static final int disableHome = 0x7f090008;
    /** View resource <code>id/dropdown</code> ID. */
    public static final int dropdown = 0x7f090029;
    /** View resource <code>id/edit_query</code> ID. */
    public static final int edit_query = 0x7f090050;
    /** View resource <code>id/end</code> ID. */
    public static final int end = 0x7f09001a;
    /** View resource <code>id/expand_activities_button</code> ID. */
    public static final int expand_activities_button = 0x7f09003e;
    /** View resource <code>id/expanded_menu</code> ID. */
    public static final int expanded_menu = 0x7f090044;
    /** View resource <code>id/home</code> ID. */
    public static final int home = 0x7f09002d;
    /** View resource <code>id/homeAsUp</code> ID. */
    public static final int homeAsUp = 0x7f090005;
    /** View resource <code>id/icon</code> ID. */
    public static final int icon = 0x7f090042;
    /** View resource <code>id/ifRoom</code> ID. */
    public static final int ifRoom = 0x7f090021;
    /** View resource <code>id/image</code> ID. */
    public static final int image = 0x7f09003f;
    /** View resource <code>id/left_icon</code> ID. */
    public static final int left_icon = 0x7f09004b;
    /** View resource <code>id/listMode</code> ID. */
    public static final int listMode = 0x7f090001;
    /** View resource <code>id/list_item</code> ID. */
    public static final int list_item = 0x7f090041;
    /** View resource <code>id/middle</code> ID. */
    public static final int middle = 0x7f09001f;
    /** View resource <code>id/never</code> ID. */
    public static final int never = 0x7f090020;
    /** View resource <code>id/none</code> ID. */
    public static final int none = 0x7f09001d;
    /** View resource <code>id/normal</code> ID. */
    public static final int normal = 0x7f090000;
    /** View resource <code>id/progress_circular</code> ID. */
    public static final int progress_circular = 0x7f09004e;
    /** View resource <code>id/progress_horizontal</code> ID. */
    public static final int progress_horizontal = 0x7f09004f;
    /** View resource <code>id/radio</code> ID. */
    public static final int radio = 0x7f090047;
    /** View resource <code>id/right_container</code> ID. */
    public static final int right_container = 0x7f09004c;
    /** View resource <code>id/right_icon</code> ID. */
    public static final int right_icon = 0x7f09004d;
    /** View resource <code>id/search_badge</code> ID. */
    public static final int search_badge = 0x7f090052;
    /** View resource <code>id/search_bar</code> ID. */
    public static final int search_bar = 0x7f090051;
    /** View resource <code>id/search_button</code> ID. */
    public static final int search_button = 0x7f090053;
    /** View resource <code>id/search_close_btn</code> ID. */
    public static final int search_close_btn = 0x7f090058;
    /** View resource <code>id/search_edit_frame</code> ID. */
    public static final int search_edit_frame = 0x7f090054;
    /** View resource <code>id/search_go_btn</code> ID. */
    public static final int search_go_btn = 0x7f09005a;
    /** View resource <code>id/search_mag_icon</code> ID. */
    public static final int search_mag_icon = 0x7f090055;
    /** View resource <code>id/search_plate</code> ID. */
    public static final int search_plate = 0x7f090056;
    /** View resource <code>id/search_src_text</code> ID. */
    public static final int search_src_text = 0x7f090057;
    /** View resource <code>id/search_voice_btn</code> ID. */
    public static final int search_voice_btn = 0x7f09005b;
    /** View resource <code>id/shortcut</code> ID. */
    public static final int shortcut = 0x7f090046;
    /** View resource <code>id/showCustom</code> ID. */
    public static final int showCustom = 0x7f090007;
    /** View resource <code>id/showHome</code> ID. */
    public static final int showHome = 0x7f090004;
    /** View resource <code>id/showTitle</code> ID. */
    public static final int showTitle = 0x7f090006;
    /** View resource <code>id/split_action_bar</code> ID. */
    public static final int split_action_bar = 0x7f090036;
    /** View resource <code>id/submit_area</code> ID. */
    public static final int submit_area = 0x7f090059;
    /** View resource <code>id/tabMode</code> ID. */
    public static final int tabMode = 0x7f090002;
    /** View resource <code>id/title</code> ID. */
    public static final int title = 0x7f090043;
    /** View resource <code>id/title_container</code> ID. */
    public static final int title_container = 0x7f09004a;
    /** View resource <code>id/top_action_bar</code> ID. */
    public static final int top_action_bar = 0x7f090038;
    /** View resource <code>id/up</code> ID. */
    public static final int up = 0x7f090039;
    /** View resource <code>id/useLogo</code> ID. */
    public static final int useLogo = 0x7f090003;
    /** View resource <code>id/withText</code> ID. */
    public static final int withText = 0x7f090023;

}
