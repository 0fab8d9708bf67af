/*
 * Makes Gson reading tolerant of bad values: for every type, this factory wraps the adapter Gson
 * would otherwise use, so that a failed read returns null instead of throwing. Writing is passed
 * straight to that delegate. Before returning null, the wrapper consumes whatever tokens remain of
 * the failed value, so the surrounding read can go on with the next field or element.
 */
package bus.yibin.systech.com.zhigui.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ErrorTolerantAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Passing this factory as the one to skip makes Gson return the next adapter in line
        // rather than this wrapper again, which would recurse without end.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            // Consumes one JSON value token by token; when hasNext is false, as at the end of the
            // enclosing array or object, nothing is read.
            private void skipValue(JsonReader reader) throws IOException {
                if (reader.hasNext()) {
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING) {
                        reader.nextString();
                    }
                    else if (token == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            this.skipValue(reader);
                        }
                        reader.endArray();
                    }
                    else if (token == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            // Inside an object each iteration meets a NAME token, whose branch
                            // reads the name and then its value.
                            this.skipValue(reader);
                        }
                        reader.endObject();
                    }
                    else if (token == JsonToken.END_ARRAY) {
                        reader.endArray();
                    }
                    else if (token == JsonToken.END_OBJECT) {
                        reader.endObject();
                    }
                    else if (token == JsonToken.NUMBER) {
                        // Numbers are read as strings so no numeric conversion can fail while
                        // skipping.
                        reader.nextString();
                    }
                    else if (token == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    }
                    else if (token == JsonToken.NAME) {
                        reader.nextName();
                        this.skipValue(reader);
                    }
                    else if (token == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }
            }
            @Override
            public T read(final JsonReader in)
                    throws IOException {
                // Any Throwable from the delegate, not only a parse exception, leads to the skip
                // and a null result.
                try {
                    return delegate.read(in);
                }
                catch (Throwable e) {
                    // On a malformed value, consume what is left and fall back to null
                    this.skipValue(in);
                    return null;
                }
            }
            @Override
            public void write(final JsonWriter out, final T value)
                    throws IOException {
                delegate.write(out, value);
            }
        };
    }
}
