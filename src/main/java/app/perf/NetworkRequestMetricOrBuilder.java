/*
 * Read-only contract on top of protobuf's MessageLiteOrBuilder. It declares three boolean flags,
 * for caching, compression and response-code presence, plus getters for a NetworkRequestMetric and
 * values typed f_2 and i_2.
 */
package app.perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkRequestMetricOrBuilder extends MessageLiteOrBuilder {
    boolean isCached();

    boolean hasResponseCode();

    i_2 getRequestType();

    boolean isCompressed();

    NetworkRequestMetric getNetworkRequestMetric();

    f_2 getClientInfo();
}
