/*
 * Value holder for one car-info row: a display name and an optional icon resource id, compared by
 * value.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import kotlin.jvm.internal.Intrinsics;

public final class CarInfoModel {
    private Integer icon;
    private String name;

    public CarInfoModel(final String name, final Integer icon) {
        this.name = name;
        this.icon = icon;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarInfoModel)) {
            return false;
        }
        final CarInfoModel carInfoModel = (CarInfoModel)o;
        // Both fields may be null, and areEqual treats two nulls as equal, so two models with a
        // null name and a null icon are equal.
        return Intrinsics.areEqual((Object)this.name, (Object)carInfoModel.name) && Intrinsics.areEqual((Object)this.icon, (Object)carInfoModel.icon);
    }

    @Override
    public int hashCode() {
        final String name = this.name;
        int hashCode = 0;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        // A null field counts as 0. For example, a null name with icon 5 gives 0 * 31 + 5 = 5,
        // which matches equals, so equal models share a hash.
        final int n = hashCode2 * 31;
        final Integer icon = this.icon;
        if (icon != null) {
            hashCode = icon.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        // Prints like CarInfoModel(name=Engine, icon=null).
        final StringBuilder sb = new StringBuilder();
        sb.append("CarInfoModel(name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
