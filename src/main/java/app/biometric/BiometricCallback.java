/*
 * Translates BiometricPrompt results into BiometricResultHandler calls. Success goes to onSuccess,
 * and user or negative-button cancellation goes to onCancel. A listed set of error codes is shown
 * as a long toast followed by onErrorShown.
 */
package app.biometric;

import android.content.Context;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

  public BiometricCallback(Context context, BiometricResultHandler _handler) {
    super();
    appContext = context;
    resultHandler = _handler;
  }

  @Override
  public void onAuthenticationError(int errCode, CharSequence errString) {
    // Codes absent from every case reach no handler method at all, so the handler hears nothing
    // for them.
    switch(errCode) {
      // Errors shown to the user
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 7:
      case 8:
      case 9:
      case 11:
      case 12:
      case 14:
        showToast(errString);
        break;
      // Canceled by the user
      case 10:
        resultHandler.onCancel();
      break;
      // Negative button pressed
      case 13:
        resultHandler.onCancel();
        break;
    }
  }

  @Override
  public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    resultHandler.onSuccess();
  }

  public final void showToast(CharSequence text) {
    final Toast toast =
        Toast.makeText(appContext, text, Toast.LENGTH_LONG);
    toast.show();

    // onErrorShown runs right after show(), which returns while the toast is still on screen.
    resultHandler.onErrorShown();
  }

  public final Context appContext;
  public final BiometricResultHandler resultHandler;
}
