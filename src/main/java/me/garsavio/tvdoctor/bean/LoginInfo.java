/*
 * JSON model for a login result: user_id maps to user_id, fake_name to user_name, and token to
 * password.
 */
package me.garsavio.tvdoctor.bean;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class LoginInfo extends JsonModel {
	
	@JsonField(key="user_id")
	public String user_id;
	
	@JsonField(key="fake_name")
	public String user_name;
	
	@JsonField(key="token")
	public String password;
}
