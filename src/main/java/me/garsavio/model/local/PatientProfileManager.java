/*
 * Keeps the patient profiles as a locally stored ArrayList, serialized as JSON text, and mirrors
 * server operations into it. The public methods build add, modify, remove or fetch requests and
 * hand them to the scheduler. The matching callback classes then call addProfileLocally,
 * removeProfileLocally or setPatientProfiles on success, so local data changes only after a
 * successful response. Selection is a flag on each Patient: adding a new profile marks only that
 * one, setSelected marks only the matching ID, and a refresh carries the previous selection over
 * by patient ID.
 */
package me.garsavio.model.local;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.api.operations.PatientProfileModifyRequest;
import me.garsavio.model.api.operations.PatientProfileRemoveRequest;
import me.garsavio.model.api2.PatientProfileRequest;
import me.garsavio.model.consult.Patient;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatientProfileManager extends LocalDataStore<ArrayList<Patient>> {

    /**
     * Created by getInstance and shared; the callback classes hold references to it.
     */
    private static PatientProfileManager sManager = null;

    /**
     * Called by PatientProfileOperationCallback after a successful add or modify. Matches by
     * patient ID. A match gets the server copy's fields copied in place and keeps its selection
     * flag. Otherwise the patient is appended and becomes the only selected one.
     */
    final void addProfileLocally(Patient patient) {
        ArrayList<Patient> patients = getLocalData();
        boolean updated = false;
        if (patients != null && patients.size() > 0) {
            for (Patient item : patients) {
                if (patient.getPatientId() == item.getPatientId()) {
                    item.setPatientAge(patient.getPatientAge());
                    item.setBirthday(patient.getBirthday());
                    item.setPatientId(patient.getPatientId());
                    item.setPatientName(patient.getPatientName());
                    item.setGender(patient.getGender());
                    item.setInfoType(patient.getInfoType());

                    updated = true;
                    break;
                }
            }
        }
        if (!updated) {
            if (patients == null) {
                patients = new ArrayList<Patient>();
            }
            // Clearing every flag before appending leaves the new patient as the sole selected
            // profile.
            for (Patient item : patients) {
                item.setIsSelected(false);
            }
            // 新加
            patients.add(patient);
            patient.setIsSelected(true);
        }

        // Writes the list back through setLocalData after either an in-place update or an append.
        setLocalData(patients);
    }

    public static PatientProfileManager getInstance() {
        if (sManager == null) {
            sManager = new PatientProfileManager();
        }
        return sManager;
    }

    /**
     * Removes only the first entry with the matching ID and saves only when one was found; an
     * unknown ID leaves the store untouched.
     */
    final void removeProfileLocally(int patientId) {
        boolean removed = false;
        ArrayList<Patient> patients = getLocalData();
        if (patients != null && patients.size() > 0) {
            for (int i = 0; i < patients.size(); i++) {
                if (patientId == patients.get(i).getPatientId()) {
                    patients.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        if (removed) {
            setLocalData(patients);
        }
    }

    /**
     * Sends a modify request with patient ID -1 for a new profile; the returned patient is merged
     * locally by PatientProfileOperationCallback.
     */
    public void addPatientInfo(Context context, String name, String birthday, String gender, int age,
            PatientOperationListener listener) {
        this.modifyPatientInfo(context, -1, name, birthday, gender, age, listener);
    }

    @Override
    protected String getDataFileName() {
        return "PatientProfileManager";
    }

    @Override
    public void getRemoteData(Context context, RemoteDataListener listener) {
        // On success PatientProfileRefreshCallback replaces the list through setPatientProfiles,
        // keeping the previous selection.
        this.getScheduler(context).sendOperation(
                new PatientProfileRequest(new PatientProfileRefreshCallback(this, listener)));
    }

    /**
     * Returns the first patient flagged selected, or null when none is flagged or nothing is
     * stored.
     */
    public Patient getSelectedPatientProfile() {
        ArrayList<Patient> patients = getLocalData();
        if (patients != null) {
            for (Patient patient : patients) {
                if (patient.isIsSelected()) {
                    return patient;
                }
            }
        }
        return null;
    }

    /**
     * Parses a JSON array of patient objects. A parse error is swallowed, and the method returns
     * the patients read before it, possibly an empty list but never null.
     */
    @Override
    protected ArrayList<Patient> localDataFromString(String s) {
        ArrayList<Patient> patients = new ArrayList<Patient>();
        try {
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Patient patient = new Patient();
                patient.fromJSONObject(object);
                patients.add(patient);
            }
        }
        catch (Exception e) {
        }

        return patients;
    }

    /**
     * Inverse of localDataFromString; expects a non-null list, since the for-each loop
     * dereferences it.
     */
    @Override
    protected String localDataToString(ArrayList<Patient> patients) {
        JSONArray array = new JSONArray();
        for (Patient patient : patients) {
            array.put(patient.toJSONObject());
        }
        return array.toString();
    }

    /**
     * Only sends the request; the local list changes when PatientProfileOperationCallback receives
     * success.
     */
    public void modifyPatientInfo(Context context, int patientId, String name, String birthday, String gender, int age,
            PatientOperationListener listener) {
        this.getScheduler(context).sendOperation(new PatientProfileModifyRequest(patientId, name, birthday, gender,
                age, new PatientProfileOperationCallback(this, listener)));
    }

    public void removePatientInfo(Context context, int patientId, PatientOperationListener listener) {
        // The ID is also handed to the callback so PatientProfileRemoveCallback can drop that
        // entry locally once the server confirms.
        this.getScheduler(context).sendOperation(new PatientProfileRemoveRequest(patientId,
                new PatientProfileRemoveCallback(this, patientId, listener)));
    }

    /**
     * Finds the ID flagged selected in the old list and, if one exists, marks only the matching
     * entry in the new list. For example, old selection 7 and incoming IDs 5, 7 and 9 leave only 7
     * selected. If nothing was selected before, the incoming flags are kept as they arrived. If
     * the old ID is absent, none is selected.
     */
    public void setPatientProfiles(ArrayList<Patient> patients) {
        ArrayList<Patient> oldPatients = getLocalData();
        int oldPatientId = -1;
        if (oldPatients != null) {
            for (Patient patient : oldPatients) {
                if (patient.isIsSelected()) {
                    oldPatientId = patient.getPatientId();
                    break;
                }
            }
        }
        if (oldPatientId != -1) {
            for (Patient patient : patients) {
                patient.setIsSelected(oldPatientId == patient.getPatientId());
            }
        }
        setLocalData(patients);
    }

    /**
     * Marks only entries whose ID equals patientId; an ID not in the list clears every selection.
     */
    public void setSelected(int patientId) {
        ArrayList<Patient> patients = getLocalData();
        if (patients != null) {
            for (Patient patient : patients) {
                if (patient.getPatientId() == patientId) {
                    patient.setIsSelected(true);
                }
                else {
                    patient.setIsSelected(false);
                }
            }
        }
        setLocalData(patients);
    }
}
