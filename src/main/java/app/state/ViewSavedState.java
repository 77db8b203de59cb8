/*
 * Base for saved view state that wraps the parent's state, with NO_STATE as a non-null marker
 * meaning no parent state. Passing NO_STATE to the constructor stores null, while reading a null
 * parcelable stores NO_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public abstract class ViewSavedState implements Parcelable {

    public static final EmptyState NO_STATE = new EmptyState();

    public final Parcelable superState;

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelCreator(3);

    public ViewSavedState() {
        this.superState = null;
    }

    /**
     * A null argument is rejected with IllegalArgumentException; callers with nothing to wrap pass
     * NO_STATE.
     */
    public ViewSavedState(final Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        if (parcelable == NO_STATE) {
            this.superState = null;
        }
        else {
            this.superState = parcelable;
        }
    }

    public ViewSavedState(final Parcel parcel, final ClassLoader classLoader) {
        final Parcelable parcelable = parcel.readParcelable(classLoader);
        if (parcelable == null) {
            this.superState = NO_STATE;
        }

        else {
            this.superState = parcelable;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(this.superState, n);
    }
}
