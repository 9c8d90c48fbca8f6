/*
 * Holds a table of named int constants whose values all share the upper half 0x7f0d, with low
 * halves covering 0x0000 through 0x017f, each used by exactly one of the 384 fields. There are no
 * methods and no state; other code reads the fields by name. Every field is a static final int set
 * from a literal, so Java treats it as a compile-time constant: a class that uses it stores the
 * number itself, and the field can serve as a switch case label. The order of declarations follows
 * neither the numbers nor the names, so only the value bound to each name matters.
 */
package me.garsavio.tvdoctor;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static. The low halves
 * 0x0000 through 0x017f are all taken, so a new field avoids a duplicate only with a value outside
 * that range, for example 0x7f0d0180, which also keeps the run unbroken. A changed value reaches
 * only classes compiled against the new number, since each using class holds its own copy of the
 * constant.
 */
final public class ResourceIds {
	/**
	 * The six fields at the top take the six highest values, 0x017a through 0x017f, but not in
	 * line order. This field has 0x017e and the next has 0x017f, while the four after that count
	 * up from 0x017a. The highest value in the class is therefore on the second field, not on the
	 * last line.
	 */
	public static final int transcutestyle = 0x7f0d017e;
	/**
	 * Holds 0x017f, the largest value in the class. Among the five device_pressure_ names it comes
	 * first alphabetically, yet its number is one above transcutestyle and two above
	 * device_pressure_low_value at 0x017d. The alphabetical rank of these names does not give
	 * their numbers.
	 */
	public static final int device_pressure_avg_value = 0x7f0d017f;
	/**
	 * This field and the three after it take 0x017a, 0x017b, 0x017c and 0x017d in listed order,
	 * which here also matches alphabetical order: heart, high, key, low. The run stops at low, and
	 * the next two values, 0x017e and 0x017f, belong to the two fields above.
	 */
	public static final int device_pressure_heart_value = 0x7f0d017a;
	public static final int device_pressure_high_value = 0x7f0d017b;
	public static final int device_pressure_key = 0x7f0d017c;
	public static final int device_pressure_low_value = 0x7f0d017d;
	/**
	 * This field sits apart from the other Garsavio40_Editbox fields, but its entry 0x004e fills the
	 * slot between Garsavio40_Editbox at 0x004d and Garsavio40_Editbox_Search at 0x004f. Moving the
	 * line changes nothing; changing the number does.
	 */
	public static final int Garsavio40_Editbox_Large = 0x7f0d004e;
	/**
	 * Takes the lowest low half, 0x0000. The full value 0x7f0d0000 is still far from zero, so code
	 * that uses 0 to mean "nothing chosen" cannot mistake this field for that case. The same holds
	 * for every field, since all carry the 0x7f0d upper half.
	 */
	public static final int AddUnionCardEditText = 0x7f0d0000;
	public static final int AnimationActivity = 0x7f0d0001;
	public static final int Animations = 0x7f0d0002;
	public static final int AppBaseTheme = 0x7f0d0003;
	public static final int AppNoActionBar = 0x7f0d0004;
	public static final int AppNoActionBar_Pad = 0x7f0d0005;
	public static final int AppTheme = 0x7f0d0006;
	public static final int AskdocDepartBkg = 0x7f0d0007;
	public static final int AskdocDepartBtn = 0x7f0d0008;
	/**
	 * The four CY fields run from 0x0009 to 0x000c. After CYDialogTheme the numbers move on to the
	 * Garsavio names at 0x000d, not to CoinDialogAnim, which only appears at 0x0083.
	 */
	public static final int CYActionBar = 0x7f0d0009;
	public static final int CYActionButton = 0x7f0d000a;
	public static final int CYAppTheme = 0x7f0d000b;
	/**
	 * Differs from cyDialogTheme further down only in letter case. Java names are case-sensitive,
	 * so these are two separate fields with different values, 0x000c here and 0x016a below. Typing
	 * the wrong case compiles without error and silently yields the other number.
	 */
	public static final int CYDialogTheme = 0x7f0d000c;
	/**
	 * Garsavio at 0x000d and the Garsavio_ fields up to 0x0016 come before Garsavio40 at 0x0017,
	 * although '4' comes before '_' in character order. Entry numbers cannot be worked out by
	 * sorting field names.
	 */
	public static final int Garsavio = 0x7f0d000d;
	public static final int Garsavio_Activity = 0x7f0d000e;
	public static final int Garsavio_Activity_Background = 0x7f0d000f;
	public static final int Garsavio_CommonBackground = 0x7f0d0010;
	public static final int Garsavio_ListCell = 0x7f0d0011;
	public static final int Garsavio_ListCell_Bkg1 = 0x7f0d0012;
	public static final int Garsavio_ListCell_Bkg2 = 0x7f0d0013;
	public static final int Garsavio_ListCell_Bkg3 = 0x7f0d0014;
	public static final int Garsavio_NaviBar = 0x7f0d0015;
	public static final int Garsavio_NaviBar_Background = 0x7f0d0016;
	/**
	 * Starts the Garsavio40 group, which owns all 108 values from 0x0017 through 0x0082, ending at
	 * Garsavio40_TabBarButton. Two of those values are declared away from their neighbours: 0x004e
	 * near the top of the class and 0x0044 a little further down. The group's numbers are
	 * therefore consecutive even though its declarations are not all adjacent.
	 */
	public static final int Garsavio40 = 0x7f0d0017;
	public static final int Garsavio40_ActionBar = 0x7f0d0018;
	public static final int Garsavio40_ActionBarBackButton = 0x7f0d0019;
	public static final int Garsavio40_ActionBarButton = 0x7f0d001a;
	public static final int Garsavio40_ActionBarButton_Share = 0x7f0d001b;
	public static final int Garsavio40_ActionBarTitle = 0x7f0d001c;
	public static final int Garsavio40_Activity = 0x7f0d001d;
	public static final int Garsavio40_Activity_Background = 0x7f0d001e;
	public static final int Garsavio40_BadgeStyle = 0x7f0d001f;
	public static final int Garsavio40_BadgeStyle_BottomTabBar = 0x7f0d0020;
	public static final int Garsavio40_BadgeStyle_RoundPoint = 0x7f0d0021;
	public static final int Garsavio40_BadgeStyle_RoundPoint_TabBar = 0x7f0d0022;
	public static final int Garsavio40_BadgeStyle_UserCenter = 0x7f0d0023;
	public static final int Garsavio40_BottomTabBar = 0x7f0d0024;
	/**
	 * The Garsavio40_Button fields cover 0x0025 through 0x0046, 34 values, including 0x0044 on the
	 * White_Plain field declared after WhiteGray_H48. A range test 0x7f0d0025 <= id <= 0x7f0d0046
	 * therefore matches exactly these buttons. For example, Garsavio40_Button_Red_H48 at 0x0041
	 * falls inside, and Garsavio40_Dialog at 0x0047 does not.
	 */
	public static final int Garsavio40_Button = 0x7f0d0025;
	public static final int Garsavio40_Button_Blue = 0x7f0d0026;
	public static final int Garsavio40_Button_Blue_H40 = 0x7f0d0027;
	public static final int Garsavio40_Button_Blue_H48 = 0x7f0d0028;
	public static final int Garsavio40_Button_Brown = 0x7f0d0029;
	public static final int Garsavio40_Button_Brown_H40 = 0x7f0d002a;
	public static final int Garsavio40_Button_Brown_H48 = 0x7f0d002b;
	public static final int Garsavio40_Button_CheckedTextGreen = 0x7f0d002c;
	public static final int Garsavio40_Button_DarkGray = 0x7f0d002d;
	public static final int Garsavio40_Button_DarkGray50 = 0x7f0d002e;
	public static final int Garsavio40_Button_Gray = 0x7f0d002f;
	public static final int Garsavio40_Button_Gray_H40 = 0x7f0d0030;
	public static final int Garsavio40_Button_Gray_H48 = 0x7f0d0031;
	public static final int Garsavio40_Button_Green = 0x7f0d0032;
	public static final int Garsavio40_Button_Green_H40 = 0x7f0d0033;
	public static final int Garsavio40_Button_Green_H48 = 0x7f0d0034;
	public static final int Garsavio40_Button_LightBlue = 0x7f0d0035;
	public static final int Garsavio40_Button_LightBlue_H48 = 0x7f0d0036;
	public static final int Garsavio40_Button_Orange = 0x7f0d0037;
	public static final int Garsavio40_Button_Orange_H40 = 0x7f0d0038;
	public static final int Garsavio40_Button_Orange_H48 = 0x7f0d0039;
	public static final int Garsavio40_Button_RadioBlue = 0x7f0d003a;
	public static final int Garsavio40_Button_RadioBlue_H48 = 0x7f0d003b;
	public static final int Garsavio40_Button_RadioGreen = 0x7f0d003c;
	public static final int Garsavio40_Button_RadioGreen_H48 = 0x7f0d003d;
	public static final int Garsavio40_Button_RadioRed = 0x7f0d003e;
	public static final int Garsavio40_Button_RadioRed_H48 = 0x7f0d003f;
	public static final int Garsavio40_Button_Red = 0x7f0d0040;
	public static final int Garsavio40_Button_Red_H48 = 0x7f0d0041;
	public static final int Garsavio40_Button_Share = 0x7f0d0042;
	public static final int Garsavio40_Button_White = 0x7f0d0043;
	public static final int Garsavio40_Button_WhiteGray = 0x7f0d0045;
	public static final int Garsavio40_Button_WhiteGray_H48 = 0x7f0d0046;
	/**
	 * 0x0044 fills the gap left between Garsavio40_Button_White and Garsavio40_Button_WhiteGray.
	 */
	public static final int Garsavio40_Button_White_Plain = 0x7f0d0044;
	/**
	 * Resumes the count at 0x0047, one past Garsavio40_Button_WhiteGray_H48. The White_Plain field
	 * declared just above sits between them in the text, but its 0x0044 is lower than both of
	 * theirs.
	 */
	public static final int Garsavio40_Dialog = 0x7f0d0047;
	public static final int Garsavio40_Dialog_Transparent = 0x7f0d0048;
	public static final int Garsavio40_Divider = 0x7f0d0049;
	public static final int Garsavio40_Divider_Darker = 0x7f0d004a;
	public static final int Garsavio40_Divider_DarkerGray = 0x7f0d004b;
	public static final int Garsavio40_Divider_ListItem = 0x7f0d004c;
	public static final int Garsavio40_Editbox = 0x7f0d004d;
	/**
	 * The missing 0x004e between this field and Garsavio40_Editbox is held by Garsavio40_Editbox_Large
	 * near the top of the class, so the run is not broken.
	 */
	public static final int Garsavio40_Editbox_Search = 0x7f0d004f;
	/**
	 * From here the Garsavio40 fields follow one another with consecutive values up to 0x0082,
	 * with no gap and no entry declared elsewhere.
	 */
	public static final int Garsavio40_GroupedList = 0x7f0d0050;
	public static final int Garsavio40_GroupedList_ListCell = 0x7f0d0051;
	public static final int Garsavio40_GroupedList_ListCell_Lower = 0x7f0d0052;
	public static final int Garsavio40_GroupedList_ListCell_Middle = 0x7f0d0053;
	public static final int Garsavio40_GroupedList_ListCell_SectionFooter = 0x7f0d0054;
	public static final int Garsavio40_GroupedList_ListCell_SectionTitle = 0x7f0d0055;
	public static final int Garsavio40_GroupedList_ListCell_Single = 0x7f0d0056;
	public static final int Garsavio40_GroupedList_ListCell_Upper = 0x7f0d0057;
	public static final int Garsavio40_GroupedList_ListCell_Upper_Gray = 0x7f0d0058;
	public static final int Garsavio40_GroupedList_ListDivider = 0x7f0d0059;
	public static final int Garsavio40_GroupedList_ListDivider_SectionTitleDivider = 0x7f0d005a;
	public static final int Garsavio40_GroupedList_ListView = 0x7f0d005b;
	public static final int Garsavio40_GroupedList_ListView_Footer = 0x7f0d005c;
	public static final int Garsavio40_GroupedList_ListView_Text = 0x7f0d005d;
	public static final int Garsavio40_GroupedList_ListView_Title = 0x7f0d005e;
	public static final int Garsavio40_GroupedList_SectionTitleDivider = 0x7f0d005f;
	public static final int Garsavio40_GroupedListHorizontal = 0x7f0d0060;
	public static final int Garsavio40_GroupedListHorizontal_FirstElement = 0x7f0d0061;
	public static final int Garsavio40_GroupedListHorizontal_LastElement = 0x7f0d0062;
	public static final int Garsavio40_GroupedListHorizontal_ListDivider = 0x7f0d0063;
	public static final int Garsavio40_GroupedListHorizontal_ListView = 0x7f0d0064;
	public static final int Garsavio40_GroupedListHorizontal_MiddleElement = 0x7f0d0065;
	public static final int Garsavio40_ImageView = 0x7f0d0066;
	public static final int Garsavio40_ImageView_Portrait = 0x7f0d0067;
	public static final int Garsavio40_ImageView_Portrait_Huge = 0x7f0d0068;
	public static final int Garsavio40_ImageView_Portrait_Large = 0x7f0d0069;
	public static final int Garsavio40_ImageView_Portrait_Normal = 0x7f0d006a;
	public static final int Garsavio40_ImageView_Portrait_Small = 0x7f0d006b;
	public static final int Garsavio40_ImageView_RoundAvatar = 0x7f0d006c;
	public static final int Garsavio40_ImageView_RoundAvatar_Huge = 0x7f0d006d;
	public static final int Garsavio40_ImageView_RoundAvatar_Large = 0x7f0d006e;
	public static final int Garsavio40_ImageView_RoundAvatar_Larger = 0x7f0d006f;
	public static final int Garsavio40_ImageView_RoundAvatar_Normal = 0x7f0d0070;
	public static final int Garsavio40_ImageView_RoundAvatar_Small = 0x7f0d0071;
	public static final int Garsavio40_Knowledge = 0x7f0d0072;
	public static final int Garsavio40_Knowledge_TabBar = 0x7f0d0073;
	public static final int Garsavio40_ListView = 0x7f0d0074;
	public static final int Garsavio40_ListView_Cell = 0x7f0d0075;
	public static final int Garsavio40_ListView_Cell_SectionHeader = 0x7f0d0076;
	public static final int Garsavio40_Menu = 0x7f0d0077;
	public static final int Garsavio40_Menu_Divider = 0x7f0d0078;
	public static final int Garsavio40_Menu_Item = 0x7f0d0079;
	public static final int Garsavio40_ModifyPassword = 0x7f0d007a;
	public static final int Garsavio40_ModifyPassword_EditText = 0x7f0d007b;
	public static final int Garsavio40_RatingBar = 0x7f0d007c;
	public static final int Garsavio40_RatingBar_Small = 0x7f0d007d;
	public static final int Garsavio40_SettingsSection = 0x7f0d007e;
	public static final int Garsavio40_SettingsSection_RightArrow = 0x7f0d007f;
	public static final int Garsavio40_TabBar = 0x7f0d0080;
	public static final int Garsavio40_TabBar_Purple = 0x7f0d0081;
	public static final int Garsavio40_TabBarButton = 0x7f0d0082;
	/**
	 * Holds 0x0083, directly after Garsavio40_TabBarButton at 0x0082. The Garsavio and Garsavio40
	 * fields, 0x000d through 0x0082, therefore sit between CYDialogTheme at 0x000c and this field,
	 * even though "Co" names would not sort after "G" names. Counting the two out-of-line
	 * Garsavio40 entries, 0x0000 through 0x0083 has no gap.
	 */
	public static final int CoinDialogAnim = 0x7f0d0083;
	public static final int CommonButton = 0x7f0d0084;
	public static final int CustomCheckboxTheme = 0x7f0d0085;
	public static final int DefaultCoinDialog = 0x7f0d0086;
	public static final int Divider = 0x7f0d0087;
	public static final int Divider_Horizontal = 0x7f0d0088;
	public static final int Divider_Vertical = 0x7f0d0089;
	public static final int FamilyItemBkg = 0x7f0d008a;
	public static final int FullScreenDialog = 0x7f0d008b;
	public static final int HomepageGridMenuTextStyle = 0x7f0d008c;
	public static final int InnerDivider = 0x7f0d008d;
	public static final int InnerDivider_Horizontal = 0x7f0d008e;
	public static final int InnerDivider_Vertical = 0x7f0d008f;
	public static final int Labratory = 0x7f0d0090;
	public static final int Labratory_SelectionText = 0x7f0d0091;
	public static final int NoActionBarActivity = 0x7f0d0092;
	public static final int NotificationText = 0x7f0d0093;
	public static final int NotificationTitle = 0x7f0d0094;
	public static final int PhonePayInfoRect = 0x7f0d0095;
	public static final int PoiCellLayout = 0x7f0d0096;
	public static final int PoiCellText = 0x7f0d0097;
	public static final int PoiCellText_Body = 0x7f0d0098;
	public static final int PoiCellText_Title = 0x7f0d0099;
	public static final int ProgressBarGarsavio = 0x7f0d009a;
	public static final int PupTopScreenDialog = 0x7f0d009b;
	/**
	 * Shares its last name segment with Garsavio40_RatingBar at 0x007c, but the two are separate
	 * constants 0x20 apart. Neither value is computed from the other.
	 */
	public static final int RatingBar = 0x7f0d009c;
	public static final int RatingBarDefinition = 0x7f0d009d;
	public static final int RatingBarGrayStar = 0x7f0d009e;
	public static final int SelectScreenDialog = 0x7f0d009f;
	public static final int SettingHelpDivider = 0x7f0d00a0;
	public static final int TVActivityTitle = 0x7f0d00a1;
	public static final int TabHost = 0x7f0d00a2;
	public static final int TabHostBtn = 0x7f0d00a3;
	/**
	 * Opens the TextAppearance group: 96 fields on consecutive lines with consecutive values,
	 * 0x00a4 through 0x0103, ending at TextAppearance_Widget_LoadingView. A range test 0x7f0d00a4
	 * <= id <= 0x7f0d0103 matches exactly these names. For example, TextAppearance_Huge at 0x00ce
	 * falls inside, and Theme at 0x0104 does not.
	 */
	public static final int TextAppearance = 0x7f0d00a4;
	public static final int TextAppearance_AppCompat = 0x7f0d00a5;
	public static final int TextAppearance_AppCompat_Base = 0x7f0d00a6;
	public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f0d00a7;
	public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f0d00a8;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f0d00a9;
	public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f0d00aa;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f0d00ab;
	public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f0d00ac;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f0d00ad;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f0d00ae;
	public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f0d00af;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f0d00b0;
	public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f0d00b1;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0d00b2;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0d00b3;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0d00b4;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0d00b5;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0d00b6;
	public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0d00b7;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0d00b8;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0d00b9;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0d00ba;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0d00bb;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0d00bc;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0d00bd;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0d00be;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0d00bf;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0d00c0;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f0d00c1;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f0d00c2;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f0d00c3;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f0d00c4;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f0d00c5;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f0d00c6;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f0d00c7;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f0d00c8;
	public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f0d00c9;
	public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f0d00ca;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0d00cb;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0d00cc;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0d00cd;
	public static final int TextAppearance_Huge = 0x7f0d00ce;
	public static final int TextAppearance_Huge_Gray = 0x7f0d00cf;
	public static final int TextAppearance_Huge_Green = 0x7f0d00d0;
	public static final int TextAppearance_Huge_White = 0x7f0d00d1;
	public static final int TextAppearance_Large = 0x7f0d00d2;
	public static final int TextAppearance_Large_Black = 0x7f0d00d3;
	public static final int TextAppearance_Large_Blue = 0x7f0d00d4;
	public static final int TextAppearance_Large_Bold = 0x7f0d00d5;
	public static final int TextAppearance_Large_Bold_Black = 0x7f0d00d6;
	public static final int TextAppearance_Large_Bold_White = 0x7f0d00d7;
	public static final int TextAppearance_Large_Gray = 0x7f0d00d8;
	public static final int TextAppearance_Large_Linked = 0x7f0d00d9;
	public static final int TextAppearance_Large_White = 0x7f0d00da;
	public static final int TextAppearance_Larger = 0x7f0d00db;
	public static final int TextAppearance_Larger_Black = 0x7f0d00dc;
	public static final int TextAppearance_Larger_Blue = 0x7f0d00dd;
	public static final int TextAppearance_Larger_Bold = 0x7f0d00de;
	public static final int TextAppearance_Larger_Bold_Black = 0x7f0d00df;
	public static final int TextAppearance_Larger_Gray = 0x7f0d00e0;
	public static final int TextAppearance_Larger_Linked = 0x7f0d00e1;
	public static final int TextAppearance_Larger_Linked_Blue = 0x7f0d00e2;
	public static final int TextAppearance_Larger_White = 0x7f0d00e3;
	public static final int TextAppearance_Largest = 0x7f0d00e4;
	public static final int TextAppearance_Largest_Bold = 0x7f0d00e5;
	public static final int TextAppearance_Largest_Bold_Black = 0x7f0d00e6;
	public static final int TextAppearance_Largest_Linked = 0x7f0d00e7;
	public static final int TextAppearance_Largest_White = 0x7f0d00e8;
	public static final int TextAppearance_Navigator = 0x7f0d00e9;
	public static final int TextAppearance_Navigator_Button = 0x7f0d00ea;
	public static final int TextAppearance_Navigator_Title = 0x7f0d00eb;
	public static final int TextAppearance_Normal = 0x7f0d00ec;
	public static final int TextAppearance_Normal_Black = 0x7f0d00ed;
	public static final int TextAppearance_Normal_Bold = 0x7f0d00ee;
	public static final int TextAppearance_Normal_Dark = 0x7f0d00ef;
	public static final int TextAppearance_Normal_Gray = 0x7f0d00f0;
	public static final int TextAppearance_Normal_Gray1 = 0x7f0d00f1;
	public static final int TextAppearance_Normal_Linked = 0x7f0d00f2;
	public static final int TextAppearance_Normal_White = 0x7f0d00f3;
	public static final int TextAppearance_Small = 0x7f0d00f4;
	public static final int TextAppearance_Small_Black = 0x7f0d00f5;
	public static final int TextAppearance_Small_Gray = 0x7f0d00f6;
	public static final int TextAppearance_Small_White = 0x7f0d00f7;
	public static final int TextAppearance_Smaller = 0x7f0d00f8;
	public static final int TextAppearance_Smaller_White = 0x7f0d00f9;
	public static final int TextAppearance_Smallest = 0x7f0d00fa;
	public static final int TextAppearance_Smallest_White = 0x7f0d00fb;
	public static final int TextAppearance_Tiny = 0x7f0d00fc;
	public static final int TextAppearance_Widget = 0x7f0d00fd;
	public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f0d00fe;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0d00ff;
	public static final int TextAppearance_Widget_LeftTabBar = 0x7f0d0100;
	public static final int TextAppearance_Widget_LeftTabBar_TabName = 0x7f0d0101;
	public static final int TextAppearance_Widget_LeftTabBar_Title = 0x7f0d0102;
	public static final int TextAppearance_Widget_LoadingView = 0x7f0d0103;
	/**
	 * Theme and the Theme_ names take 0x0104 through 0x0112 in line order, and ThemeActivity
	 * follows at 0x0113.
	 */
	public static final int Theme = 0x7f0d0104;
	public static final int Theme_AppCompat = 0x7f0d0105;
	public static final int Theme_AppCompat_Base = 0x7f0d0106;
	public static final int Theme_AppCompat_Base_CompactMenu = 0x7f0d0107;
	public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f0d0108;
	public static final int Theme_AppCompat_CompactMenu = 0x7f0d0109;
	public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f0d010a;
	public static final int Theme_AppCompat_Light = 0x7f0d010b;
	public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0d010c;
	public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0d010d;
	public static final int Theme_Base = 0x7f0d010e;
	public static final int Theme_Base_AppCompat = 0x7f0d010f;
	public static final int Theme_Base_AppCompat_Light = 0x7f0d0110;
	public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f0d0111;
	public static final int Theme_Base_Light = 0x7f0d0112;
	/**
	 * Comes after every Theme_ name, at 0x0113, although 'A' precedes '_' in character order.
	 * Garsavio40_Button_White_Plain at 0x0044, ahead of Garsavio40_Button_WhiteGray at 0x0045,
	 * shows the same placement of an underscore name before a letter name.
	 */
	public static final int ThemeActivity = 0x7f0d0113;
	/**
	 * The fields from Widget through Widget_ProgressBar span 0x0114 to 0x0168, 85 values. The
	 * exception is the two ListPopupWindow fields among them, which hold 0x0178 and 0x0179 instead
	 * of numbers inside that span.
	 */
	public static final int Widget = 0x7f0d0114;
	public static final int Widget_AppCompat = 0x7f0d0115;
	public static final int Widget_AppCompat_ActionBar = 0x7f0d0116;
	public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0d0117;
	public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0d0118;
	public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0d0119;
	public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0d011a;
	public static final int Widget_AppCompat_ActionButton = 0x7f0d011b;
	public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0d011c;
	public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0d011d;
	public static final int Widget_AppCompat_ActionMode = 0x7f0d011e;
	public static final int Widget_AppCompat_ActivityChooserView = 0x7f0d011f;
	public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0d0120;
	public static final int Widget_AppCompat_Base = 0x7f0d0121;
	public static final int Widget_AppCompat_Base_ActionBar = 0x7f0d0122;
	public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f0d0123;
	public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f0d0124;
	public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f0d0125;
	public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f0d0126;
	public static final int Widget_AppCompat_Base_ActionButton = 0x7f0d0127;
	public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f0d0128;
	public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f0d0129;
	public static final int Widget_AppCompat_Base_ActionMode = 0x7f0d012a;
	public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f0d012b;
	public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f0d012c;
	public static final int Widget_AppCompat_Base_DropDownItem = 0x7f0d012d;
	public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f0d012e;
	/**
	 * Holds 0x0178, although the lines above and below hold 0x012e and 0x012f, so the numbers jump
	 * ahead and back around this field. A range test over the Widget_AppCompat_Base fields, from
	 * Widget_AppCompat_Base at 0x0121 to Widget_AppCompat_Base_Spinner at 0x0134, would leave this
	 * field out, because 0x0178 is above 0x0134.
	 */
	public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f0d0178;
	public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f0d012f;
	public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f0d0130;
	public static final int Widget_AppCompat_Base_PopupMenu = 0x7f0d0131;
	public static final int Widget_AppCompat_Base_ProgressBar = 0x7f0d0132;
	public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f0d0133;
	public static final int Widget_AppCompat_Base_Spinner = 0x7f0d0134;
	public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0d0135;
	public static final int Widget_AppCompat_Light = 0x7f0d0136;
	public static final int Widget_AppCompat_Light_ActionBar = 0x7f0d0137;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0d0138;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0d0139;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0d013a;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0d013b;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0d013c;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0d013d;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0d013e;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0d013f;
	public static final int Widget_AppCompat_Light_ActionButton = 0x7f0d0140;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0d0141;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0d0142;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0d0143;
	public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0d0144;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0d0145;
	public static final int Widget_AppCompat_Light_Base = 0x7f0d0146;
	public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f0d0147;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f0d0148;
	public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f0d0149;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f0d014a;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f0d014b;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f0d014c;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f0d014d;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f0d014e;
	public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f0d014f;
	public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f0d0150;
	public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f0d0151;
	public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f0d0152;
	public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f0d0153;
	public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f0d0154;
	public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f0d0155;
	public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f0d0156;
	/**
	 * Holds 0x0179, right after the 0x0178 of Widget_AppCompat_Base_ListPopupWindow, while the
	 * lines around it hold 0x0156 and 0x0157. A range test from Widget_AppCompat_Light_Base at
	 * 0x0146 to Widget_AppCompat_Light_Base_Spinner at 0x0159 misses it in the same way.
	 */
	public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f0d0179;
	public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f0d0157;
	public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f0d0158;
	public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f0d0159;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0d015a;
	public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0d015b;
	public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0d015c;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0d015d;
	public static final int Widget_AppCompat_ListView_DropDown = 0x7f0d015e;
	public static final int Widget_AppCompat_ListView_Menu = 0x7f0d015f;
	public static final int Widget_AppCompat_PopupMenu = 0x7f0d0160;
	public static final int Widget_AppCompat_ProgressBar = 0x7f0d0161;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0d0162;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0d0163;
	/**
	 * Widget_Button and its three suffixed variants take 0x0164 through 0x0167. Despite the
	 * similar suffixes, their values share nothing with the Garsavio40_Button range 0x0025 to
	 * 0x0046.
	 */
	public static final int Widget_Button = 0x7f0d0164;
	public static final int Widget_Button_Gray = 0x7f0d0165;
	public static final int Widget_Button_Green = 0x7f0d0166;
	public static final int Widget_Button_Orange = 0x7f0d0167;
	public static final int Widget_ProgressBar = 0x7f0d0168;
	/**
	 * From here to the end of the class the names start with a lower-case letter and take 0x0169
	 * through 0x0177. The only other lower-case names, the six at the top, hold 0x017a through
	 * 0x017f. Between the two groups sit the upper-case ListPopupWindow fields at 0x0178 and
	 * 0x0179.
	 */
	public static final int ctestore_title_style = 0x7f0d0169;
	public static final int cyDialogTheme = 0x7f0d016a;
	public static final int cyDialogTheme_Fix = 0x7f0d016b;
	public static final int cyDialogTheme_Fix_NotDim = 0x7f0d016c;
	public static final int dialogWindowBottomAnim = 0x7f0d016d;
	public static final int dialogWindowTopAnim = 0x7f0d016e;
	public static final int floatLayer = 0x7f0d016f;
	/**
	 * The seven home_ fields take 0x0170 through 0x0176 in line order, ending with
	 * home_recommend_name.
	 */
	public static final int home_button = 0x7f0d0170;
	public static final int home_detail = 0x7f0d0171;
	public static final int home_frame_layout = 0x7f0d0172;
	public static final int home_gallery_layer_top = 0x7f0d0173;
	public static final int home_gallery_layout = 0x7f0d0174;
	public static final int home_middle_layout = 0x7f0d0175;
	public static final int home_recommend_name = 0x7f0d0176;
	/**
	 * Holds 0x0177, which is not the highest value in the class even though it is on the last
	 * field. The next numbers, 0x0178 and 0x0179, belong to the two ListPopupWindow fields, and
	 * 0x017a through 0x017f to the six fields at the top.
	 */
	public static final int invertLayoutStyle = 0x7f0d0177;
}
