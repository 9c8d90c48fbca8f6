/*
 * Holds fixed integer identifiers for Android dimension resources. Code passes one to
 * Resources.getDimensionPixelSize(int), which returns that dimension in whole pixels and throws
 * Resources.NotFoundException when no resource has the id. TVWheeler reads two of them: its cell
 * height and its starting width. As compile-time constants, the values are copied into each
 * reader, so changing one here needs those readers recompiled.
 */
package me.garsavio.tvwidget;

public final class DimenResources {

	public static final int abc_action_bar_default_height = 2131361792;
	public static final int abc_action_bar_icon_vertical_padding = 2131361793;
	public static final int abc_action_bar_stacked_max_height = 2131361794;
	public static final int abc_action_bar_stacked_tab_max_width = 2131361795;
	public static final int abc_action_bar_subtitle_bottom_margin = 2131361796;
	public static final int abc_action_bar_subtitle_text_size = 2131361797;
	public static final int abc_action_bar_subtitle_top_margin = 2131361798;
	public static final int abc_action_bar_title_text_size = 2131361799;
	public static final int abc_action_button_min_width = 2131361800;
	public static final int abc_config_prefDialogWidth = 2131361801;
	public static final int abc_dropdownitem_icon_width = 2131361802;
	public static final int abc_dropdownitem_text_padding_left = 2131361803;
	public static final int abc_dropdownitem_text_padding_right = 2131361804;
	public static final int abc_panel_menu_list_width = 2131361805;
	public static final int abc_search_view_preferred_width = 2131361806;
	public static final int abc_search_view_text_min_width = 2131361807;
	public static final int defalut_wheeler_width = 2131361821;
	public static final int default_left_bar_width = 2131361823;
	public static final int default_tab_height = 2131361824;
	/**
	 * TVWheeler.init reads this once as the view's width in pixels, and onMeasure reports that
	 * width until setWidth or setWheelerWidth replaces it.
	 */
	public static final int default_wheeler_cell_width = 2131361825;
	public static final int default_wheeler_hour_width = 2131361826;
	public static final int left_bar_text_common = 2131362183;
	public static final int left_bar_text_larger = 2131362184;
	public static final int left_tab_bar_tab_drawable_padding = 2131361886;
	public static final int left_tab_bar_tab_height = 2131361887;
	public static final int left_tab_bar_tab_margin_left = 2131361888;
	public static final int left_tab_bar_tab_margin_right = 2131361889;
	public static final int left_tab_bar_tab_margin_top = 2131361890;
	public static final int left_tab_bar_title_font_size = 2131361891;
	public static final int left_tab_bar_title_height = 2131361892;
	public static final int left_tab_bar_title_margin_left = 2131361893;
	public static final int loading_view_text_margin = 2131361898;
	public static final int mask_view_shadow_padding = 2131361929;
	public static final int my_loaction_marginBottom = 2131361934;
	public static final int text_huge = 2131361984;
	public static final int text_large = 2131361985;
	public static final int time_picker_text_size = 2131362337;
	public static final int weather_line_StrokeWidth = 2131362003;
	public static final int weather_point_radius = 2131362004;
	public static final int weather_text_margin_top = 2131362005;
	/**
	 * TVWheeler uses this one size for every row, whatever the index, and for each scroll step.
	 * Its text is drawn at 0.4 of it, so a 50 px cell gives 20 px text and a view 250 px tall for
	 * five rows.
	 */
	public static final int wheeler_cell_height = 2131362006;

}
