/*
 * Schedule source whose behaviour is fixed by kind at construction. Kind 1 stores a URL with a %s
 * slot plus a resource string. Every other kind stores an API URL, overridable through a system
 * property, plus an OkHttpClient. fetchSchedules runs the API fetcher for kind 0 and the HTML
 * fetcher for any other kind, both on the IO dispatcher.
 */
package schedule;

import android.app.Application;

import kotlin.coroutines.Continuation;

import app.model.FilteringCategory;



import com.normeto.nogihouse.R;
import com.normeto.sakamichihouse.DallenexHouseApplication;

import kotlinx.coroutines.Dispatchers;

import util.HashUtils;

import okhttp3.OkHttpClient;

import java.util.Date;
import java.util.List;

import repository.ScheduleDataSource;

public final class ScheduleClient implements ScheduleDataSource {
    public final int kind;
    public final String baseUrl;
    /**
     * Typed as Object because it holds an OkHttpClient or a String depending on kind. Each fetcher
     * casts it to the type it expects.
     */
    public final Object client;

    public ScheduleClient(int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            // The system property replaces only the host part. The path suffix is always appended.
            baseUrl = System.getProperty("nogihouse.site", "https://www.nogizaka46.com") + "/s/n46/api/list/schedule";
            client = new OkHttpClient();
        } else {
            baseUrl = "https://sakurazaka46.com/s/s46/media/list?%s";
            Application application = DallenexHouseApplication.instance;
            client = HashUtils.getStringChecked(R.string.user_agent, "getString(...)");
        }
    }

    @Override
    public final Object fetchSchedules(Date date, List source, FilteringCategory category, Continuation continuation) {
        switch (kind) {
            case 0:
                // withContext suspends the caller until the fetcher's body finishes on an IO
                // thread.
                return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ScheduleApiFetcher(this, date, source, category, null), continuation);
            default:
                return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ScheduleHtmlFetcher(this, date, source, category, null), continuation);
        }
    }
}
