/*
 * Merges one page of doctors into the list fragment. A short or empty batch turns further loading
 * off, and the fragment then shows either the empty state or the updated grid.
 */
package me.garsavio.tvdoctor.askdoctor;

import java.util.List;

import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.clinic.ClinicDoctors;

class DeptDoctorListCallback extends SimpleRequestListener {

    final DeptDoctorListFragment fragment;

    DeptDoctorListCallback(DeptDoctorListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailed(int errorCode, Exception ex) {
        fragment.showError();
    }

    @Override
    public void onRequestSucceeded(Object data) {
        // Content is shown before the data is checked, so a null reply still leaves the content
        // view visible with nothing changed.
        fragment.showContent();
        if (data != null) {
            @SuppressWarnings("unchecked")
            List<ClinicDoctors> result = (List<ClinicDoctors>) ((OperationResult) data).getData();
            // An empty batch also ends loading; an earlier page with data keeps the grid,
            // otherwise the empty state appears.
            if (result == null || result.size() == 0) {
                fragment.mCanLoadMore = false;
                if (fragment.mDataList == null || fragment.mDataList.size() == 0) {
                    fragment.showEmpty();
                } else {
                    fragment.resetView();
                }
                return;
            }
            // Only the first ClinicDoctors entry is used; on the first page its list becomes the
            // fragment's list itself rather than a copy.
            if (fragment.mDataList == null) {
                fragment.mDataList = result.get(0).doctorList;
            } else {
                fragment.mDataList.addAll((result.get(0).doctorList));
            }
            // A short batch means there is nothing more to load
            if (result.get(0).doctorList.size() < fragment.getBatchSize()) {
                fragment.mCanLoadMore = false;
            }
            if (fragment.mDataList.size() == 0) {
                fragment.showEmpty();
            } else {
                fragment.resetView();
            }
        }
    }
}
