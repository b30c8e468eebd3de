package com.prirovel.mobile.verification;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An exception for an error response from the server.
 */
final class ApiErrorException extends Exception {
	/**
	 * Fixed serial id, so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 8520675169247942079L;
	final int errorCode;
	final int httpStatusCode;

	ApiErrorException(HttpResponse response) {
		// Assigns the parsed error code, or zero.
		errorCode = parseErrorCode(response.entityString);
		httpStatusCode = response.httpStatusCode;
	}

	/**
	 * Given the body of an HTTP response, extracts its
	 * error code, or zero if there is no such error code.
	 *
	 * @return The numeric error code, or zero if there is none.
	 */
	private static int parseErrorCode(String jsonBody)
	{
		int errorCode = 0;
		try {
			// A null or empty body gives error code 0 without parsing.
			if (jsonBody != null && !jsonBody.isEmpty()) {
				JSONObject json = new JSONObject(jsonBody);
				// A missing or non-numeric error_code raises JSONException, which is swallowed,
				// leaving 0.
				errorCode = json.getInt("error_code");
			}
		} catch (JSONException e) {
		}
		return errorCode;
	}

	@Override public final String toString()
	{
		// Locale.US keeps the digits ASCII whatever the device locale.
		return String.format(
			Locale.US,
			"errorCode: %d, httpStatusCode: %d\n%s",
			errorCode,
			httpStatusCode,
			super.toString());
	}
}
