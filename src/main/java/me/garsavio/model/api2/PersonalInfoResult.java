/*
 * Profile fields mapped from the JSON keys named in each JsonField annotation; all values,
 * including weight and birthday, are kept as strings.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class PersonalInfoResult extends JsonModel {
    @JsonField(key = "nickname")
    public String nickname;

    @JsonField(key = "image")
    public String image;

    @JsonField(key = "birthday")
    public String birthday;

    @JsonField(key = "sex")
    public String sex;

    @JsonField(key = "weight")
    public String weight;
}
