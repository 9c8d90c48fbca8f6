/*
 * One favorite: its kind and the id sent by the server.
 */
package me.garsavio.model.api2;

public class FavorItem {
	public FavorType type;
	public String id;
}
