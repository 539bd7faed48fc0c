package app.action;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;

public final class TokenViewModel extends ViewModel {
  public final LiveData<String> tokenLiveData = AppUtils.createEventLiveData(null, 1);

  /**
   * Takes the value of the ckWebAuthToken, access_token or code parameter from the intent data
   * and publishes it through tokenLiveData. Nothing is published when no such parameter is found.
   */
  public final void captureToken(Intent intent){
    String token = null;
    try {
      // The lazy group stops at the next & or at the end, so "?code=abc&state=x" yields "abc".
      Pattern p = Pattern.compile("(?:ckWebAuthToken|access_token|code)=(.*?)(?:&|$)");
      Uri intentData = intent != null ? intent.getData() : null;
      // A null intent or null data becomes the string "null", which never matches.
      Matcher matcher = p.matcher(String.valueOf(intentData));
      // When nothing matches, group(1) throws IllegalStateException, and the catch turns that into
      // no publish.
      matcher.find();
      token = matcher.group(1);
    }
    catch (Throwable l){
      token = null;
    }
    if (token != null) {
      LiveData<String> liveData = this.tokenLiveData;
      if (liveData instanceof MutableLiveData) {
        ((MutableLiveData)liveData).setValue(token);
      } else {
        throw new ClassCastException(liveData + " can not be cast to MutableLiveData");
      }
    }
  }

  public TokenViewModel() {
  }
}
