/*
 * Follows or unfollows a doctor through a flag sent as 1 or 0, e.g. docId "abc" with false gives
 * /api/v5/doctor/abc/follow?follow=0.
 */
package me.garsavio.model.api2;

import me.garsavio.model.api.ApiCallback;

public class DoctorFollowRequest extends GetRequest {

    private String mDocId;
    private boolean mFollow;

    public DoctorFollowRequest(String docId, boolean follow, ApiCallback callback) {
        super(callback);
        mDocId = docId;
        mFollow = follow;
    }

    @Override
    public String buildUrlQuery() {
        return String.format("/api/v5/doctor/%s/follow?follow=%s", mDocId, mFollow ? "1" : "0");
    }

}
