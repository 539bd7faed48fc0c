/*
 * Contract for any object that can hand out its list of FieldValidator instances.
 */
package app.validation.rules;

import java.util.List;

public interface RuleProvider {
    List<FieldValidator<?>> getRules();
}
