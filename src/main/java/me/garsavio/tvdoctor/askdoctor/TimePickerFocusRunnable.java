/*
 * Posted task that moves focus to the month wheel of the time selection screen's picker, holding
 * the activity directly.
 */
package me.garsavio.tvdoctor.askdoctor;

class TimePickerFocusRunnable implements Runnable {

    final AskDoctorSelTimeActivity activity;

    TimePickerFocusRunnable(AskDoctorSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mTimePicker.setMonthWheelerFocuse();
    }
}
