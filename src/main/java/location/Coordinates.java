/*
 * A protobuf message holding a latitude and a longitude as doubles, with field numbers 1 and 2. A
 * single default instance is built in the static initializer and passed to f0_2.z. newBuilder and
 * p return builders, fresh instances, the default instance and a shared parser, all tied to that
 * default instance. The static setters write the fields of the given instance in place.
 */
package location;

import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.s1_2;

public final class Coordinates extends f0_2 {
    private static final Coordinates DEFAULT_INSTANCE;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile o1_2 PARSER;
    private double latitude_;
    private double longitude_;

    static {
        Coordinates coordinates = new Coordinates();
        DEFAULT_INSTANCE = coordinates;
        f0_2.z(Coordinates.class, coordinates);
    }

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoordinatesBuilder newBuilder() {
        return (CoordinatesBuilder) DEFAULT_INSTANCE.o();
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public static void setLatitude(Coordinates coordinates, double latitude) {
        coordinates.latitude_ = latitude;
    }

    public static void setLongitude(Coordinates coordinates, double longitude) {
        coordinates.longitude_ = longitude;
    }

    @Override
    public final Object p(int method) {
        // Method code 0 throws a NullPointerException; the other codes are shifted down by one, so
        // code 7 gives index 6, the parser branch.
        if (method == 0) {
            throw null;
        }
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 1) {
            return null;
        }
        if (index == 2) {
            Object[] fields = {"latitude_", "longitude_"};
            return new s1_2(DEFAULT_INSTANCE, "", fields);
        }
        if (index == 3) {
            return new Coordinates();
        }
        if (index == 4) {
            return new CoordinatesBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any code above 7 is unsupported.
        if (index != 6) {
            throw new UnsupportedOperationException();
        }
        // Parser is created lazily with double-checked locking
        o1_2 parser = PARSER;
        if (parser == null) {
            synchronized (Coordinates.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new e0_2(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
