/*
 * Builds ContentValues for one insurance_company row, from single fields or from an
 * InsuranceCompanyDTO; the literal keys must match that table's CREATE statement.
 */
package com.fenmetor.livia.model.db.tables;

import android.content.ContentValues;

import com.fenmetor.livia.model.dto.InsuranceCompanyDTO;

public final class InsuranceCompanyValuesBuilder {
    private final ContentValues values = new ContentValues();

    public InsuranceCompanyValuesBuilder id(long id){
        values.put("_id", id);
        return this;
    }

    public InsuranceCompanyValuesBuilder name(String name){
        values.put("name", name);
        return this;
    }

    public InsuranceCompanyValuesBuilder countryId(long countryId) {
        // country_id is declared to reference countries_list(_id), and the country name is stored
        // alongside it in its own NOT NULL column.
        values.put("country_id", countryId);
        return this;
    }

    public InsuranceCompanyValuesBuilder countryName(String countryName) {
        values.put("country_name", countryName);
        return this;
    }

    public InsuranceCompanyValuesBuilder fromDto(InsuranceCompanyDTO insuranceCompanyDTO) {
        return id(insuranceCompanyDTO.getId())
                .name(insuranceCompanyDTO.getName())
                .countryId(insuranceCompanyDTO.getCountryId())
                .countryName(insuranceCompanyDTO.getCountryName());
    }

    /**
     * Returns the builder's own map, so later setter calls still change it.
     */
    public ContentValues toContentValues(){
        return values;
    }
}
