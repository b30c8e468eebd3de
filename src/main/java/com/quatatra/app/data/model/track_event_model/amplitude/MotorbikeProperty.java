/*
 * Holds four optional motorbike description strings. A Kotlin-style defaults constructor nulls out
 * selected arguments through a bit mask and then delegates to the plain four-argument constructor.
 * The no-argument constructor goes through that path with every bit set. The setters can then fill
 * the fields one at a time.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MotorbikeProperty {

    private String motorbikeBrand;
    private String motorbikeModel;
    private String motorbikeCustomBrand;
    private String motorbikeCustomModel;

    public MotorbikeProperty(String motorbikeBrand, String motorbikeModel,
            String motorbikeCustomBrand, String motorbikeCustomModel) {
        this.motorbikeBrand = motorbikeBrand;
        this.motorbikeModel = motorbikeModel;
        this.motorbikeCustomBrand = motorbikeCustomBrand;
        this.motorbikeCustomModel = motorbikeCustomModel;
    }

    // Each set bit in mask replaces the matching argument with null
    public MotorbikeProperty(String motorbikeBrand, String motorbikeModel, String motorbikeCustomBrand,
            String motorbikeCustomModel, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears brand, bit 2 model, bit 4 custom brand and bit 8 custom model. For example,
        // mask 5 (1+4) nulls the brand and custom brand and keeps the model and custom model
        // arguments. The marker is never read, so passing null for it is accepted.
        this((mask & 1) != 0 ? null : motorbikeBrand,
                (mask & 2) != 0 ? null : motorbikeModel,
                (mask & 4) != 0 ? null : motorbikeCustomBrand,
                (mask & 8) != 0 ? null : motorbikeCustomModel);
    }

    public MotorbikeProperty() {
        // Mask 15 has all four bits set, so every field starts null no matter which arguments sit
        // beside it.
        this(null, null, null, null, 15, null);
    }

    public final String getMotorbikeBrand() {
        return this.motorbikeBrand;
    }

    public final String getMotorbikeCustomBrand() {
        return this.motorbikeCustomBrand;
    }

    public final String getMotorbikeCustomModel() {
        return this.motorbikeCustomModel;
    }

    public final String getMotorbikeModel() {
        return this.motorbikeModel;
    }

    /**
     * After the no-argument constructor every field is null, so any field never set here stays
     * null when read.
     */
    public final void setMotorbikeBrand(String motorbikeBrand) {
        this.motorbikeBrand = motorbikeBrand;
    }

    public final void setMotorbikeCustomBrand(String motorbikeCustomBrand) {
        this.motorbikeCustomBrand = motorbikeCustomBrand;
    }

    public final void setMotorbikeCustomModel(String motorbikeCustomModel) {
        this.motorbikeCustomModel = motorbikeCustomModel;
    }

    public final void setMotorbikeModel(String motorbikeModel) {
        this.motorbikeModel = motorbikeModel;
    }

}
