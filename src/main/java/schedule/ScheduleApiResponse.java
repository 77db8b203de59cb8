package schedule;

import com.squareup.moshi.Json;

import java.util.List;

/** The schedule API's answer (inside its JSONP "res(...)"): the entries of the query. */
public final class ScheduleApiResponse {
    public List<Entry> data;

    /** One entry; date is "yyyy/MM/dd", times "HH:mm" or empty, arti_code the members' ids in groups. */
    public static final class Entry {
        public String code;
        public String title;
        public String text;
        public String date;
        @Json(name = "start_time") public String startTime;
        @Json(name = "end_time") public String endTime;
        public String cate;
        public String link;
        @Json(name = "arti_code") public List<List<String>> artiCode;
    }
}
