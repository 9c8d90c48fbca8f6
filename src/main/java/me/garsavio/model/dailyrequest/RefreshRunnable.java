package me.garsavio.model.dailyrequest;

class RefreshRunnable implements Runnable {
    final RetryScheduler task;

    RefreshRunnable(RetryScheduler task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.manager.getRemoteData(this.task.context, null);
    }

}
