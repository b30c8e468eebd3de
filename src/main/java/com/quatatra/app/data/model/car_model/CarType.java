package com.quatatra.app.data.model.car_model;

/**
 * The car sub-categories by slug (the same slugs as Conts' SUB_CATEGORY_*_SLUG).
 */
public enum CarType {
    PRIVATE_CAR("private_car"),
    COMMERCIAL_CAR("commercial_car"),
    ACCESSORIES("car-accessories");

    private final String value;

    CarType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
