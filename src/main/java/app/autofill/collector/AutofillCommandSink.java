/*
 * Commands the UI side can issue: load options, choose one, read the focused source, place the
 * floating widget.
 */
package app.autofill.collector;

import c.a.a.a.b.option.AutofillOption;

public interface AutofillCommandSink {
    void getAutofillOptions();

    void setAutofillOption(AutofillOption autofillOption);

    String getFocusedSource();

    void showFloatingWidget();
}
