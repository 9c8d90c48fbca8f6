/*
 * Runnable that restarts the auto-login by calling startLogin(false).
 */
package me.garsavio.model.local;

class LoginRetryTask implements Runnable {
	final AutoLoginManager loginManager;
	LoginRetryTask(AutoLoginManager loginManager){
		this.loginManager = loginManager;
	}
    public void run(){
    	loginManager.startLogin(false);
    }

}
