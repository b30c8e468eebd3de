/*
 * Storage contract for pending error logs keyed by log id, implemented by ErrorLogDatabase and
 * read by ErrorReportTask.
 */
package com.prirovel.mobile.verification;

import java.util.List;
import java.util.Map;

/**
 * Interface for accessing error sdk logs.
 */
interface ErrorLogStore {
	void deleteLog(String logId);

	List<ErrorLogEntry> getMessages();

	List<String> getLogIds();

	Map<String, String> getOptionalParams(String logId);

	void saveMessage(String logId, int logLevel, String message);
}
