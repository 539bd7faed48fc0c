/*
 * Converts one website mapping into an option. The website id becomes the id, its username the
 * title, its domain the value, and the node UUIDs of its mappings, in iteration order, form the
 * uniqueIdGroup.
 */
package c.a.a.a.b.store.mapping;

import com.quabezo.api.models.Website;
import com.quabezo.api.models.autofill.AutofillDataMapping;
import com.quabezo.api.models.autofill.NodeFieldMapping;
import com.quabezo.api.models.autofill.NodeValueMapping;

import java.util.ArrayList;

import c.a.a.a.b.option.AutofillOption;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillOptionMapper implements OptionMapper {
    @Override
    public AutofillOption map(AutofillDataMapping<Website> dataMapping) {
        Intrinsics.checkNotNullParameter(dataMapping, "dataMapping");

        Website item = dataMapping.getItem();
        // The item, username, domain and mappings must all be non-null, or the matching check
        // throws.
        Intrinsics.checkNotNullExpressionValue(item, "dataMapping.item");

        int id = item.getId();
        String title = item.getUsername();
        Intrinsics.checkNotNullExpressionValue(title, "item.username");
        String value = item.getDomain();
        Intrinsics.checkNotNullExpressionValue(value, "item.domain");
        ArrayList<String> uniqueIdGroup = new ArrayList<>();

        Iterable mappings = dataMapping.getMappings();
        Intrinsics.checkNotNullExpressionValue(mappings, "dataMapping.mappings");

        for (Object element : mappings) {
            NodeFieldMapping fieldMapping = (NodeValueMapping) element;
            Intrinsics.checkNotNullExpressionValue(fieldMapping, "it");
            uniqueIdGroup.add(fieldMapping.getNodeUUID());
        }

        boolean pwProtected = item.getPasswordProtected();
        // No icon is chosen here; -1 is passed as the icon resource id.
        int iconResId = -1;
        return new AutofillOption(id, title, value, uniqueIdGroup, pwProtected, iconResId);
    }
}
