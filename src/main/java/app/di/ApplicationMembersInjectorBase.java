/*
 * A second abstract AndroidInjector factory for ApplicationInstance with no members; concrete
 * subclasses must implement create.
 */
package app.di;

import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

public abstract class ApplicationMembersInjectorBase implements dagger.android.AndroidInjector.Factory<ApplicationInstance> {
}
