/*
 * JSON model whose mNickname field is filled from the "nick_name" key of the response.
 */
package me.garsavio.model.local;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class NicknameResponse extends JsonModel {
    private static final long serialVersionUID = 4230385705147469875L;
    
    @JsonField(key = "nick_name")
    public String mNickname;
}
