/*
 * Holds the state of a suspended NewsSyncRepository.updateShowRoomTopics call. On resumption, the
 * incoming value is saved and updateShowRoomTopics is called again with this object.
 */
package app.content;

import com.normeto.sakamichihouse.domain.model.ShowRoom;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class ShowRoomIterationContinuation extends ContinuationImpl {
    public NewsSyncRepository L$0;
    /**
     * L$1 and L$2 keep an Iterator and a ShowRoom across the suspension, so updateShowRoomTopics
     * can read them back after it resumes.
     */
    public Iterator L$1;
    public ShowRoom L$2;
    public Object result;
    public int label;
    public final NewsSyncRepository this$0;

    public ShowRoomIterationContinuation(NewsSyncRepository newsSyncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = newsSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateShowRoomTopics(null, this);
    }
}
