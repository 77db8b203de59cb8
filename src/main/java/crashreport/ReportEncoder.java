/*
 * Writes an Execution into an m9.e_2 encoding context as five fields, threads, exception,
 * appExitInfo, signal and binaries, each under a key named by that string. The shared instance and
 * the keys are created once in the static initializer, so every call reuses them.
 */
package crashreport;

import java.io.IOException;

public final class ReportEncoder implements m9.d_2 {
    public static final ReportEncoder instance;
    public static final m9.c_2 threadsKey;
    public static final m9.c_2 exceptionKey;
    public static final m9.c_2 appExitInfoKey;
    public static final m9.c_2 signalKey;
    public static final m9.c_2 binariesKey;

    static {
        instance = new ReportEncoder();
        threadsKey = m9.c_2.b("threads");
        exceptionKey = m9.c_2.b("exception");
        appExitInfoKey = m9.c_2.b("appExitInfo");
        signalKey = m9.c_2.b("signal");
        binariesKey = m9.c_2.b("binaries");
    }

    @Override
    public final void a(Object object, Object object1) throws IOException {
        // Both arguments are cast without checks: the value must be an ExecutionValue and the
        // context an m9.e_2, or ClassCastException is thrown.
        Execution execution = (Execution)object;
        m9.e_2 context = (m9.e_2)object1;
        context.e(ReportEncoder.threadsKey, ((ExecutionValue)execution).threads);
        context.e(ReportEncoder.exceptionKey, ((ExecutionValue)execution).exception);
        context.e(ReportEncoder.appExitInfoKey, ((ExecutionValue)execution).appExitInfo);
        context.e(ReportEncoder.signalKey, ((ExecutionValue)execution).signal);
        context.e(ReportEncoder.binariesKey, ((ExecutionValue)execution).binaries);
    }
}
