package com.fenmetor.livia.model.dto;

/**
 * An item of the filtered insurance list (getFilteredInsurance). No caller reads its fields yet.
 */
public class InsuranceModel extends BaseDTO {
}
