/*
 * Collects int request codes, one per kind of result-returning action, so a result handler can
 * tell which request came back by comparing the returned code against these constants.
 */
package me.garsavio.model.app;

public class RequestCodes {

	// request codes for startActivityForResult
	public static final int REQCODE_SMS_SENT = 873;
	/**
	 * Every value in this class is non-negative, which Android requires for a result to be
	 * delivered. Every value is also distinct from the others, so a handler's branches never
	 * overlap.
	 */
	public static final int REQCODE_VOICE_INPUT = 64;
	public static final int REQCODE_ALIPAY = 67;
	public static final int REQCODE_PHONE_PAY = 68;
	

	public static final int REQCODE_CHECKPIN = 36;
	public static final int REQCODE_REGISTER = 33;
	public static final int REQCODE_REGISTER_LOGIN = 35;
	public static final int REQCODE_LOGIN = 21;
	public static final int REQCODE_BINDING = 39;
	public static final int REQCODE_ACTIVATE = 53;

	
	public static final int REQCODE_SURVEY = 49;
	
	public static final int REQCODE_GALLERY = 85;
	public static final int REQCODE_UPLOAD_AVATAR = 96;
	public static final int REQCODE_TAKE_PHOTO = 80;
	
	public static final int REQCODE_CROP_IMAGE = 86;

	public static final int REQCODE_RECORD_DAILY = 133;
	public static final int REQCODE_ASSESS = 261;
	public static final int REQCODE_ADD_BALANCE = 119;
	public static final int REQCODE_ADD_PATIENT = 144;	
	public static final int REQCODE_CONFIRM_PHOTO = 256;

	/**
	 * A new code must not equal any existing one, or two requests would be routed to the same
	 * handler branch.
	 */
	public static final int REQCODE_DOWN_APP = 807;
	
	public static final int REQCODE_ADD_PAY = 293;
	public static final int REQCODE_APPEND_PAY = 288;
	public static final int REQCODE_CHOOSE_HISTORY = 309;
	
	public static final int REQCODE_MOD_NICKNAME = 768;
	
	public static final int REQCODE_HEALTH_PROBLEM_SUB = 512;
	/**
	 * This one is named with REQUEST_CODE_ instead of REQCODE_, but it shares the same pool and
	 * must stay distinct from the other values.
	 */
	public static final int REQUEST_CODE_TELECOM_PURCHASE = 784;
	public static final int REQCODE_ACCELERATE_PAY = 789;

	public static final int REQCODE_VIP_PAY = 773;
	public static final int REQCODE_EMERGENCYCALL_ASSESS = 816;

	public static final int REQCODE_ASKGUIDE = 835;

	public static final int REQCODE_THANK_DOCTOR = 880;

}
