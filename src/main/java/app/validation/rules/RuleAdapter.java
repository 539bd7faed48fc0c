/*
 * Adapts a Kotlin one-argument function into a FieldValidator rule; a non-Integer result fails the
 * cast.
 */
package app.validation.rules;

import kotlin.jvm.functions.Function1;

public final class RuleAdapter implements FieldValidator.Rule {

    public final Function1 rule;

    public RuleAdapter(Function1 rule) {
        this.rule = rule;
    }

    @Override
    public Integer validate(Object value) {
        return (Integer) rule.invoke(value);
    }

}
