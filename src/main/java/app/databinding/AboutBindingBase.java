/*
 * Holds the about screen's view references and the current AboutViewModel shared with the concrete
 * binding. That binding fills the views through the constructor and implements setViewModel to
 * store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.about.AboutViewModel;

public abstract class AboutBindingBase extends ViewDataBinding {
    
    public final TextView copyrightText;
    public final TextView dbVersionText;
    public final TextView licensesLinkText;
    public final TextView appVersionText;
    
    public AboutViewModel viewModel;
    
    /**
     * The views arrive in a fixed positional order from the subclass. num is the number of
     * observed local field ids handed on to ViewDataBinding.
     */
    public AboutBindingBase(Object component, View root, int num, TextView copyrightText,
                                      TextView dbVersionText, ImageView imageLogo, TextView licenseNote, TextView licensesLinkText,
                                      TextView nameText, TextView appVersionText) {
        super(component, root, num);
        this.copyrightText = copyrightText;
        this.dbVersionText = dbVersionText;
        
        this.licensesLinkText = licensesLinkText;
        this.appVersionText = appVersionText;
    }

    public abstract void setViewModel(AboutViewModel aboutViewModel);
}
