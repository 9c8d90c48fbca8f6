package me.garsavio.tvdoctor.activity;

/**
 * NumberBindActivity's ZTE order: handled as OrderResponseListener handles ReservationActivity's.
 */
class GenOrderCallback extends OrderResponseListener {

    GenOrderCallback(NumberBindActivity activity) {
        super(activity);
    }
}
