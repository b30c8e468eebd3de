/*
 * Background job that drains the stored error logs: it groups every saved message by log id, adds
 * ids that only have parameters, and submits one report per id. For each non-empty group, the
 * stored parameters supply the token, customer id and context passed to ErrorReportSender. An id
 * is deleted from the store after a successful send, after an empty group, or after a server error
 * response; other failures end the run and leave the remaining ids stored. Work runs in
 * AsyncTask's doInBackground, off the calling thread.
 */
package com.prirovel.mobile.verification;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Task to send one or more error reports.
 */
class ErrorReportTask extends AsyncTask
{
	private static final String logTag = ErrorReportTask.class.getSimpleName();

	private Logger logger;
	private ErrorLogStore store;
	private ErrorReportSender sender;

	ErrorReportTask(
        Logger logger,
        ErrorLogStore store,
        ErrorReportSender sender) {
		this.logger = logger;
		this.store = store;
		this.sender = sender;
	}

	/**
	 * Send any error reports that may have been saved.
	 */
	private Void sendAllReports() {
		try {
			List<ErrorLogEntry> messages = store.getMessages();
			List<String> logIds = store.getLogIds();

			// Groups messages by log id: messages with ids A, A, B give A with 2 entries and B
			// with 1.
			HashMap<String, List<ErrorLogEntry>> messageMap = new HashMap<>();
			for (ErrorLogEntry message : messages) {
				if (!messageMap.containsKey(message.logId)) {
					List<ErrorLogEntry> messageList = new ArrayList<>();
					messageList.add(message);
					messageMap.put(message.logId, messageList);
				} else {
					messageMap.get(message.logId).add(message);
				}
			}
			// Add any logIds that don't have messages.
			for (String logId : logIds) {
				// An id with stored parameters but no messages, say C, is added with an empty list
				// so sendReport still deletes it.
				if (!messageMap.containsKey(logId)) {
					messageMap.put(logId, new ArrayList<ErrorLogEntry>());
				}
			}
			logger.debug(logTag, "Error reports to send: " + messageMap.size());
			// HashMap iteration order is unspecified, so reports go out in no fixed order.
			for (Map.Entry<String, List<ErrorLogEntry>> entry : messageMap.entrySet()) {
				sendReport(entry.getKey(), entry.getValue());
				// Rate limit to one report per second.
				Thread.sleep(1000);
			}
			logger.debug(logTag, "Finished submitting error reports.");
		} catch (RuntimeException e) {
			// Any exception from a report, including ReportSendException, JSONException or an
			// interrupted sleep, ends the loop here; ids not yet processed stay stored for a later
			// run.
			logger.errorWithThrowable(logTag, "A RuntimeException occurred.", e);
		} catch (Exception e) {
			logger.errorWithThrowable(logTag, "", e);
		}

		return null;
	}

	/**
	 * Sends a single error report.
	 */
	private void sendReport(String logId, List<ErrorLogEntry> logs)
            throws ReportSendException, JSONException {
		try {
			// An empty group means the id had parameters but no messages; nothing is sent and the
			// id is only deleted.
			if (logs.isEmpty()) {
				logger.debug(logTag, "No messages to send for logId "
                    + logId);
			} else {
				logger.debug(logTag, "Sending error report for logId "
                    + logId);
				Map<String, String> params = this.store.getOptionalParams(logId);
				for (Map.Entry<String, String> paramKeyValue
                        : params.entrySet()) {
					// The token is a credential and is not written to the log.
					String paramValue = "jwt".equals(paramKeyValue.getKey())
                        ? "<redacted>" : paramKeyValue.getValue();
					logger.debug(logTag, paramKeyValue.getKey() + ": "
                        + paramValue);
				}

				// remove takes the token and customer id out of the map so the context sent holds
				// only the other parameters; either is null if it was not stored.
				String jwt = params.remove("jwt");
				String customerId = params.remove("customer_id");
				sender.submitErrors(logId, jwt, customerId, logs, params);
			}
			// Reached after a successful send or an empty group.
			store.deleteLog(logId);
		} catch (ApiErrorException e) {
			logger.errorWithThrowable(logTag, "Unable to send error report for logId " + logId, e);
			// A server error response also deletes the id, so that report is not retried;
			// ReportSendException and JSONException propagate instead and keep it stored.
			store.deleteLog(logId);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// Runs on AsyncTask's worker thread, so the one-second sleeps and network calls do not
		// block the caller.
		return sendAllReports();
	}
}
