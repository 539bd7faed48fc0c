/*
 * Turns the websites inside autofill data into a list of options, passing each entry through the
 * supplied mapper.
 */
package c.a.a.a.b.store.mapping;

import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.AutofillDataMapping;

import java.util.ArrayList;
import java.util.List;

import c.a.a.a.b.option.AutofillOption;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillOptionListMapper {
    public final OptionMapper resolver;

    public AutofillOptionListMapper(OptionMapper optionResolver) {
        super();
        Intrinsics.checkNotNullParameter(optionResolver, "resolver");

        this.resolver = optionResolver;
    }

    /**
     * Null data returns EmptyList.INSTANCE. Otherwise it returns a new list with one option per website, in the
     * order getWebsites() yields them.
     */
    public List<AutofillOption> toOptions(AutofillData data) {
        if (data != null) {
            // The result starts empty and receives the mapped options only when at least one was
            // produced, so data with no websites yields an empty, mutable ArrayList.
            java.util.ArrayList _all = new java.util.ArrayList<AutofillOption>();

            Iterable websites = data.getWebsites();
            Intrinsics.checkNotNullExpressionValue(websites, "data.websites");
            ArrayList list = new ArrayList();

            for (Object website : websites) {
                AutofillDataMapping dataMapping = (AutofillDataMapping) website;
                // The mapper is called once per website, in iteration order; each element must be
                // an AutofillDataMapping or the cast throws ClassCastException.
                AutofillOption option = resolver.map(dataMapping);
                list.add(option);
            }

            ArrayList options = list.isEmpty() ? null : list;
            if (options != null) {
                _all.addAll(options);
            }

            return _all;
        } else {
            // This is a shared read-only list, unlike the ArrayList returned above, so callers
            // must not add to the result.
            return EmptyList.INSTANCE;
        }
    }
}
