/*
 * ProtobufWritable that writes the session app message for Crashlytics through
 * SessionProtobufHelper.writeSessionApp. It uses the identifier, version, install and delivery
 * data captured at construction, plus the Unity version read from SessionData.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.proto.CodedOutputStream;
import com.google.firebase.crashlytics.internal.proto.SessionProtobufHelper;

public final class SessionAppWriter implements ProtobufWritable {

    public final SessionData session;
    public final String identifier;
    public final String versionCode;
    public final String versionName;
    public final String installUuid;
    public final int deliveryMechanism;

    public SessionAppWriter(SessionData session, String identifier, String versionCode, String versionName, String installUuid, int deliveryMechanism) {
        this.session = session;
        this.identifier = identifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.deliveryMechanism = deliveryMechanism;
    }

    @Override
    public void writeTo(CodedOutputStream out) throws Exception {
        // The Unity version is read when writeTo runs, not in the constructor, so a value set on
        // the session after this writer is built is still written. Exceptions thrown while writing
        // propagate to the caller.
        String unityVersion = session.unityVersion;

        SessionProtobufHelper.writeSessionApp(
                out,
                this.identifier,
                this.versionCode,
                this.versionName,
                this.installUuid,
                this.deliveryMechanism,
                unityVersion
        );
    }
}
