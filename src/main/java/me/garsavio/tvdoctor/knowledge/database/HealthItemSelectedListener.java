/*
 * Callback that receives the health item the user has selected.
 */
package me.garsavio.tvdoctor.knowledge.database;

public interface HealthItemSelectedListener {
	public void onHealthItemSelected(HealthItem item);
}
