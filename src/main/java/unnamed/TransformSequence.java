/*
 * Kotlin Sequence that stores a source and a function and picks its iterator by the type code its
 * constructor set: 0 for a char sequence with an InputMatcher, 1 for a FindRegexFunction with a
 * next-value function, 2 for a SourceSequence with a StepFunction.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformSequence implements Sequence {
    public final int type;
    public final Object source;
    public final Function function;

    public TransformSequence(SourceSequence source, StepFunction function) {
        this.type = 2;
        this.source = source;
        this.function = function;
    }

    public TransformSequence(FindRegexFunction source, Function1 getNextValue) {
        this.type = 1;
        NullChecks.checkParameter(getNextValue, "getNextValue");
        this.source = source;
        this.function = getNextValue;
    }

    public TransformSequence(CharSequence charSequence, InputMatcher matcher) {
        this.type = 0;
        NullChecks.checkParameter(charSequence, "input");
        this.source = charSequence;
        this.function = matcher;
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new NextValueIterator(this);
            case 1:
                return new GeneratorIterator(this);
            default:
                return new StepIterator(this);
        }
    }
}
