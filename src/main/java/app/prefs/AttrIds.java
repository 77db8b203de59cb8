/*
 * Groups fixed integer id arrays as public static constants on an abstract class with no other
 * members, so the arrays are always read through the class name. Each array lists its values in
 * ascending numeric order. Several arrays share values: the entry array is the list array plus the
 * single value of the icon array, and the extended array is the base array with four more values
 * merged in.
 */
package app.prefs;

public abstract class AttrIds {

    /**
     * Six values, and each of them also appears, in the same relative order, in
     * PREFERENCE_EXTRA_ATTRS.
     */
    public static final int[] PREFERENCE_BASE_ATTRS = new int[] {
            16843247,
            16843248,
            16843249,
            2130903411,
            2130904099,
            2130904100,
    };

    public static final int[] PREFERENCE_FULL_ATTRS = new int[] {
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130903404,
            2130903405,
            2130903406,
            2130903410,
            2130903886,
            2130903944,
    };

    /**
     * Its single value is also the last value of PREFERENCE_ENTRY_ATTRS.
     */
    public static final int[] PREFERENCE_ICON_ATTRS = new int[] {
            2130904285,
    };

    /**
     * Same first four values as PREFERENCE_LIST_ATTRS, with the value of PREFERENCE_ICON_ATTRS
     * appended, so the ascending order still holds.
     */
    public static final int[] PREFERENCE_ENTRY_ATTRS = new int[] {
            16842930,
            16843256,
            2130903464,
            2130903465,
            2130904285,
    };

    public static final int[] PREFERENCE_LIST_ATTRS = new int[] {
            16842930,
            16843256,
            2130903464,
            2130903465,
    };

    /**
     * Thirty-six values, the longest array here; its fourth value is also the first value of
     * PREFERENCE_SEEKBAR_ATTRS.
     */
    public static final int[] PREFERENCE_TEXT_ATTRS = new int[] {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130903099,
            2130903101,
            2130903397,
            2130903400,
            2130903451,
            2130903453,
            2130903559,
            2130903587,
            2130903592,
            2130903620,
            2130903650,
            2130903661,
            2130903900,
            2130903927,
            2130904004,
            2130904022,
            2130904039,
            2130904098,
            2130904230,
            2130904303,
    };
    public static final int[] PREFERENCE_CHECK_ATTRS = new int[] {
            16843239,
            2130903614,
            2130903901,
    };
    public static final int[] DIALOG_PREFERENCE_ATTRS = new int[] {
            16843039,
            16843040,
            2130903809,
            2130903813,
    };
    public static final int[] PREFERENCE_SEEKBAR_ATTRS = new int[] {
            16842994,
            16843062,
            2130903094,
            2130903820,
            2130904001,
            2130904029,
            2130904281,
    };
    public static final int[] PREFERENCE_EXTRA_ATTRS = new int[] {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903411,
            2130904099,
            2130904100,
            2130904108,
            2130904109,
    };
    /**
     * Holds the same ten values in the same order as PREFERENCE_EXTRA_ATTRS, but as a separate
     * array object, so writing into one leaves the other unchanged.
     */
    public static final int[] PREFERENCE_EXTRA_ALT_ATTRS = new int[] {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130903411,
            2130904099,
            2130904100,
            2130904108,
            2130904109,
    };
}
