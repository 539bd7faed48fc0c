/*
 * Strategy for turning one website data mapping into a single autofill option.
 */
package c.a.a.a.b.store.mapping;

import com.quabezo.api.models.Website;
import com.quabezo.api.models.autofill.AutofillDataMapping;

import c.a.a.a.b.option.AutofillOption;

public interface OptionMapper {
    AutofillOption map(AutofillDataMapping<Website> dataMapping);
}
