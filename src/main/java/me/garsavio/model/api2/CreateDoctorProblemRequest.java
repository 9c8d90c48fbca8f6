/*
 * Extends the older problem-creation request so that the post body also names a clinic number and
 * a doctor id.
 */
package me.garsavio.model.api2;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.Message2;
import me.garsavio.model.api.ApiCallback;

@Deprecated
public class CreateDoctorProblemRequest extends CreateProblemRequest {
    private String doc_id;
    private int clinic_no;

    public CreateDoctorProblemRequest(String title, String doc_id, int clinicId, int clinic_no,
            String problemDocType, ArrayList<Message2> messages, boolean needRefresh, ApiCallback callback) {
        super(title, problemDocType, messages, callback);
        this.doc_id = doc_id;
        this.clinic_no = clinic_no;
    }

    @Override
    protected String[] getPostData() {
        // Appends two key/value pairs after the parent's fields, so the parent's eight entries
        // plus clinic_no and doc_id give twelve; for example, clinic_no 3 becomes "3" through the
        // US-locale format.
        String[] overrode = super.getPostData();
        String[] added = new String[] {"clinic_no", String.format(Locale.US, "%d", clinic_no), "doc_id", String.format(Locale.US, "%s", doc_id)};
        String[] result = new String[overrode.length + added.length];
        System.arraycopy(overrode, 0, result, 0, overrode.length);
        System.arraycopy(added, 0, result, overrode.length, added.length);
        return result;
    }
}
