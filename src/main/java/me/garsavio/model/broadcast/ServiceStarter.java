package me.garsavio.model.broadcast;

import android.content.Context;

import me.garsavio.g7anno.service.ServiceLauncher;

final class ServiceStarter implements Runnable {

	/**
	 * The Context is held from construction until the delayed run, so it stays referenced for the
	 * whole wait.
	 */
	final Context context;

	ServiceStarter(Context context) {
		this.context = context;
	}

	/**
	 * Asks ServiceLauncher to start seven named services one after another, using the captured
	 * Context.
	 */
	@Override
	public void run() {
		ServiceLauncher.startService(context, "news_pull");
		ServiceLauncher.startService(context, "replies_pull");
		ServiceLauncher.startService(context, "replies_push");
		ServiceLauncher.startService(context, "local_tip");
		ServiceLauncher.startService(context, "step_counter_local");
		ServiceLauncher.startService(context, "step_counter");
		ServiceLauncher.startService(context, "pedometer_semi_hour");
	}
	
}
