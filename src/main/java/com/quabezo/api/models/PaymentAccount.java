/*
 * Stores a payment account login as a mutable vault entity: title, user name, password, auto-login
 * and password-protection flags, and an account type. Inherited VaultEntity state is handled first
 * in both the parcel write and the parcel read, and the account's own fields follow in a fixed
 * order. Setters return the instance so calls can be chained. clone rebuilds the object and copies
 * the id across.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PaymentAccount
  extends VaultEntity
  implements Parcelable, Cloneable
{

  public enum Type
  {
    PAYPAL( 1 );

    /**
     * Only code 1 (PAYPAL) is valid; any other code returns null before the array is indexed.
     */
    public static Type valueOf( int value )
      { return ( value < 1 || value > 1 ) ? null : values()[value - 1]; }

    private final int value;

    private Type( int value )
      { this.value = value; }

    public int getValue()
      { return value; }

  }

  public static final Parcelable.Creator<PaymentAccount> CREATOR =
    new Parcelable.Creator<PaymentAccount>()
    {
      @Override
      public PaymentAccount createFromParcel( Parcel source )
        { return new PaymentAccount( source ); }

      @Override
      public PaymentAccount[] newArray( int size )
        { return new PaymentAccount[size]; }
    };

  private String title;

  private String userName;

  private String password;

  private boolean autologin;

  private boolean passwordProtected;

  private Type type;

  /**
   * New accounts start with empty strings, auto-login off, password protection on and no type.
   */
  public PaymentAccount()
    { this( "", "", "", false, true, null ); }

  public PaymentAccount(
    Parcel source
  )
  {
    // The superclass reads its own fields first, so the reads below start where VaultEntity's data
    // ends in the parcel.
    super( source );

    title = source.readString();

    userName = source.readString();

    password = source.readString();

    autologin = source.readByte() != 0;

    passwordProtected = source.readByte() != 0;

    type = (Type)source.readValue( Type.class.getClassLoader() );
  }

  public PaymentAccount( String title, String userName, String password, boolean autologin, boolean passwordProtected, Type type )
  {
    this.title = title;

    this.userName = userName;

    this.password = password;

    this.autologin = autologin;

    this.passwordProtected = passwordProtected;

    this.type = type;
  }

  @Override
  public int describeContents()
    { return 0; }

  @Override
  public PaymentAccount clone()
  {
    PaymentAccount paymentAccount = new PaymentAccount( title, userName, password, autologin, passwordProtected, type );

    // The field constructor does not set an id, so it is copied explicitly; hashCode includes
    // getId(), so a clone without it would hash differently.
    paymentAccount.setId( getId() );

    return paymentAccount;
  }

  @Override
  public boolean equals( Object Account )
  {
    // The inherited check runs before the identity and class checks, so the field comparisons
    // below run only after VaultEntity.equals accepts the object.
    if ( !super.equals( Account ) ) return false;

    if ( this == Account ) return true;

    if ( Account == null || PaymentAccount.class != Account.getClass() ) return false;

    PaymentAccount thisAccount = (PaymentAccount)Account;

    // The three string fields are compared by calling equals on this instance's values, so they
    // must be non-null here; type may be null.
    return
      title.equals( thisAccount.title ) &&
      userName.equals( thisAccount.userName ) &&
      password.equals( thisAccount.password ) &&
      autologin == thisAccount.autologin &&
      passwordProtected == thisAccount.passwordProtected &&
      Objects.equals( type, thisAccount.type );
  }

  public boolean getAutologin()
    { return autologin; }

  public String getPassword()
    { return password; }

  public boolean getPasswordProtected()
    { return passwordProtected; }

  public String getTitle()
    { return title; }

  public Type getType()
    { return type; }

  public String getUserName()
    { return userName; }

  @Override
  public int hashCode()
  {
    return Objects.hash( getId(), title, userName, password, autologin, passwordProtected, type );
  }

  /**
   * Returns this so several setters can be chained on one account.
   */
  public PaymentAccount setAutologin( boolean autologin )
  {
    this.autologin = autologin;

    return this;
  }

  public PaymentAccount setPassword( String password )
  {
    this.password = password;

    return this;
  }

  public PaymentAccount setPasswordProtected( boolean passwordProtected )
  {
    this.passwordProtected = passwordProtected;

    return this;
  }

  public PaymentAccount setTitle( String title )
  {
    this.title = title;

    return this;
  }

  public PaymentAccount setType( Type type )
  {
    this.type = type;

    return this;
  }

  public PaymentAccount setUserName( String userName )
  {
    this.userName = userName;

    return this;
  }

  @Override
  public void writeToParcel( Parcel destination, int flags )
  {
    // Must stay first to match the super(source) call that opens the Parcel constructor.
    super.writeToParcel( destination, flags );

    destination.writeString( title );

    destination.writeString( userName );

    destination.writeString( password );

    destination.writeByte( (byte)( autologin ? 1 : 0 ) );

    destination.writeByte( (byte)( passwordProtected ? 1 : 0 ) );

    destination.writeValue( type );
  }

}
