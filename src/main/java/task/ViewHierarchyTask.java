/*
 * Serializes a view-hierarchy JSON payload in the background and sends it through the script
 * bridge's setNativeViewHierarchy. It goes to each registered session whose id was captured and
 * whose publisher started at or before the timestamp. Mode 0 always sends the full payload, sets
 * matching publishers to state 3 and skips those already there. Other modes send only a payload
 * that differs from the last one stored in the holder, and set state 2. The base delivery then
 * advances the scheduler.
 */
package task;

import android.text.TextUtils;

import bridge.ScriptBridge;
import bridge.SessionRegistry;

import java.util.Collections;
import java.util.HashSet;

import json.BoundsJson;

import org.json.JSONObject;

import publisher.SessionPublisher;

import session.MeasurementSession;

import app.context.TypedHolder;

public final class ViewHierarchyTask extends CallbackTask {
    public final int mode;

    public final JSONObject payload;

    public final long timestamp;

    /**
     * Copied, so later changes to the caller's set do not change which sessions receive this
     * result.
     */
    public final HashSet viewIds;

    public ViewHierarchyTask(TypedHolder state, HashSet ids, JSONObject content, long timestamp, int mode) {
        super(state);
        this.mode = mode;
        this.viewIds = new HashSet(ids);
        this.payload = content;
        this.timestamp = timestamp;
    }

    @Override
    public final void deliverResult(String result) {
        switch (this.mode) {
            case 0: {
                ScriptBridge bridge = ScriptBridge.instance;
                long time = this.timestamp;
                HashSet ids = this.viewIds;
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    // Walks a read-only view of the registry's sessions. With no registry nothing
                    // is published, but the scheduler is still advanced.
                    for (Object element : Collections.unmodifiableCollection(registry.sessions)) {
                        MeasurementSession session = (MeasurementSession) element;
                        if (ids.contains(session.id)) {
                            SessionPublisher publisher = session.publisher;
                            // Example: timestamp 100, publisher start 90 and state 0 publish and
                            // set state 3. A later mode-0 task skips that publisher.
                            if (time >= publisher.startTime && publisher.state != 3) {
                                publisher.state = 3;
                                bridge.callMethod(publisher.getTarget(), "setNativeViewHierarchy", result, (String) publisher.identifier);
                            }
                        }
                    }
                }
                super.deliverResult(result);
                return;
            }
            default: {
                // A null or empty result, which doInBackground returns when nothing changed,
                // publishes nothing.
                if (!TextUtils.isEmpty(result)) {
                    ScriptBridge bridge = ScriptBridge.instance;
                    long time = this.timestamp;
                    HashSet ids = this.viewIds;
                    SessionRegistry registry = SessionRegistry.instance;
                    if (registry != null) {
                        for (Object element : Collections.unmodifiableCollection(registry.sessions)) {
                            MeasurementSession session = (MeasurementSession) element;
                            if (ids.contains(session.id)) {
                                SessionPublisher publisher = session.publisher;
                                // No state guard here, so a matching publisher gets every changed
                                // hierarchy and is set to state 2 each time.
                                if (time >= publisher.startTime) {
                                    publisher.state = 2;
                                    bridge.callMethod(publisher.getTarget(), "setNativeViewHierarchy", result, (String) publisher.identifier);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(result);
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String result;
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                // The holder's primary slot keeps the last hierarchy sent. ClearStateTask empties
                // it on the same holder.
                JSONObject previous = (JSONObject) this.state.primary;
                JSONObject current = this.payload;
                // nothing to publish when the hierarchy matches the last one sent
                if (BoundsJson.contentEquals(current, previous)) {
                    result = null;
                } else {
                    this.state.primary = current;
                    result = current.toString();
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both modes send the background string to the overriding deliverResult, which ends with
        // the base delivery.
        switch (this.mode) {
            case 0:
                deliverResult((String) result);
                return;
            default:
                deliverResult((String) result);
                return;
        }
    }
}
