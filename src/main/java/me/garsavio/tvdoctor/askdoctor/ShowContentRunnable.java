/*
 * Posted task that shows the fragment's content and then rebuilds its views.
 */
package me.garsavio.tvdoctor.askdoctor;

class ShowContentRunnable implements Runnable {

    final AskDoctorFragment fragment;

    ShowContentRunnable(AskDoctorFragment fr) {
        fragment = fr;
    }

    @Override
    public void run() {
        fragment.showContent();
        fragment.resetView();
    }
}
