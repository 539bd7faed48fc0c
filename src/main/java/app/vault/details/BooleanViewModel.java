package app.vault.details;

import o.p.a0;
import o.p.m0;
import app.util.m_2;

/**
 * The parent class of a view model to pass simple boolean data from a dialog to whoever
 * observes it. Instantiate the child class and read the result field.
 */
public abstract class BooleanViewModel extends m0 {

  /**
   * Dialogs post true or false here, and observers read the answer from it.
   */
  public final a0<Boolean> result = m_2.r0(null, 1);

}
