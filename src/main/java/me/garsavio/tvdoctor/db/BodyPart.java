package me.garsavio.tvdoctor.db;

/**
 * A body part of the symptom database with its number of symptoms for each sex.
 */
public class BodyPart {
    public int bodyId;
    public int maleCount;
    public int femaleCount;
}
