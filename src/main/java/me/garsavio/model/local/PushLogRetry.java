/*
 * Runnable that sends the failed push log again through the same manager, with the same arguments
 * and the failure count raised by one.
 */
package me.garsavio.model.local;

class PushLogRetry implements Runnable{

	final PushLogCallback callback;

	PushLogRetry(final PushLogCallback callback){
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.manager.logPush(callback.pushType, callback.pushSource, callback.extraInfo, callback.failedTimes+1, callback.context);
	}
}
