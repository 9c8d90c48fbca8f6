package me.garsavio.model.api2;

/**
 * Plain holder pairing an id and a name with a chosen flag.
 */
public class SelectableItem {

	public int id;
	public String name;
	public boolean chosen;
	
}
