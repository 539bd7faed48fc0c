/*
 * Methods to drive a progress state, plus LiveData flags for saving and deleting.
 */
package app.ui.dialog;

import androidx.lifecycle.LiveData;

public interface LoadingState {
  void reset();

  void start();

  void stop();

  LiveData<Boolean> getSaving();

  LiveData<Boolean> getDeleting();
}
