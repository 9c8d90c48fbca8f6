/*
 * Runnable that calls createQrcode on the given FamilySecretaryActivity, so the QR code can be
 * built from a posted task.
 */
package me.garsavio.tvdoctor.family;

class FamilySecretaryQrcodeRunnable implements Runnable {
    final FamilySecretaryActivity activity;

    FamilySecretaryQrcodeRunnable(FamilySecretaryActivity familysecretaryactivity) {
        this.activity = familysecretaryactivity;
    }

    @Override
    public void run() {
        this.activity.createQrcode();
    }
}
