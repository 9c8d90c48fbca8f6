/*
 * Upload reply: the "file" value, kept in mFilePath.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class UploadFileResult extends JsonModel {

    @JsonField(key = "file")
    public String mFilePath;
}
