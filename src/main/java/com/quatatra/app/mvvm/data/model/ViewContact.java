/*
 * Declares four constants, ALL, CHAT, PHONE and SMS, with no fields or methods.
 */
package com.quatatra.app.mvvm.data.model;

public enum ViewContact {
     ALL,
     CHAT,
     PHONE,
     SMS
}
