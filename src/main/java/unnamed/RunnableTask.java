/*
 * AsyncTask that runs a Runnable on a background thread and always returns null as its result.
 */
package unnamed;

import android.os.AsyncTask;

import com.androidquery.util.AQUtility;

public final class RunnableTask extends AsyncTask<Void, Void, String> {
    public final Runnable runnable;
    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Exceptions are passed to AQUtility.report rather than thrown, so the task always
        // completes normally.
        try { runnable.run(); } catch (final Exception e) { AQUtility.report(e);
        }
        return null;
    }
}
