/*
 * Delayed task that moves focus to the time picker's month wheel, reaching the activity through
 * the balance callback.
 */
package me.garsavio.tvdoctor.askdoctor;

class TimePickerDelayRunnable implements Runnable {

    final BalanceLoadCallback holder;

    TimePickerDelayRunnable(BalanceLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.mTimePicker.setMonthWheelerFocuse();
    }
}
