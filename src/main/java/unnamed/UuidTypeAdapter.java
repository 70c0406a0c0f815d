/*
 * Gson adapter that writes a UUID as its standard string form and reads it back, mapping JSON null
 * to and from a Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public final class UuidTypeAdapter extends TypeAdapter<UUID> {

    @Override
    public void write(JsonWriter out, UUID value) throws IOException {
        // Passing a null String to JsonWriter.value writes a JSON null.
        out.value(value == null ? null : value.toString());
    }

    @Override
    public UUID read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader stays positioned on it.
            in.nextNull();
            return null;
        }

        String uuidString = in.nextString();
        try {
            return UUID.fromString(uuidString);
        } catch (IllegalArgumentException exception) {
            // Malformed text such as "abc" is rethrown as JsonSyntaxException. The message carries
            // the value and the JSON path, and the original exception is kept as the cause.
            throw new JsonSyntaxException("Failed parsing '" + uuidString + "' as UUID; at path " + in
                .getPreviousPath(), exception);
        }
    }
}
