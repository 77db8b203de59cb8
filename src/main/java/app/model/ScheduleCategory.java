/*
 * Contract for a schedule category: a display name plus a color as an int.
 */
package app.model;

public interface ScheduleCategory {

    String getDisplayName();

    int getColor();
}
