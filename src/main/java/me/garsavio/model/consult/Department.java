/*
 * Holds a department's id and name, read from the "id" and "name" JSON keys. It is Serializable
 * with a fixed serialVersionUID.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.g7anno.annotation.JsonField;

public class Department extends me.garsavio.g7anno.model.JsonModel implements Serializable {
    private static final long serialVersionUID = 4641923588067862029L;
    @JsonField(key = "id")
    private String mDepartmentId;
    @JsonField(key = "name")
    private String mDepartmentName;

    public Department() {
    }

    public String getDepartmentId() {
        return this.mDepartmentId;
    }

    public String getDepartmentName() {
        return this.mDepartmentName;
    }
}
