/*
 * Contract for a filter choice that reports an id and a display name.
 */
package app.model;

public interface FilteringCategory {

    String getId();

    String getCategoryName();
}
