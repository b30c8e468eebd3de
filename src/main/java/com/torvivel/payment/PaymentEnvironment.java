/*
 * Three payment environment states, with ordinals following declaration order from Prod at 0.
 */
package com.torvivel.payment;

public enum PaymentEnvironment {
 Prod,
 Uat,
 NotInstall
}
