/*
 * Titled item placed before a group's items; FooterSection extends it.
 */
package me.garsavio.g7anno.adapter;

public class Section {
	private String mTitle;
	
	public Section(String title) {
		mTitle = title;
	}
	
	public String getTitle() {
		return mTitle;
	}

}
