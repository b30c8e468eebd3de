package com.quatatra.app.mvvm.ui.property.filter;

/**
 * Kinds of picker sheet the filter screen can open.
 */
public enum BottomSheetType {
    BEDROOM,
    BATHROOM,
    FLOOR,
    HOSTEL,
    ROOM_TYPE
}
