/*
 * Base AsyncTask that passes its string result to deliverResult once the background work is done.
 * The default delivery clears the attached scheduler's active task and asks it to schedule the
 * next one. Nothing happens if no scheduler is set.
 */
package task;

import android.os.AsyncTask;

import scheduling.TaskScheduler;

import app.context.TypedHolder;

public abstract class CallbackTask extends AsyncTask {

    public final TypedHolder state;
    public TaskScheduler callback;

    public CallbackTask(TypedHolder state) {
        this.state = state;
    }

    public void deliverResult(String result) {
        TaskScheduler cb = callback;
        if (cb != null) {
            cb.activeTask = null;
            cb.scheduleNext();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
