// Stand-in for Google Play services SMS Retriever client (play-services-auth-api-phone, not served):
// startSmsRetriever answers with a task that has already succeeded.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
