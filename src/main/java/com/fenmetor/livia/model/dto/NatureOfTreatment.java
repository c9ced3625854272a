package com.fenmetor.livia.model.dto;

/**
 * One nature-of-treatment option of a claim form and whether it is ticked.
 */
public class NatureOfTreatment {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
