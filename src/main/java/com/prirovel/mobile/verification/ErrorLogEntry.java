package com.prirovel.mobile.verification;

/**
 * One stored log message, with the log id it belongs to.
 */
final class ErrorLogEntry {
	final String logId;
	final int severity;
	final String message;
	final String createdOnUtc;

	ErrorLogEntry(String logId, int severity, String message, String createdOnUtc) {
		this.logId = logId;
		this.severity = severity;
		this.message = message;
		this.createdOnUtc = createdOnUtc;
	}
}
