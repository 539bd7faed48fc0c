/*
 * Specializes AutofillNodeProcessor for AssistStructure trees, passing the facade, converter and
 * store straight to the superclass.
 */
package app.autofill2;

import android.app.assist.AssistStructure;

import app.autofill.AutofillFacade;
import app.autofill.AutofillNodeProcessor;
import app.accessibility.nodes.TreeNodeConverter;
import c.a.a.a.b.store.StructureStore;

public final class ViewStructureParser extends
    AutofillNodeProcessor<AssistStructure, AssistStructure.ViewNode> {

  public ViewStructureParser(
      AutofillFacade autofillDataProcessor,
      TreeNodeConverter<AssistStructure, AssistStructure.ViewNode> converter,
      StructureStore<AssistStructure.ViewNode> structureHolder) {
    super(autofillDataProcessor, converter, structureHolder);
  }

  @Override
  public boolean shouldSubmitStructure(String source, boolean visibleNodes,
      boolean topVisibleNodes) {
    // Only visibleNodes decides submission; the source and topVisibleNodes arguments are ignored.
    return visibleNodes;
  }
}
