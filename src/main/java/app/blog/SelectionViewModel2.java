/*
 * ViewModel for the member image dialog's choices. It holds three LiveData fields, each starting
 * as a ValueHolder wrapping null and each exposed under two names that refer to one object. It
 * also holds a selected id that starts as "-1". The three getters at the end give MainActivity
 * state, error and items under the names it observes.
 */
package app.blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.model.ValueHolder;

public final class SelectionViewModel2 extends ViewModel {

    @NotNull
    public final MutableLiveData stateMutable;

    @NotNull
    public final MutableLiveData state;

    @NotNull
    public final MutableLiveData errorMutable;

    @NotNull
    public final MutableLiveData error;

    @NotNull
    public final MutableLiveData itemsMutable;

    @NotNull
    public final MutableLiveData items;
    public String selectedId;

    public SelectionViewModel2() {
        MutableLiveData liveData = new MutableLiveData(new ValueHolder(null));
        this.stateMutable = liveData;
        this.state = liveData;
        MutableLiveData liveData2 = new MutableLiveData(new ValueHolder(null));
        this.errorMutable = liveData2;
        this.error = liveData2;
        MutableLiveData liveData3 = new MutableLiveData(new ValueHolder(null));
        this.itemsMutable = liveData3;
        this.items = liveData3;
        // selectedId starts as the string "-1", and no code in this class changes it.
        this.selectedId = "-1";
    }

    // The member image dialog's choices (app.dialog.DialogClickListener) as MainActivity observes
    // them: state and items carry the member id, error the request for every member's image.

    public final MutableLiveData<Object> getSelectedItem() {
        // getSelectedItem and getSelectedMember return different LiveData objects, state and
        // items. Both carry a member id, so a value posted to one does not reach observers of the
        // other.
        return this.state;
    }

    public final MutableLiveData<Object> getSelectedGroup() {
        return this.error;
    }

    public final MutableLiveData<Object> getSelectedMember() {
        return this.items;
    }

}
