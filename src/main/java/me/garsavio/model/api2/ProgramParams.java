/*
 * Fixed pair of a health program id and an image value, used to build a personal-info request.
 */
package me.garsavio.model.api2;

public class ProgramParams {
    public final int mProgramId;
    public final String mImage;

    public ProgramParams(int programID, String image){
        mProgramId = programID;
        mImage = image;
    }
}
