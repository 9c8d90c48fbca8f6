package me.garsavio.tvdoctor.db;

/**
 * A symptom of the symptom database. The id is the one the self-check server knows.
 */
public class Symptom {
    private final int mId;
    private final String mName;

    Symptom(int id, String name) {
        mId = id;
        mName = name;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
