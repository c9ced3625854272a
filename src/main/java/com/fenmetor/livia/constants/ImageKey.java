/*
 * Enumerates the image slots the app handles, from user and clinic pictures to doctor licences,
 * certificates, company documents and a signature. Each slot is tied to a string resource that
 * titles it on screen, and callers read that title through getTitleResId.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;

public enum ImageKey {
    USER_PHOTO(R.string.my_avatar),
    CLINIC_AVATAR(R.string.clinic_logo),
    DOCTOR_PRACTICE_LICENSE(R.string.practice_license),
    DOCTOR_RETENTION_CERTIFICATE(R.string.retention_certificate),
    DOCTOR_PROFESSIONAL_INDEMNITY(R.string.professional_indemnity),
    DOCTOR_COMPLIANCE_CERTIFICATE(R.string.compliance_certificate),
    /**
     * The six numbered doctor slots all share one title resource, so the title alone cannot tell
     * them apart; use the constant itself to identify a slot.
     */
    DOCTOR_1(R.string.photo),
    DOCTOR_2(R.string.photo),
    DOCTOR_3(R.string.photo),
    DOCTOR_4(R.string.photo),
    DOCTOR_5(R.string.photo),
    DOCTOR_6(R.string.photo),
    CR_12_IMAGE(R.string.cr_12),
    TAX_COMPLIANCE(R.string.tax_compliance),
    REGULATOR_LICENSES_ONE(R.string.regulator_licenses_1),
    REGULATOR_LICENSES_TWO(R.string.regulator_licenses_2),
    REGULATOR_LICENSES_THREE(R.string.regulator_licenses_3),
    KRA_PIN(R.string.kra_pin_certificate),
    DOCTOR_SIGNATURE(R.string.signature);

    private int mTitleResId;

    ImageKey(int titleResId) {
        mTitleResId = titleResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }
}
