/*
 * Singleton coroutine context element that serves as its own key, so lookups match only this exact
 * instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SelfKeyContextElement implements CoroutineContext.Element, CoroutineContext.Key {

    public static final SelfKeyContextElement INSTANCE = new SelfKeyContextElement();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        Preconditions.checkParameterIsNotNull(function2, "operation");
        // A single element folds in one step: the operation runs once, with the initial value and
        // this.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Preconditions.checkParameterIsNotNull(key, "key");
        if (Preconditions.areEqual(this, key)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Computes context + this, so this element replaces any element with the same key already
        // in context.
        return CoroutineContext.DefaultImpls.plus(context, this);
    }
}
