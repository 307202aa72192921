/*
 * Implements a Kotlin suspend lambda by hand: invoke and create make a fresh instance for each
 * launch, and invokeSuspend runs as a two-step state machine keyed by label. The first step starts
 * the delay, and the resumed step pops the fragment's back stack.
 */
package task;

import androidx.navigation.fragment.NavHostFragment;

import com.syratix.cccgr.gtjigtjigtjggt.Gaaaameee3Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The reload screen's suspend lambda, written in Java: it waits while the reload animation shows,
 * then pops the back stack so that the play screen shows again.
 */
public final class ReloadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private static final long RELOAD_MILLIS = 2000;

    private final Gaaaameee3Fragment fragment;
    private int label = Gaaaameee3Fragment.initialValue;

    @SuppressWarnings("unchecked")
    public ReloadTask(Gaaaameee3Fragment fragment, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReloadTask(fragment, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new ReloadTask(fragment, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // If the resumption carries a failure, such as the delay being cancelled, it is thrown
        // here and the back stack is not popped.
        ResultKt.throwOnFailure(result);
        if (label == Gaaaameee3Fragment.initialValue) {
            // Set before the delay so that the resumed call falls through to the pop instead of
            // starting another delay.
            label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // When delay finishes without suspending, execution goes straight on to the pop.
            if (DelayKt.delay(RELOAD_MILLIS, this) == suspended) {
                return suspended;
            }
        }
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
