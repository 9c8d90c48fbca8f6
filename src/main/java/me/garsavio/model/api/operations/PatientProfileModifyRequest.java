package me.garsavio.model.api.operations;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api2.PatientProfileRequest2;

/**
 * Adds (id -1) or modifies a patient profile; the answer is the saved Patient. Same endpoint as
 * PatientProfileRequest2, but the profile carries the age instead of the tag.
 */
public class PatientProfileModifyRequest extends PatientProfileRequest2 {
    private final int id;
    private final String name;
    private final String birthday;
    private final String sex;
    private final int age;

    public PatientProfileModifyRequest(int id, String name, String birthday, String sex, int age, ApiCallback cb) {
        super(id, name, birthday, sex, 0, cb);
        this.id = id;
        this.name = name;
        this.birthday = birthday;
        this.sex = sex;
        this.age = age;
    }

    @Override
    protected String[] getPostData() {
        return new String[] {
                id != -1 ? "id" : null,
                id != -1 ? String.valueOf(id) : null,
                "name", name, "birthday", birthday, "sex", sex, "age", String.valueOf(age) };
    }
}
