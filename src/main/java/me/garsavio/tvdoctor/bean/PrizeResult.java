/*
 * JSON model for a prize draw result: status maps to msg_code, and success, prize_name,
 * prize_grade and record_id map to same-named fields.
 */
package me.garsavio.tvdoctor.bean;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PrizeResult extends JsonModel {
	
	@JsonField(key="status")
	public String msg_code;
	
	@JsonField(key="success")
	public boolean success;
	
	@JsonField(key="prize_name")
	public String prize_name;
	
	@JsonField(key="prize_grade")
	public int prize_grade;
	
	@JsonField(key="record_id")
	public String record_id;
	
	/**
	 * No JsonField key is given for the winners list.
	 */
	public ArrayList<PrizeWinner> winners;
	
}
