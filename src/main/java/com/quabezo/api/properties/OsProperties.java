/*
 * Immutable record of operating system details: language, version, hardware id, device name, OS
 * name and whether it is 64-bit.
 */
package com.quabezo.api.properties;

public class OsProperties {
    public final String mLanguageCode;
    public final String mVersion;
    public final String mHardwareId;
    public final String mDeviceName;
    public final String mOSName;
    public final boolean mIs64Bit;


    public OsProperties(final String languageCode, final String version, final String hardwareId, final String deviceName, final String osName, final boolean is64BitEd) {
        mLanguageCode = languageCode;
        mVersion = version;
        mHardwareId = hardwareId;
        mDeviceName = deviceName;
        mOSName = osName;
        // The constructor argument is64BitEd is stored unchanged as mIs64Bit.
        mIs64Bit = is64BitEd;
    }
}
