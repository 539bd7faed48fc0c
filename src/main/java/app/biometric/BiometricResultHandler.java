/*
 * Receives the three outcomes of a biometric prompt as reported by BiometricCallback.
 */
package app.biometric;

public interface BiometricResultHandler {
  void onSuccess();
  void onErrorShown();
  void onCancel();
}
