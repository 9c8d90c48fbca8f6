/*
 * Registration response read from JSON: first_reg, username, password and correct_channel_number.
 * isRegisterSucceed combines the first-registration flag with the two credentials, and setters let
 * a caller fill those fields locally.
 */
package me.garsavio.model.consult;

import android.text.TextUtils;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class RegisterResult extends JsonModel{

    private static final long serialVersionUID = 3441169784895238672L;
    @JsonField(defValue = "true", key = "first_reg")
    private boolean mIsFirstReg;
    @JsonField(key = "username")
    private String mUsername;
    @JsonField(key = "password")
    private String mPassword;
    @JsonField(key = "correct_channel_number")
    private String mNumber;
    /**
     * @return 是否第一次注册
     */
    public boolean getIsFirstReg() {
        return mIsFirstReg;
    }
    /**
     * @return 注册使用的密码
     */
    public String getPassword() {
        return mPassword;
    }
    /**
     * 获取SMS接受的电话号码
     */
    public String getSMSReceiverNumber() {
        // Returns the correct_channel_number value; it has no setter, so only parsing fills it.
        return mNumber;
    }
    /**
     * @return 注册产生的用户名
     */
    public String getUsername() {
        return mUsername;
    }
    /**
     * @return 注册是否成功
     */
    public boolean isRegisterSucceed() {

        // TextUtils.isEmpty treats null and "" alike. Example: first_reg false with both
        // credentials gives false, and first_reg true with an empty password also gives false.
        return mIsFirstReg && !TextUtils.isEmpty(mUsername) && !TextUtils.isEmpty(mPassword);
    }
    /**
     * 设置是否第一次注册
     */
    public void setIsFirstReg(boolean value) {
        mIsFirstReg = value;
    }
    /**
     * 注册获得的密码
     */
    public void setPassword(String passwd) {
        mPassword = passwd;
    }
    /**
     * 注册获得的用户名
     */
    public void setUsername(String name) {
        mUsername = name;
    }
}
