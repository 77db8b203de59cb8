/*
 * Supplies the summary text that a given preference should display.
 */
package app.prefs;

import androidx.preference.Preference;

public interface SummaryProvider {

        CharSequence provideSummary(Preference preference);
}
