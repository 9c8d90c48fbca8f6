package me.garsavio.res;

/** Style resource IDs. */
public final class StyleIds {

    /** Style resource <code>style/TextAppearance</code> ID. */
    public static final int TextAppearance = 0x7f0d00a4;
    /** Style resource <code>style/TextAppearance.AppCompat</code> ID. */
    public static final int TextAppearance_AppCompat = 0x7f0d00a5;
    /** Style resource <code>style/TextAppearance.AppCompat.Base</code> ID. */
    public static final int TextAppearance_AppCompat_Base = 0x7f0d00a6;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.CompactMenu.Dialog</code> ID. */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f0d00a7;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.SearchResult</code> ID. */
    public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f0d00a8;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.SearchResult.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f0d00a9;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.SearchResult.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f0d00aa;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.Widget.PopupMenu.Large</code> ID. */
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f0d00ab;
    /** Style resource <code>style/TextAppearance.AppCompat.Base.Widget.PopupMenu.Small</code> ID. */
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f0d00ac;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Base.SearchResult</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f0d00ad;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Base.SearchResult.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f0d00ae;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Base.SearchResult.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f0d00af;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Base.Widget.PopupMenu.Large</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f0d00b0;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Base.Widget.PopupMenu.Small</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f0d00b1;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.SearchResult.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0d00b2;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.SearchResult.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0d00b3;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Widget.PopupMenu.Large</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0d00b4;
    /** Style resource <code>style/TextAppearance.AppCompat.Light.Widget.PopupMenu.Small</code> ID. */
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0d00b5;
    /** Style resource <code>style/TextAppearance.AppCompat.SearchResult.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0d00b6;
    /** Style resource <code>style/TextAppearance.AppCompat.SearchResult.Title</code> ID. */
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0d00b7;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionBar.Menu</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0d00b8;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionBar.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0d00b9;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0d00ba;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionBar.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0d00bb;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0d00bc;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionMode.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0d00bd;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionMode.Subtitle.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0d00be;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionMode.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0d00bf;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.ActionMode.Title.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0d00c0;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionBar.Menu</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f0d00c1;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionBar.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f0d00c2;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionBar.Subtitle.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f0d00c3;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionBar.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f0d00c4;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionBar.Title.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f0d00c5;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionMode.Subtitle</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f0d00c6;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionMode.Subtitle.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f0d00c7;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionMode.Title</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f0d00c8;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.ActionMode.Title.Inverse</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f0d00c9;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.Base.DropDownItem</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f0d00ca;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.DropDownItem</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0d00cb;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.PopupMenu.Large</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0d00cc;
    /** Style resource <code>style/TextAppearance.AppCompat.Widget.PopupMenu.Small</code> ID. */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0d00cd;
    /** Style resource <code>style/TextAppearance.Widget.AppCompat.Base.ExpandedMenu.Item</code> ID. */
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f0d00fe;
    /** Style resource <code>style/TextAppearance.Widget.AppCompat.ExpandedMenu.Item</code> ID. */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0d00ff;
    /** Style resource <code>style/Theme</code> ID. */
    public static final int Theme = 0x7f0d0104;
    /** Style resource <code>style/Theme.AppCompat</code> ID. */
    public static final int Theme_AppCompat = 0x7f0d0105;
    /** Style resource <code>style/Theme.AppCompat.Base</code> ID. */
    public static final int Theme_AppCompat_Base = 0x7f0d0106;
    /** Style resource <code>style/Theme.AppCompat.Base.CompactMenu</code> ID. */
    public static final int Theme_AppCompat_Base_CompactMenu = 0x7f0d0107;
    /** Style resource <code>style/Theme.AppCompat.Base.CompactMenu.Dialog</code> ID. */
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f0d0108;
    /** Style resource <code>style/Theme.AppCompat.CompactMenu</code> ID. */
    public static final int Theme_AppCompat_CompactMenu = 0x7f0d0109;
    /** Style resource <code>style/Theme.AppCompat.CompactMenu.Dialog</code> ID. */
    public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f0d010a;
    /** Style resource <code>style/Theme.AppCompat.Light</code> ID. */
    public static final int Theme_AppCompat_Light = 0x7f0d010b;
    /** Style resource <code>style/Theme.AppCompat.Light.DarkActionBar</code> ID. */
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0d010c;
    /** Style resource <code>style/Theme.Base</code> ID. */
    public static final int Theme_Base = 0x7f0d010e;
    /** Style resource <code>style/Theme.Base.AppCompat</code> ID. */
    public static final int Theme_Base_AppCompat = 0x7f0d010f;
    /** Style resource <code>style/Theme.Base.AppCompat.Light</code> ID. */
    public static final int Theme_Base_AppCompat_Light = 0x7f0d0110;
    /** Style resource <code>style/Theme.Base.AppCompat.Light.DarkActionBar</code> ID. */
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f0d0111;
    /** Style resource <code>style/Theme.Base.Light</code> ID. */
    public static final int Theme_Base_Light = 0x7f0d0112;
    /** Style resource <code>style/Widget</code> ID. */
    public static final int Widget = 0x7f0d0114;
    /** Style resource <code>style/Widget.AppCompat</code> ID. */
    public static final int Widget_AppCompat = 0x7f0d0115;
    /** Style resource <code>style/Widget.AppCompat.ActionBar</code> ID. */
    public static final int Widget_AppCompat_ActionBar = 0x7f0d0116;
    /** Style resource <code>style/Widget.AppCompat.ActionBar.Solid</code> ID. */
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0d0117;
    /** Style resource <code>style/Widget.AppCompat.ActionBar.TabBar</code> ID. */
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0d0118;
    /** Style resource <code>style/Widget.AppCompat.ActionBar.TabText</code> ID. */
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0d0119;
    /** Style resource <code>style/Widget.AppCompat.ActionBar.TabView</code> ID. */
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0d011a;
    /** Style resource <code>style/Widget.AppCompat.ActionButton</code> ID. */
    public static final int Widget_AppCompat_ActionButton = 0x7f0d011b;
    /** Style resource <code>style/Widget.AppCompat.ActionButton.CloseMode</code> ID. */
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0d011c;
    /** Style resource <code>style/Widget.AppCompat.ActionButton.Overflow</code> ID. */
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0d011d;
    /** Style resource <code>style/Widget.AppCompat.ActionMode</code> ID. */
    public static final int Widget_AppCompat_ActionMode = 0x7f0d011e;
    /** Style resource <code>style/Widget.AppCompat.ActivityChooserView</code> ID. */
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0d011f;
    /** Style resource <code>style/Widget.AppCompat.AutoCompleteTextView</code> ID. */
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0d0120;
    /** Style resource <code>style/Widget.AppCompat.Base</code> ID. */
    public static final int Widget_AppCompat_Base = 0x7f0d0121;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionBar</code> ID. */
    public static final int Widget_AppCompat_Base_ActionBar = 0x7f0d0122;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionBar.Solid</code> ID. */
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f0d0123;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionBar.TabBar</code> ID. */
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f0d0124;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionBar.TabText</code> ID. */
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f0d0125;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionBar.TabView</code> ID. */
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f0d0126;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionButton</code> ID. */
    public static final int Widget_AppCompat_Base_ActionButton = 0x7f0d0127;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionButton.CloseMode</code> ID. */
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f0d0128;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionButton.Overflow</code> ID. */
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f0d0129;
    /** Style resource <code>style/Widget.AppCompat.Base.ActionMode</code> ID. */
    public static final int Widget_AppCompat_Base_ActionMode = 0x7f0d012a;
    /** Style resource <code>style/Widget.AppCompat.Base.ActivityChooserView</code> ID. */
    public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f0d012b;
    /** Style resource <code>style/Widget.AppCompat.Base.AutoCompleteTextView</code> ID. */
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f0d012c;
    /** Style resource <code>style/Widget.AppCompat.Base.DropDownItem</code> ID. */
    public static final int Widget_AppCompat_Base_DropDownItem = 0x7f0d012d;
    /** Style resource <code>style/Widget.AppCompat.Base.DropDownItem.Spinner</code> ID. */
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f0d012e;
    /** Style resource <code>style/Widget.AppCompat.Base.ListPopupWindow</code> ID. */
    public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f0d0178;
    /** Style resource <code>style/Widget.AppCompat.Base.ListView.DropDown</code> ID. */
    public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f0d012f;
    /** Style resource <code>style/Widget.AppCompat.Base.ListView.Menu</code> ID. */
    public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f0d0130;
    /** Style resource <code>style/Widget.AppCompat.Base.PopupMenu</code> ID. */
    public static final int Widget_AppCompat_Base_PopupMenu = 0x7f0d0131;
    /** Style resource <code>style/Widget.AppCompat.Base.ProgressBar</code> ID. */
    public static final int Widget_AppCompat_Base_ProgressBar = 0x7f0d0132;
    /** Style resource <code>style/Widget.AppCompat.Base.ProgressBar.Horizontal</code> ID. */
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f0d0133;
    /** Style resource <code>style/Widget.AppCompat.Base.Spinner</code> ID. */
    public static final int Widget_AppCompat_Base_Spinner = 0x7f0d0134;
    /** Style resource <code>style/Widget.AppCompat.DropDownItem.Spinner</code> ID. */
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0d0135;
    /** Style resource <code>style/Widget.AppCompat.Light</code> ID. */
    public static final int Widget_AppCompat_Light = 0x7f0d0136;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f0d0137;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.Solid</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0d0138;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.Solid.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0d0139;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabBar</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0d013a;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabBar.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0d013b;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabText</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0d013c;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabText.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0d013d;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabView</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0d013e;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionBar.TabView.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0d013f;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionButton</code> ID. */
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f0d0140;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionButton.CloseMode</code> ID. */
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0d0141;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionButton.Overflow</code> ID. */
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0d0142;
    /** Style resource <code>style/Widget.AppCompat.Light.ActionMode.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0d0143;
    /** Style resource <code>style/Widget.AppCompat.Light.ActivityChooserView</code> ID. */
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0d0144;
    /** Style resource <code>style/Widget.AppCompat.Light.AutoCompleteTextView</code> ID. */
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0d0145;
    /** Style resource <code>style/Widget.AppCompat.Light.Base</code> ID. */
    public static final int Widget_AppCompat_Light_Base = 0x7f0d0146;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f0d0147;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.Solid</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f0d0148;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.Solid.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f0d0149;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabBar</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f0d014a;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabBar.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f0d014b;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabText</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f0d014c;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabText.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f0d014d;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabView</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f0d014e;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionBar.TabView.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f0d014f;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionButton</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f0d0150;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionButton.CloseMode</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f0d0151;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionButton.Overflow</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f0d0152;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActionMode.Inverse</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f0d0153;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ActivityChooserView</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f0d0154;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.AutoCompleteTextView</code> ID. */
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f0d0155;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.DropDownItem.Spinner</code> ID. */
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f0d0156;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ListPopupWindow</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f0d0179;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.ListView.DropDown</code> ID. */
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f0d0157;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.PopupMenu</code> ID. */
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f0d0158;
    /** Style resource <code>style/Widget.AppCompat.Light.Base.Spinner</code> ID. */
    public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f0d0159;
    /** Style resource <code>style/Widget.AppCompat.Light.DropDownItem.Spinner</code> ID. */
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0d015a;
    /** Style resource <code>style/Widget.AppCompat.Light.ListView.DropDown</code> ID. */
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0d015b;
    /** Style resource <code>style/Widget.AppCompat.Light.PopupMenu</code> ID. */
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0d015c;
    /** Style resource <code>style/Widget.AppCompat.Light.Spinner.DropDown.ActionBar</code> ID. */
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0d015d;
    /** Style resource <code>style/Widget.AppCompat.ListView.DropDown</code> ID. */
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0d015e;
    /** Style resource <code>style/Widget.AppCompat.ListView.Menu</code> ID. */
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0d015f;
    /** Style resource <code>style/Widget.AppCompat.PopupMenu</code> ID. */
    public static final int Widget_AppCompat_PopupMenu = 0x7f0d0160;
    /** Style resource <code>style/Widget.AppCompat.ProgressBar</code> ID. */
    public static final int Widget_AppCompat_ProgressBar = 0x7f0d0161;
    /** Style resource <code>style/Widget.AppCompat.ProgressBar.Horizontal</code> ID. */
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0d0162;
    /** Style resource <code>style/Widget.AppCompat.Spinner.DropDown.ActionBar</code> ID. */
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0d0163;

}
