package me.garsavio.tvdoctor.activity;

import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.model.DoctorInfo2;

/**
 * OTTDocListActivity's clicks: a doctor card opens its detail, the clinic box picks a sub-clinic
 * and the location box picks a city, both for a result.
 */
class OnClickHandler implements View.OnClickListener {
    final OTTDocListActivity activity;

    OnClickHandler(OTTDocListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.clinic_container) {
            ActivityRouter.or(activity, OTTDocListActivity.RESULT_CODE_CLINIC, OTTClinicActivity.class,
                    "clinic", activity.current_type);
        } else if (v == activity.location_container) {
            ActivityRouter.or(activity, OTTDocListActivity.RESULT_CODE_CITY, OTTCityActivity.class);
        } else if (v.getTag() instanceof DoctorInfo2) {
            ActivityRouter.open(activity, OTTDocDetailActivity.class,
                    "doc_id", ((DoctorInfo2) v.getTag()).getDoctor_id(), "doc_from", activity.doc_type);
        }
    }
}
