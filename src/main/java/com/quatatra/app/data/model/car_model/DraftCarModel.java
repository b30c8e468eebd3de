/*
 * Declares a class with only an empty public constructor and no state.
 */
package com.quatatra.app.data.model.car_model;

public class DraftCarModel {

    public DraftCarModel() {
    }
}
