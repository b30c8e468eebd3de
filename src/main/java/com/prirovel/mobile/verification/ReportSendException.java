/*
 * Checked failure type declared by submitErrors and sendReport for an unsuccessful send.
 */
package com.prirovel.mobile.verification;

class ReportSendException extends Exception {}
