/*
 * Callback that receives the id of a favorite toggle and whether the toggle succeeded.
 */
package me.garsavio.model.local;

public interface FavorListener {
	public abstract void onOperationFavorReturn(String favorId, boolean isSuccess);
}
