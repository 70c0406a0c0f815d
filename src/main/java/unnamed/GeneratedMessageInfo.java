/*
 * An immutable holder for one protobuf message's schema data: syntax, message-set wire format
 * flag, field descriptions, indexes of fields needing initialization checks, and the default
 * instance. It is built once through the constructor and then only read through its getters. Of
 * all the inputs, only the default instance is null-checked.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldInfo;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class GeneratedMessageInfo implements MessageInfo2 {

    public final int[] checkInitializedFields;
    public final FieldInfo[] fields;
    public final MessageLite defaultInstance;
    public final ProtoSyntax syntax;
    public final boolean messageSetWireFormat;

    public GeneratedMessageInfo(
            ProtoSyntax syntax,
            boolean messageSetWireFormat,
            int[] checkInitializedFields,
            FieldInfo[] fields,
            Object defaultInstance) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitializedFields = checkInitializedFields;
        this.fields = fields;
        // `checkNotNull` throws a `NullPointerException` carrying the message "defaultInstance".
        // The cast that follows throws `ClassCastException` for a non-`MessageLite` value.
        Internal.checkNotNull(defaultInstance, "defaultInstance");
        this.defaultInstance = (MessageLite) defaultInstance;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return messageSetWireFormat;
    }

    @Override
    public ProtoSyntax getSyntax() {
        return syntax;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * This returns the stored array itself, so a caller that changes it also changes this object's
     * data.
     */
    public int[] getCheckInitialized() {
        return checkInitializedFields;
    }

    /**
     * As with the array above, the same `FieldInfo` array is returned on every call.
     */
    public FieldInfo[] getFields() {
        return fields;
    }
}
