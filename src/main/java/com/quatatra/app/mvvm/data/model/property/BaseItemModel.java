/*
 * Items get their integer type by calling back into the factory they are given, not by storing
 * one.
 */
package com.quatatra.app.mvvm.data.model.property;

public interface BaseItemModel {
    int type(ItemTypeFactory itemTypeFactory);
}
