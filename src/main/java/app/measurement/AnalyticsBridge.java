/*
 * Thin facade that forwards each public call to one wrapped v2_2 instance, passing arguments
 * through unchanged and returning its results as they come. Instances come either from the static
 * create chain or from a caller that already holds a delegate. The class keeps no state of its own
 * beyond that reference.
 */
package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementEventListener;

public class AnalyticsBridge {
    /**
     * Set once in the constructor and read by every method, so a null delegate makes each call
     * throw a NullPointerException.
     */
    private final v2_2 delegate;

    /**
     * Builds the bridge by calling v2_2.u and then r on its result, so the returned object comes
     * from that chain and not from the public constructor.
     */
    public static AnalyticsBridge create(Context context, String origin, String eventName, String actionName, Bundle extras) {
        return v2_2.u(context, origin, eventName, actionName, extras).r();
    }

    public AnalyticsBridge(v2_2 delegate1) {
        this.delegate = delegate1;
    }

    public void endAdUnitExposure(String id) {
        this.delegate.G(id);
    }

    public void logEvent(String tag, String eventID, Bundle Extras) {
        this.delegate.H(tag, eventID, Extras);
    }

    public void removeConditionalUserProperty(String eventID) {
        this.delegate.I(eventID);
    }

    public long getSessionId() {
        return this.delegate.p();
    }

    public String getAppInstanceId() {
        return this.delegate.w();
    }

    public String getGmpAppId() {
        return this.delegate.x();
    }

    public List<Bundle> getConditionalUserProperties(String eventID, String name) {
        return this.delegate.B(eventID, name);
    }

    public String getCurrentScreenClass() {
        return this.delegate.y();
    }

    public String getCurrentScreenName() {
        return this.delegate.z();
    }

    public String getAppIdentifier() {
        return this.delegate.A();
    }

    public int getMaxUserProperties(String eventID) {
        return this.delegate.o(eventID);
    }

    public Map<String, Object> getUserProperties(String origin, String name, boolean flag) {
        return this.delegate.C(origin, name, flag);
    }

    public void setConditionalUserProperty(String eventID, String name, Bundle extras) {
        this.delegate.K(eventID, name, extras);
    }

    /**
     * Calls the same delegate method q as performAction, but with false, and drops the Bundle it
     * returns.
     */
    public void setDefaultEventParameters(Bundle Extras) {
        this.delegate.q(Extras, false);
    }

    /**
     * Same q call as setDefaultEventParameters with the flag set to true, and the Bundle it
     * returns is handed back to the caller.
     */
    public Bundle performAction(Bundle Extras) {
        return this.delegate.q(Extras, true);
    }

    public void registerListener(MeasurementListener listener) {
        this.delegate.b(listener);
    }

    public void setConsent(Bundle Extras) {
        this.delegate.c(Extras);
    }

    public void setConsentDefault(Bundle Extras) {
        this.delegate.d(Extras);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.delegate.e(activity, screenName, screenClass);
    }

    /**
     * Always passes true as the fourth argument of g, so callers cannot choose that flag here.
     */
    public void setUserProperty(String eventID, String name, Object value) {
        this.delegate.g(eventID, name, value, true);
    }

    public final void setDataCollectionEnabled(boolean flag) {
        this.delegate.f(flag);
    }

    /**
     * Adds no members to MeasurementEventListener; it is the type that registerListener accepts.
     */
    public interface MeasurementListener extends MeasurementEventListener {
    }
}
