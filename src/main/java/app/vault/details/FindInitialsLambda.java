package app.vault.details;

import android.view.View;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;

/**
 * Looks up the header's R.id.initials view.
 */
public final class FindInitialsLambda extends r.q.b.k implements r.q.a.a {
  public final DetailsHeaderSharingView view;

  @Override
  public Object b() {
    View findViewById = view.findViewById(R.id.initials);
    r.q.b.j.b(findViewById, "findViewById(id)");
    // The view must be a TextView, or this cast throws ClassCastException.
    return (TextView) findViewById;
  }

  public FindInitialsLambda(DetailsHeaderSharingView viewSharingView) {
    super(0);
    view = viewSharingView;
  }
}
