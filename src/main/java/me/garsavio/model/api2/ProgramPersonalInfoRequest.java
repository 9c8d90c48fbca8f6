/*
 * Posts an image value for a health program's personal info and parses the reply as a UserAvatar.
 * Both the program id and the image come from the ProgramParams given at construction.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.model.health.user.UserAvatar;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

public class ProgramPersonalInfoRequest extends PostRequest {

    private ProgramParams mParams;

    public ProgramPersonalInfoRequest(ProgramParams params, ApiCallback callback) {
        super(callback);

        mParams = params;
    }

    @Override
    public String buildUrlQuery() {
        // %s with an int program id formats it as plain decimal text.
        return String.format("/api/v4/health_program/%s/personal_info/", mParams.mProgramId);
    }

    @Override
    protected String[] getPostData() {
        // The only form field sent is image, holding mParams.mImage.
        return new String[] {
                "image", mParams.mImage
        };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        return new OperationResult(new UserAvatar().fromJSONString(resp));
    }
}
