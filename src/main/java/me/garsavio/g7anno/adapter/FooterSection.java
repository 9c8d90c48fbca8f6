/*
 * Marker item that MultiTypeAdapter.addGroup appends after a group's items.
 */
package me.garsavio.g7anno.adapter;

public class FooterSection extends Section {

	public FooterSection(String subFooter) {
		super(subFooter);
	}

}
