/*
 * Reads and writes java.util.Map values as JSON for Gson, sending keys and values through their
 * own adapters. Reading accepts either a JSON object keyed by property names or an array of
 * two-element [key, value] arrays, and fills a map made by mapConstructor. Writing produces an
 * object with stringified keys. When factory.complexMapKeySerialization is set and some key
 * serializes to an array or object, it produces the array-of-pairs form instead.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapAdapter extends TypeAdapter {

    /**
     * Key and value adapters are wrapped so that, on write, the adapter for the runtime type of a
     * key or value can be used instead of the one for its declared type.
     */
    public final TypeAdapterRuntimeTypeWrapper keyAdapter;
    public final ObjectConstructor mapConstructor;
    public final TypeAdapterRuntimeTypeWrapper valueAdapter;
    public final MapTypeAdapterFactory factory;

    public MapAdapter(MapTypeAdapterFactory maptypeadapterfactory, Gson gson, Type type, TypeAdapter typeadapter, Type type1, TypeAdapter typeadapter1, ObjectConstructor objectconstructor) {
        factory = maptypeadapterfactory;
        keyAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeadapter, type);
        valueAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeadapter1, type1);
        mapConstructor = objectconstructor;
    }

    @Override
    public void write(JsonWriter jsonwriter, Object obj) throws IOException {
        // This is the bridge for the raw TypeAdapter signature; a non-Map argument fails with
        // ClassCastException.
        write(jsonwriter, (Map) obj);
    }

    @Override
    public final Map<Object, Object> read(JsonReader jsonreader) throws IOException {
        JsonToken jsontoken = jsonreader.peek();
        if (jsontoken == JsonToken.NULL) {
            jsonreader.nextNull();
            return null;
        }
        // The map is created before the input form is known, so both branches fill this same
        // instance.
        Map map = (Map)mapConstructor.construct();
        TypeAdapterRuntimeTypeWrapper b1;
        TypeAdapterRuntimeTypeWrapper b2;
        if (jsontoken == JsonToken.BEGIN_ARRAY) {
            jsonreader.beginArray();
            b1 = keyAdapter;
            b2 = valueAdapter;
            // The loop update closes each inner pair array. For example, [[1,"a"],[2,"b"]] reads
            // key 1 and value "a", closes that pair, then reads key 2 and value "b".
            for (; jsonreader.hasNext(); jsonreader.endArray()) {
                jsonreader.beginArray();
                Object obj1 = b1.read(jsonreader);
                // put returns the earlier value, so a repeated key throws JsonSyntaxException. If
                // the earlier value was null, put returns null and the repeat passes through this
                // check.
                if (map.put(obj1, b2.read(jsonreader)) != null) {
                    throw new JsonSyntaxException((new StringBuilder("duplicate key: ")).append(obj1).toString());
                }
            }

            jsonreader.endArray();
            return map;
        } else {
            jsonreader.beginObject();
            b1 = keyAdapter;
            b2 = valueAdapter;
            for (; jsonreader.hasNext(); ) {
                // This lets keyAdapter read the property name as if it were a value, so a name
                // such as "42" can be parsed into the integer 42 by an integer key adapter.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonreader);
                Object obj2 = b1.read(jsonreader);
                if (map.put(obj2, b2.read(jsonreader)) != null) {
                    throw new JsonSyntaxException((new StringBuilder("duplicate key: ")).append(obj2).toString());
                }
            }

            jsonreader.endObject();
            return map;
        }
    }

    public final void write(JsonWriter jsonwriter, Map<Object, Object> map)
            throws IOException {
        if (map == null) {
            jsonwriter.nullValue();
            return;
        }
        // In this mode each property is named with String.valueOf(key), so key 7 becomes "7" and a
        // null key becomes "null"; the key adapter is not used.
        if (!factory.complexMapKeySerialization) {
            jsonwriter.beginObject();
            TypeAdapterRuntimeTypeWrapper b1 = valueAdapter;
            java.util.Map.Entry entry;
            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); b1.write(jsonwriter, entry.getValue())) {
                entry = (java.util.Map.Entry)iterator.next();
                jsonwriter.name(String.valueOf(entry.getKey()));
            }

            jsonwriter.endObject();
            return;
        }
        int k = 0;
        // The key trees and their values are kept in two lists with matching indexes, so index i
        // of both lists describes one entry.
        ArrayList arraylist = new ArrayList(map.size());
        ArrayList arraylist1 = new ArrayList(map.size());
        java.util.Map.Entry entry1;
        for (Iterator iterator1 = map.entrySet().iterator(); iterator1.hasNext(); ) {
            entry1 = (java.util.Map.Entry)iterator1.next();
            JsonElement jsonelement2 = keyAdapter.toJsonTree(entry1.getKey());
            arraylist.add(jsonelement2);
            arraylist1.add(entry1.getValue());
            // k becomes 1, and stays 1, as soon as any key serializes to an array or object, such
            // as a key turned into {"x":1,"y":2}.
            k |= jsonelement2.isJsonArray() || jsonelement2.isJsonObject() ? 1 : 0;
        }

        // Every entry is then written as [keyTree, value] inside one outer array, because array or
        // object keys cannot serve as property names.
        if (k != 0) {
            jsonwriter.beginArray();
            for (int i = 0; i < arraylist.size(); i++) {
                jsonwriter.beginArray();
                Streams.write((JsonElement) arraylist.get(i), jsonwriter);
                valueAdapter.write(jsonwriter, arraylist1.get(i));
                jsonwriter.endArray();
            }

            jsonwriter.endArray();
            return;
        }
        jsonwriter.beginObject();
        for (int j = 0; j < arraylist.size(); j++) {
            JsonElement jsonelement = (JsonElement) arraylist.get(j);
            String s;
            // With k at zero the trees can only be primitives or JSON null, and they become names:
            // the number 3 gives "3", true gives "true", a string is used as is, and null gives
            // "null".
            if (jsonelement.isJsonPrimitive()) {
                JsonPrimitive jsonprimitive = jsonelement.getAsJsonPrimitive();
                if (jsonprimitive.isNumber()) {
                    s = String.valueOf(jsonprimitive.getAsNumber());
                } else if (jsonprimitive.isBoolean()) {
                    s = Boolean.toString(jsonprimitive.getAsBoolean());
                } else {
                    if (!jsonprimitive.isString()) {
                        throw new AssertionError();
                    }
                    s = jsonprimitive.getAsString();
                }
            } else {
                if (!jsonelement.isJsonNull()) {
                    throw new AssertionError();
                }
                s = "null";
            }
            jsonwriter.name(s);
            valueAdapter.write(jsonwriter, arraylist1.get(j));
        }

        jsonwriter.endObject();
    }
}
