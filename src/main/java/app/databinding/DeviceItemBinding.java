/*
 * Declares the base binding for a device list row, with a type icon, a text view for device
 * details, a remove button and the DeviceModel variable that a subclass shows through setDevice.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quabezo.api.models.DeviceModel;

public abstract class DeviceItemBinding extends ViewDataBinding {

    // views
    public final ImageView deviceTypeView;
    public final TextView deviceInfoView;
    public final ImageButton removeButton;

    // variables
    public DeviceModel device;

    // values
    public static final int layoutId = 0;

    // methods
    public abstract void setDevice(DeviceModel device);

    // constructor
    public DeviceItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView deviceInfoView
        , ImageButton removeButton
        , ImageView deviceTypeView
    ) {
        // The three views arrive already located; the subclass owns the mapping from layout slots
        // to these parameters.
        super(bindingComponent, root, localFieldCount);
        this.deviceInfoView = deviceInfoView;
        this.removeButton = removeButton;
        this.deviceTypeView = deviceTypeView;
    }
}
