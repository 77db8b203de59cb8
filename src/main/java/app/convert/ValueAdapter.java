/*
 * Each single-method callback interface is implemented once here, with the integer kind choosing
 * the work inside then(Task), apply and d. The task continuations either forward a wrapped result
 * or return fixed numbers. apply turns a report or payload into bytes, or reads a long from a
 * cursor or entry. The remaining callbacks decode JSON reports, log the notification-permission
 * outcome, or pass an object to Failures.raise.
 */
package app.convert;

import app.holder.Encoders;
import app.holder.Registry;

import android.database.Cursor;
import android.util.JsonReader;

import model.Checks;
import model.Report;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import config.Settings;

import callbacks.ResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.s_2;
import com.normeto.sakamichihouse.interface_.activity.MainActivity;

import mapping.Mapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import storage.PreferenceStore;

import functions.Listener;
import functions.Transformer;

import data.Entry;

import errors.Failures;
import events.Payload;
import results.TaskResult;
import transport.Sender;

/* One class for several small callbacks; kind selects which behaviour runs. */
public final class ValueAdapter implements JsonDecoder, Mapper, Continuation, Transformer, Listener, SuccessContinuation, s_2, ResultCallback {
    /**
     * Fixed at construction; only the switches in then(Task), apply and d read it, and the other
     * callbacks behave the same for every kind.
     */
    public final int kind;

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        // Kind 3 chains onto the given task, kind 10 yields the constant 403, and every other kind
        // yields -1.
        switch (this.kind) {
            case 3:
                boolean isSuccessful = task.isSuccessful();
                // A failed task passes on its own exception, so the result is cast to TaskResult
                // only when the task succeeded.
                if (isSuccessful) {
                    return Tasks.forResult(((TaskResult) task.getResult()).value);
                }
                return Tasks.forException(task.getException());
            case 10:
                {
                    Object registry = Registry.INSTANCE;
                    return 403;
                }
            default:
                {
                    Object registry = Registry.INSTANCE;
                    return -1;
                }
        }
    }

    @Override
    public final Task then(Object obj) {
        // obj must be a Settings or the cast throws; the returned task always completes with null.
        Settings settings = (Settings) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    Report report = (Report) obj;
                    Sender.DEFAULT.getClass();
                    // The report is encoded to JSON text, then converted to UTF-8 bytes.
                    return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
                }
            case 5:
            case 6:
            case 7:
            case 8:
                // Kinds 5 through 8 share this branch, which reads column 0 of the cursor's
                // current row, so the cursor must already sit on a row.
                return ((Cursor) obj).getLong(0);
            case 12:
                {
                    Payload payload = (Payload) obj;
                    payload.getClass();
                    PreferenceStore encoder = Encoders.DEFAULT;
                    encoder.getClass();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // An IOException during the write is swallowed, so the bytes written so far
                    // are returned, possibly an empty array.
                    try {
                        encoder.write(payload, byteArrayOutputStream);
                    } catch (IOException ignored) {
                    }
                    return byteArrayOutputStream.toByteArray();
                }
            default:
                // Any kind not listed, including 0, reads obj as an Entry.
                return ((Entry) obj).get();
        }
    }

    @Override
    public final void onPermissionResult(Object obj) {
        Boolean bool = (Boolean) obj;
        int state = MainActivity.STATE;
        Checks.throwIfNull(bool);
        // True logs the granted event and false the denied one.
        Analytics.INSTANCE.log(bool.booleanValue() ? AnalyticsEvent.PERMISSION_POST_NOTIFICATION_GRANTED : AnalyticsEvent.PERMISSION_POST_NOTIFICATION_DENIED, null);
    }

    @Override
    public final Object decode(JsonReader jsonReader) throws IOException {
        // Every instance decodes through ReportJson.parse, whatever its kind.
        return ReportJson.parse(jsonReader);
    }

    @Override
    public final void d(Object obj, com.google.firebase.storage.l_2 snapshot) {
        // Kind 16 and all other kinds run the same two steps.
        switch (this.kind) {
            case 16:
                Failures.raise(obj);
                throw null;
            default:
                Failures.raise(obj);
                throw null;
        }
    }
}
