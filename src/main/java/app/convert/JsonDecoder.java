/*
 * Declares a single-method callback that reads one value from an Android JsonReader.
 */
package app.convert;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object decode(JsonReader jsonReader) throws IOException;
}
