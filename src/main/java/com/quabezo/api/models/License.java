/*
 * Holds an immutable license record (type, length, expiration date, time left, key, enabled
 * features and a format version) and moves it between JSON, Android parcels and memory. JSON input
 * goes through LicenseDataParser in fromJson or fromString, which build the instance through the
 * chained constructors. toString writes the record back as a JSON string. writeToParcel and the
 * Parcel constructor carry it across processes using a positional layout, so both must keep the
 * same field order. isObsolete compares the stored version with mCurrentApiVersion.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.util.Formatting;
import com.quabezo.api.vault.serialization.json.LicenseDataParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class License
  implements Parcelable, Cloneable
{

  public static final Parcelable.Creator<License> CREATOR =
    new Parcelable.Creator<License>()
    {
      @Override
      public License createFromParcel( Parcel source )
        { return new License( source ); }

      @Override
      public License[] newArray( int count )
        { return new License[count]; }
    };

  /**
   * Maps license kinds to the integer codes used in serialized data.
   */
  public enum Type
  {
    TRIAL( 1 ),

    PAID( 2 );

    /**
     * Looks a constant up by its integer code rather than by name; any code other than 1 or 2
     * yields null, e.g. valueOf(3) returns null, so callers must handle a missing type.
     */
    public static Type valueOf( int value )
    {
      for( Type type : values() )
        if( type.equalsByValue( value ) )
          return type;

      return null;
    }

    private final int value;

    private Type( int value )
      { this.value = value; }

    public boolean equalsByValue( int value )
      { return this.value == value; }

    public int getValue()
      { return value; }
  }

  /**
   * Features a license can enable, each tied to an integer code; valueOf(int) below returns null
   * for unknown codes, as Type.valueOf does.
   */
  public enum Feature
  {
    APP( 1 ),

    SYNC( 2 );

    public static Feature valueOf( int value )
    {
      for( Feature feature : values() )
        if( feature.equalsByValue( value ) )
          return feature;

      return null;
    }

    private final int value;

    private Feature( int value )
      { this.value = value; }

    public boolean equalsByValue( int value )
    {
      return this.value == value;
    }

    public int getValue()
      { return value; }
  }

  private final int length;

  private final Date expirationDate;

  private final LicenseTimeLeft licenseTimeLeft;

  private final Type type;

  private final String key;

  /**
   * Queried by isFeatureEnabled; the set passed to the constructor is stored as given, not copied.
   */
  private final Set<Feature> features;

  private final int version;

  /**
   * Version given to licenses built without an explicit version; isObsolete treats any other
   * stored version as out of date.
   */
  public static final int mCurrentApiVersion = 2;

  /**
   * Empty trial license with zero length, no date, time left or key, no features, and the current
   * version.
   */
  public License()
    { this( 0, null, null, Type.TRIAL, null, new HashSet<Feature>() ); }

  public License( int version, int length, Date expirationDate, LicenseTimeLeft licenseTimeLeft, Type type, String key )
    { this( length, expirationDate, licenseTimeLeft, type, key, new HashSet<Feature>() ); }

  public License( int length, Date expirationDate, LicenseTimeLeft licenseTimeLeft, Type type, String key, Set<Feature> features )
    { this( length, expirationDate, licenseTimeLeft, type, key, features, mCurrentApiVersion); }

  /**
   * Full constructor that every other non-parcel constructor chains into.
   */
  public License( int length, Date expirationDate, LicenseTimeLeft licenseTimeLeft, Type type, String key, Set<Feature> features, int version )
  {
    this.length = length;

    this.expirationDate = expirationDate;

    this.licenseTimeLeft = licenseTimeLeft;

    this.type = type;

    this.key = key;

    this.features = features;

    this.version = version;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing either side alone
   * misreads every later field.
   */
  public License( Parcel source )
  {
    length = source.readInt();

    long time = source.readLong();

    // -1 is the marker writeToParcel uses for a null date.
    expirationDate = ( time != -1 ) ? new Date( time ) : null;

    licenseTimeLeft = (LicenseTimeLeft)source.readValue( LicenseTimeLeft.class.getClassLoader() );

    type = (Type)source.readValue( Type.class.getClassLoader() );

    String key = source.readString();

    // writeToParcel writes a null key as "", so an empty string read back becomes null again; a
    // key that really was "" also comes back as null.
    this.key = !key.isEmpty() ? key : null;

    features = new HashSet<>();

    // readArray returns Object[]; it is copied into a Feature[] so Collections.addAll can fill the
    // typed set.
    Object[] features = source.readArray( Feature.class.getClassLoader() );

    Collections.addAll( this.features, Arrays.copyOf( features, features.length, Feature[].class ) );

    version = source.readInt();
  }

  /**
   * Builds a license from parsed JSON and returns null when the parser returns null or throws
   * JSONException. The six-argument constructor used here stamps the license with
   * mCurrentApiVersion.
   */
  public static License fromJson( JSONObject license )
  {
    try
    {
      LicenseDataParser.LicenseParseData data = LicenseDataParser.parseLicense(license);

      if(data == null)
        return null;

      return new License(
        data.licenseLength,
        data.expirationDate,
        data.licenseTimeLeft,
        data.licenseType,
        data.licenseKey,
        data.enabledFeatures

      );
    }
    catch ( JSONException ignored ) { }

    return null;
  }

  /**
   * Parses a JSON string such as one produced by toString. Unlike fromJson, it reads the version
   * from the "version" key, so a string without that key yields version 0 and isObsolete() returns
   * true (0 != 2). Malformed JSON gives null.
   */
  public static License fromString( String license )
  {
    try
    {
      JSONObject json = new JSONObject( license );

      LicenseDataParser.LicenseParseData data = LicenseDataParser.parseLicense(json);

      int version = 0;

      // Entries stored without a version default to 0
      if( json.has("version") )
        version = json.getInt( "version" );


      return new License(
          data.licenseLength,
          data.expirationDate,
          data.licenseTimeLeft,
          data.licenseType,
          data.licenseKey,
          data.enabledFeatures,
          version
      );
    }
    catch ( JSONException ignored ) { }

    return null;

  }

  /**
   * Shallow copy: the new instance shares the same Date, LicenseTimeLeft and feature set objects.
   */
  @Override
  public License clone()
    { return new License( length, expirationDate, licenseTimeLeft, type, key, features, version); }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals( Object license )
  {
    if ( this == license ) return true;

    if ( license == null || License.class != license.getClass() ) return false;

    License thisLicense = (License)license;

    return
      length == thisLicense.length &&
      expirationDate.equals( thisLicense.expirationDate ) &&
      Objects.equals( licenseTimeLeft, thisLicense.licenseTimeLeft ) &&
      Objects.equals( type, thisLicense.type ) &&
      Objects.equals( key, thisLicense.key ) &&
      features == thisLicense.features &&
      version == thisLicense.version;
  }

  public Date getExpirationDate()
    { return expirationDate; }

  public String getKey()
    { return key; }

  public int getLength()
    { return length; }

  public LicenseTimeLeft getLicenseTimeLeft() { return licenseTimeLeft; }

  public Type getType()
    { return type; }

  public int getVersion() { return version; }

  @Override
  public int hashCode()
  {
    // A null key is hashed as an empty string, matching how writeToParcel and toString write it.
    return Objects.hash(
      length,
      expirationDate,
      licenseTimeLeft,
      type,
      key != null ? key : "",
      features,
      version
    );
  }

  /**
   * Looks only at the count, not the unit: a time of 0 or below counts as expired whether it
   * measures days or hours.
   */
  public boolean isExpired()
    { return licenseTimeLeft.getTime() <= 0; }

  public boolean isFeatureEnabled( Feature feature )
    { return features.contains( feature ); }

  /**
   * True for any version other than 2, including the 0 that fromString assigns when no version is
   * stored.
   */
  public boolean isObsolete() {
    return version != mCurrentApiVersion;
  }

  /**
   * Serializes to a JSON string whose "version" key fromString reads back; a JSONException yields
   * an empty string instead of being thrown.
   */
  @Override
  public String toString() {
    String licenseEntry = "";
    try {
      JSONObject licenseJSON = new JSONObject();

      licenseJSON.put("license_type", type.getValue());
      licenseJSON.put("license_length", length);
      licenseJSON.put("expiration_date", Formatting.TIME_FORMAT.format(expirationDate));
      licenseJSON.put("license_key", key != null ? key : "");
      licenseJSON.put("version", version);

      JSONObject timeLeftJSON = new JSONObject();

      // A null unit is written as 0, a code that no Unit constant uses.
      timeLeftJSON.put("unit", licenseTimeLeft.getUnit() != null ? licenseTimeLeft.getUnit().getValue() : 0);
      timeLeftJSON.put("time", licenseTimeLeft.getTime());

      licenseJSON.put("license_time_left", timeLeftJSON);

      JSONObject featuresJSON = new JSONObject();

      // Features are written as one boolean per known feature rather than as a list.
      featuresJSON.put("app", features.contains(License.Feature.APP));
      featuresJSON.put("sync", features.contains(License.Feature.SYNC));

      licenseJSON.put("features", featuresJSON);

      licenseEntry = licenseJSON.toString();
    } catch (JSONException e) {
      licenseEntry = "";
    }

    return licenseEntry;
  }

  @Override
  public void writeToParcel( Parcel destination, int flags )
  {
    destination.writeInt( length );
    // Parcel has no null long, so a missing date is written as -1 and turned back into null by the
    // Parcel constructor.
    destination.writeLong( ( expirationDate != null ) ? expirationDate.getTime() : -1 );
    destination.writeValue( licenseTimeLeft );
    destination.writeValue( type );
    destination.writeString(key != null ? key : "" );
    destination.writeArray( features.toArray() );
    destination.writeInt( version );
  }

}
