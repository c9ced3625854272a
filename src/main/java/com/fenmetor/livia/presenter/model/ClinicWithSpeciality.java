package com.fenmetor.livia.presenter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A clinic of the doctor with the specialities the doctor practises there, at a position in the
 * edited list.
 */
public class ClinicWithSpeciality implements Serializable {
    private static final long serialVersionUID = 0L;

    private int position;
    private ClinicSmall clinicSmall;
    private List<DoctorSpeciality> doctorSpecialities;

    public ClinicWithSpeciality(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ClinicSmall getClinicSmall() {
        return clinicSmall;
    }

    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    public List<DoctorSpeciality> getDoctorSpecialities() {
        return doctorSpecialities;
    }

    public void setDoctorSpecialities(List<DoctorSpeciality> doctorSpecialities) {
        this.doctorSpecialities = doctorSpecialities;
    }

    public void removeSpeciality(DoctorSpeciality speciality) {
        if (doctorSpecialities != null) {
            doctorSpecialities.remove(speciality);
        }
    }

    public List<Long> getSpecIds() {
        List<Long> ids = new ArrayList<>();
        if (doctorSpecialities != null) {
            for (DoctorSpeciality speciality : doctorSpecialities) {
                if (speciality != null) {
                    ids.add(speciality.id());
                }
            }
        }
        return ids;
    }

    /**
     * True when at least one speciality is chosen and every chosen one has a server id. Null
     * entries (the list's add row) are skipped.
     */
    public boolean checkAllSpecialitiesIds() {
        int count = 0;
        if (doctorSpecialities != null) {
            for (DoctorSpeciality speciality : doctorSpecialities) {
                if (speciality == null) {
                    continue;
                }
                if (speciality.id() <= 0) {
                    return false;
                }
                count++;
            }
        }
        return count > 0;
    }
}
