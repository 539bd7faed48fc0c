/*
 * Builds autofill datasets and responses. FillRequestHandler cancels the request when
 * buildResponse returns null, and logs when isActive is true.
 */
package app.autofill2;

import android.app.assist.AssistStructure;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;

public interface DatasetBuilder {

  Dataset buildDataset(String domain);

  FillResponse buildResponse();

  boolean hasField(String id);

  boolean isActive();

  void setStructure(AssistStructure assistStructure);
}
