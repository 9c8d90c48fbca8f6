package me.garsavio.tvdoctor.bean;

/**
 * One line of the lucky-draw winners list.
 */
public class WinRecord {
    public final int id;
    private final String name;

    public WinRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
