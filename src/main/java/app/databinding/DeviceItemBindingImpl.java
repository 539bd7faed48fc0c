/*
 * Fills a device row's text with the device name followed by its operating system in parentheses.
 * setDevice stores the model, sets flag 0x1 and requests a rebind, while the constructor sets 0x2
 * for the first pass. executeBindings takes and clears the flags under the lock and, when either
 * bit is set, builds the string from the current device and hands it to
 * TextViewBindingAdapter.setText. The icon and remove button are located but not bound in this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quabezo.api.models.DeviceModel;
import com.quabezo.cyclonispasswordmanager.android.R;

public class DeviceItemBindingImpl extends DeviceItemBinding {

    /**
     * Slots 2 and 3 are the icon and the remove button; slot 1, the info text, and slot 0, the
     * root, are placed without an id entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.device_type, 2);
        viewIds.put(R.id.device_remove, 3);
    }

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    // Receives the views mapped once from the layout
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[2]
        );
        // Clears the tags used to place the info text and the root in their slots.
        this.deviceInfoView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first executeBindings writes the text even
            // before setDevice is called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // device.deviceName + " (" + device.operatingSystemName + ")"
        String deviceDeviceNameDeviceOperatingSystemNameAllStringJavaLangString = null;
        // device != null
        boolean deviceJavaLangObjectNull = false;
        // device.deviceName + " (" + device.operatingSystemName
        String deviceDeviceNameDeviceOperatingSystemNameAllString = null;
        // device
        DeviceModel device = this.device;
        // device.deviceName + " ("
        String deviceDeviceNameDeviceAllString = null;
        // device.deviceName
        String deviceDeviceName = null;
        // " ("
        String StringU0020U0028 = "\u0020\u0028";
        // device.operatingSystemName
        String deviceOperatingSystemName = null;
        // ")"
        String StringU0029 = "\u0029";

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device both parts stay null, and Java string concatenation turns them
            // into the text "null (null)".
            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {
                deviceDeviceName = device.deviceName;
                deviceOperatingSystemName = device.operatingSystemName;
            }

            // Example: deviceName "Work phone" and operatingSystemName "Android" give "Work phone
            // (Android)".
            deviceDeviceNameDeviceAllString = (deviceDeviceName) + (StringU0020U0028);
            deviceDeviceNameDeviceOperatingSystemNameAllString = (deviceDeviceNameDeviceAllString) + (deviceOperatingSystemName);
            deviceDeviceNameDeviceOperatingSystemNameAllStringJavaLangString = (deviceDeviceNameDeviceOperatingSystemNameAllString) + (StringU0029);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceInfoView, deviceDeviceNameDeviceOperatingSystemNameAllStringJavaLangString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Id 1 is the device; other ids return false.
            case 1:
                setDevice((DeviceModel) variable);
                return true;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(DeviceModel device) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.device = device;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
