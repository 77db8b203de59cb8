package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the reference to the "showroom" collection
 */
public final class ShowroomTracker {
    public final com.google.firebase.firestore.CollectionReference showroomLogger;

    /**
     * Resolves the "showroom" reference once, when the tracker is constructed.
     */
    public ShowroomTracker() {
        com.google.firebase.firestore.CollectionReference ref = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("showroom");
        this.showroomLogger = ref;
    }

    /** The rooms of the "showroom" collection ordered by "order" and "furigana", fetched on IO. */
    public final Object fetchShowRooms(kotlin.coroutines.Continuation<? super java.util.List<com.normeto.sakamichihouse.domain.model.ShowRoom>> continuation) {
        return new ShowRoomFetchLambda(this).invoke(continuation);
    }
}
