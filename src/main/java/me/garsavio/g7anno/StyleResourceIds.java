package me.garsavio.g7anno;

/**
 * Holds 140 distinct int constants grouped by name prefix into TextAppearance, Theme and Widget
 * families, numbered in ascending order as declared, with gaps between families. As constant
 * expressions they are copied into callers at compile time and can serve together as switch case
 * labels. The two ListPopupWindow entries are the only ones declared out of numeric order.
 */
public final class StyleResourceIds {

    /**
     * TextAppearance through TextAppearance_AppCompat_Widget_PopupMenu_Small form an unbroken run
     * of 42 values from 2131558564 to 2131558605, so the nth entry equals 2131558564 plus n minus
     * one.
     */
    public static final int TextAppearance = 2131558564;
    public static final int TextAppearance_AppCompat = 2131558565;
    public static final int TextAppearance_AppCompat_Base = 2131558566;
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131558567;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131558568;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131558569;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131558570;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131558571;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131558572;
    /**
     * These five Light_Base entries repeat the five Base suffixes just above in the same order,
     * each five higher; for instance TextAppearance_AppCompat_Light_Base_SearchResult at
     * 2131558573 pairs with TextAppearance_AppCompat_Base_SearchResult at 2131558568.
     */
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131558573;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131558574;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131558575;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131558576;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131558577;
    /**
     * Light entries without Base come before their plain partners:
     * TextAppearance_AppCompat_Light_SearchResult_Title at 2131558579 is four below
     * TextAppearance_AppCompat_SearchResult_Title.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131558578;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131558579;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131558580;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131558581;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131558582;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131558583;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131558584;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131558585;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131558586;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131558587;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131558588;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131558589;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131558590;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131558591;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131558592;
    /**
     * The nine Widget_Base entries repeat the nine plain Widget suffixes above in the same order,
     * so each is its partner plus nine; ActionBar_Title moves from 2131558587 to 2131558596.
     */
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131558593;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131558594;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131558595;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131558596;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131558597;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131558598;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131558599;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131558600;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131558601;
    /**
     * Here the Base entry comes first: TextAppearance_AppCompat_Widget_Base_DropDownItem is
     * 2131558602 and its plain partner is one above.
     */
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131558602;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131558603;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131558604;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131558605;
    /**
     * The run breaks here, jumping from 2131558605 to 2131558654 and leaving 48 numbers unused
     * between the previous line and this one.
     */
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131558654;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131558655;
    /**
     * Theme through Theme_AppCompat_Light_DarkActionBar take 2131558660 to 2131558668; 2131558669
     * is skipped and the Theme_Base group resumes at 2131558670.
     */
    public static final int Theme = 2131558660;
    public static final int Theme_AppCompat = 2131558661;
    public static final int Theme_AppCompat_Base = 2131558662;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131558663;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131558664;
    public static final int Theme_AppCompat_CompactMenu = 2131558665;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131558666;
    public static final int Theme_AppCompat_Light = 2131558667;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131558668;
    public static final int Theme_Base = 2131558670;
    public static final int Theme_Base_AppCompat = 2131558671;
    public static final int Theme_Base_AppCompat_Light = 2131558672;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131558673;
    public static final int Theme_Base_Light = 2131558674;
    /**
     * Widget starts one past a second skipped value, 2131558675; from here values climb by one per
     * line up to 2131558755, except for the two ListPopupWindow entries.
     */
    public static final int Widget = 2131558676;
    public static final int Widget_AppCompat = 2131558677;
    public static final int Widget_AppCompat_ActionBar = 2131558678;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131558679;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131558680;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131558681;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131558682;
    public static final int Widget_AppCompat_ActionButton = 2131558683;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131558684;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131558685;
    public static final int Widget_AppCompat_ActionMode = 2131558686;
    public static final int Widget_AppCompat_ActivityChooserView = 2131558687;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131558688;
    public static final int Widget_AppCompat_Base = 2131558689;
    /**
     * The Base entries from ActionBar to AutoCompleteTextView repeat the eleven plain suffixes
     * declared just above in the same order, each twelve higher; Widget_AppCompat_ActionButton
     * 2131558683 pairs with Widget_AppCompat_Base_ActionButton 2131558695.
     */
    public static final int Widget_AppCompat_Base_ActionBar = 2131558690;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131558691;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131558692;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131558693;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131558694;
    public static final int Widget_AppCompat_Base_ActionButton = 2131558695;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131558696;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131558697;
    public static final int Widget_AppCompat_Base_ActionMode = 2131558698;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131558699;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131558700;
    /**
     * The two DropDownItem entries take 2131558701 and 2131558702, the last values before the
     * first out-of-order entry.
     */
    public static final int Widget_AppCompat_Base_DropDownItem = 2131558701;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131558702;
    /**
     * Declared out of numeric order: 2131558776 is 74 above the line before it, and the next line
     * resumes the run at 2131558703, so any loop that assumes the declared values are contiguous
     * would skip past this one.
     */
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131558776;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131558703;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131558704;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131558705;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131558706;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131558707;
    public static final int Widget_AppCompat_Base_Spinner = 2131558708;
    /**
     * Widget_AppCompat_DropDownItem_Spinner at 2131558709 is seven above
     * Widget_AppCompat_Base_DropDownItem_Spinner.
     */
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131558709;
    public static final int Widget_AppCompat_Light = 2131558710;
    public static final int Widget_AppCompat_Light_ActionBar = 2131558711;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131558712;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131558713;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131558714;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131558715;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131558716;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131558717;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131558718;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131558719;
    public static final int Widget_AppCompat_Light_ActionButton = 2131558720;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131558721;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131558722;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131558723;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131558724;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131558725;
    /**
     * Widget_AppCompat_Light_Base opens a block whose entries from ActionBar to
     * AutoCompleteTextView repeat the fifteen Light suffixes above in the same order, each sixteen
     * higher; Widget_AppCompat_Light_ActionBar_TabView 2131558718 pairs with
     * Widget_AppCompat_Light_Base_ActionBar_TabView 2131558734.
     */
    public static final int Widget_AppCompat_Light_Base = 2131558726;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131558727;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131558728;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131558729;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131558730;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131558731;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131558732;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131558733;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131558734;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131558735;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131558736;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131558737;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131558738;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131558739;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131558740;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131558741;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131558742;
    /**
     * The second out-of-order entry: 2131558777 is one above Widget_AppCompat_Base_ListPopupWindow
     * and 35 above the line before it, and the next line resumes the run at 2131558743.
     */
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131558777;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131558743;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131558744;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131558745;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131558746;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131558747;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131558748;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131558749;
    /**
     * The remaining plain Widget entries close the run at 2131558755, the highest value in
     * sequence; only the two ListPopupWindow entries exceed it.
     */
    public static final int Widget_AppCompat_ListView_DropDown = 2131558750;
    public static final int Widget_AppCompat_ListView_Menu = 2131558751;
    public static final int Widget_AppCompat_PopupMenu = 2131558752;
    public static final int Widget_AppCompat_ProgressBar = 2131558753;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131558754;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131558755;
}
