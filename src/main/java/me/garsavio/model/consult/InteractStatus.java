/*
 * Converts the short codes "na", "nr" and "hf" into the integer constants 0, 1 and 2.
 */
package me.garsavio.model.consult;

public class InteractStatus {
	public final static int INTERACT_STATUS_NA = 0;
    public final static int INTERACT_STATUS_NR = 1;
    public final static int INTERACT_STATUS_HF = 2;
	
	public static int fromString(String s) {
		if (s.equals("na")) {
			return INTERACT_STATUS_NA;
		} else if (s.equals("nr")) {
			return INTERACT_STATUS_NR;
		} else if (s.equals("hf")) {
			return INTERACT_STATUS_HF;
		}
		
		// Any other code also gives 0, the same value as "na".
		return 0;
	}
}
