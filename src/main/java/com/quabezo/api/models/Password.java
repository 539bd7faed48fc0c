/*
 * Immutable parcelable value holding a password string together with its safety rating and a
 * numeric strength. equals, hashCode and the parcel methods all cover the same three fields.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Password
  implements Parcelable, Cloneable
{

  public enum PasswordSafety
  {
    VERY_WEAK( 1 ),

    WEAK( 2 ),

    MEDIUM( 3 ),

    STRONG( 4 ),

    VERY_STRONG( 5 );

    /**
     * Indexes by position, so it relies on the codes running from 1 to 5 in declaration order: 1
     * gives VERY_WEAK and 5 gives VERY_STRONG, while 0 or 6 throws ArrayIndexOutOfBoundsException.
     */
    public static PasswordSafety valueOf( int value )
      { return values()[value - 1]; }

    private final int value;

    private PasswordSafety( int value )
      { this.value = value; }

    public int getValue()
      { return value; }

  }

  public static final Creator<Password> CREATOR =
    new Creator<Password>()
    {
      @Override
      public Password createFromParcel( Parcel source )
        { return new Password( source ); }

      @Override
      public Password[] newArray( int count )
        { return new Password[count]; }
    };

  public final String password;

  public final PasswordSafety safety;

  public final int strength;

  /**
   * Field order must match writeToParcel: the string, then safety, then strength.
   */
  public Password( Parcel source )
  {
    password = source.readString();

    // writeValue and readValue carry a null safety through the parcel unchanged.
    safety = (PasswordSafety)source.readValue( PasswordSafety.class.getClassLoader() );

    strength = source.readInt();
  }

  public Password( String password, PasswordSafety safety, int strength )
  {
    this.password = password;

    this.safety = safety;

    this.strength = strength;
  }

  @Override
  public Password clone()
    { return new Password( password, safety, strength ); }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals( Object password )
  {
    if ( this == password ) return true;

    if ( password == null || Password.class != password.getClass() ) return false;

    Password thisPassword = (Password)password;

    // The password and safety of this instance are dereferenced directly, so both must be non-null
    // for the comparison to run.
    return
      this.password.equals( thisPassword.password ) &&
      safety.equals( thisPassword.safety ) &&
      strength == thisPassword.strength;
  }

  @Override
  public int hashCode()
    { return Objects.hash( password, safety, strength ); }

  @Override
  public void writeToParcel( Parcel destination, int flags )
  {
    destination.writeString( password );

    destination.writeValue( safety );

    destination.writeInt( strength );
  }

}
