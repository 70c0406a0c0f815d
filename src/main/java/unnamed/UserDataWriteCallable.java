/*
 * Persists the user id, then writes the user metadata to a file under the app's files directory,
 * keyed by the current session id. It returns null because Callable<Void> has no value to give.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.UserMetadata;

import java.util.concurrent.Callable;

public final class UserDataWriteCallable implements Callable<Void> {
    public final SessionData sessionData;
    public final UserMetadata userMetadata;

    public UserDataWriteCallable(SessionData sessionData, UserMetadata userMetadata) {
        this.sessionData = sessionData;
        this.userMetadata = userMetadata;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        SessionData sessionData = this.sessionData;
        // Any exception from the id store or the file writer propagates out of call.
        sessionData.userIdStore.persistUserId();
        String sessionId = sessionData.getSessionId();
        new UserDataFileWriter(sessionData.context.getFilesDir()).writeUserData(sessionId, this.userMetadata);
        return null;
    }
}
