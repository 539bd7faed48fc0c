/*
 * Stores a payment card entry as a mutable vault entity: title, holder name, number, security
 * code, expiry date, display color, card network, note, billing address and a password-protection
 * flag. Parcelling writes the inherited VaultEntity state first and then the card fields in a
 * fixed order, which the Parcel constructor reads back the same way. equals and hashCode cover the
 * id plus every field. clone rebuilds the card from its fields and copies the id, because the
 * field constructor does not set it.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public class PaymentCard
  extends VaultEntity
  implements Parcelable, Cloneable
{

  public enum Type
  {
    VISA( 1 ),

    MASTERCARD( 2 ),

    AMEX( 3 ),

    DISCOVER( 4 );

    /**
     * Codes 1 to 4 map by position (1 gives VISA, 4 gives DISCOVER); any code outside that range
     * returns null instead of indexing out of bounds.
     */
    public static Type valueOf( int value )
      { return ( value < 1 || value > 4 ) ? null : values()[value - 1]; }

    private final int value;

    private Type( int value )
      { this.value = value; }

    public int getValue()
      { return value; }

  }

  public enum Color
  {
    BLACK( 1 ),

    SILVER( 2 ),

    WHITE( 3 ),

    RED( 4 ),

    ORANGE( 5 ),

    GOLD( 6 ),

    BLUE( 7 ),

    GREEN( 9 );

    /**
     * Codes are not contiguous because no constant uses 8. GREEN (9) therefore sits at index 7 and
     * is reached by subtracting 2 (9 − 2 = 7). Codes 1 to 7 subtract 1 (7 gives index 6, BLUE).
     * Codes of 0 or less, or above 9, return null.
     */
    public static Color valueOf( int value )
    {
      return ( value <= 0 || value > 9 ) ?
               null :
               ( ( value <= 7 ) ? values()[value - 1] : values()[value - 2] );
    }

    private final int value;

    private Color( int value )
      { this.value = value; }

    public int getValue()
      { return value; }

  }

  public static final Parcelable.Creator<PaymentCard> CREATOR =
    new Parcelable.Creator<PaymentCard>()
    {
      @Override
      public PaymentCard createFromParcel( Parcel source )
        { return new PaymentCard( source ); }

      @Override
      public PaymentCard[] newArray( int size )
        { return new PaymentCard[size]; }
    };

  private String title;

  private String cardholderName;

  private String cardNumber;

  private String securityCode;

  private Date expirationDate;

  private Color color;

  private Type type;

  private String note;

  private Address billingAddress;

  private boolean passwordProtected;

  /**
   * A blank card defaults to BLUE with password protection on and no expiry, type, note or
   * address.
   */
  public PaymentCard()
  {
    this(
      "",
      "",
      "",
      "",
      null,
      PaymentCard.Color.BLUE,
      null,
      null,
      null,
      true
    );
  }

  public PaymentCard(
    Parcel source
  )
  {
    // VaultEntity reads its part of the parcel first; the card fields follow in the order
    // writeToParcel writes them.
    super( source );

    title = source.readString();

    cardholderName = source.readString();

    cardNumber = source.readString();

    securityCode = source.readString();

    long date = source.readLong();

    // -1 marks a null expiry date, as written by writeToParcel.
    expirationDate = ( date != -1 ) ? new Date( date ) : null;

    color = (Color)source.readValue( Color.class.getClassLoader() );

    type = (Type)source.readValue( Type.class.getClassLoader() );

    // Read with readValue because writeToParcel writes the note with writeValue; the two calls
    // must stay paired.
    note = (String)source.readValue( String.class.getClassLoader() );

    billingAddress = (Address)source.readValue( Address.class.getClassLoader() );

    passwordProtected = source.readByte() != 0;
  }

  public PaymentCard(
    String title,
    String cardholderName,
    String cardNumber,
    String securityCode,
    Date expirationDate,
    Color color,
    Type type,
    String note,
    Address billingAddress,
    boolean passwordProtected
  )
  {
    this.title = title;

    this.cardholderName = cardholderName;

    this.cardNumber = cardNumber;

    this.securityCode = securityCode;

    this.expirationDate = expirationDate;

    this.color = color;

    this.type = type;

    this.note = note;

    this.billingAddress = billingAddress;

    this.passwordProtected = passwordProtected;
  }

  @Override
  public int describeContents()
    { return 0; }

  @Override
  public PaymentCard clone()
  {
    // Shallow copy: the Date and Address objects are shared with the original, not duplicated.
    PaymentCard paymentCard = new PaymentCard(
      title,
      cardholderName,
      cardNumber,
      securityCode,
      expirationDate,
      color,
      type,
      note,
      billingAddress,
      passwordProtected
    );

    // The field constructor leaves the id unset, so it is copied here; hashCode includes getId().
    paymentCard.setId( getId() );

    return paymentCard;
  }

  @Override
  public boolean equals( Object card )
  {
    // The inherited comparison must succeed before the identity and class checks are reached.
    if ( !super.equals( card ) ) return false;

    if ( this == card ) return true;

    if ( card == null || PaymentCard.class != card.getClass() ) return false;

    PaymentCard thisCard = (PaymentCard)card;

    // The four strings are compared by calling equals on this instance's values and must be
    // non-null; the other reference fields use Objects.equals and may be null.
    return
      title.equals( thisCard.title ) &&
      cardholderName.equals( thisCard.cardholderName ) &&
      cardNumber.equals( thisCard.cardNumber ) &&
      securityCode.equals( thisCard.securityCode ) &&
      Objects.equals( expirationDate, thisCard.expirationDate ) &&
      Objects.equals( color, thisCard.color ) &&
      Objects.equals( type, thisCard.type ) &&
      Objects.equals( note, thisCard.note ) &&
      Objects.equals( billingAddress, thisCard.billingAddress ) &&
      passwordProtected == thisCard.passwordProtected;
  }

  public Address getBillingAddress()
    { return billingAddress; }

  public String getCardNumber()
    { return cardNumber; }

  public String getCardholderName()
    { return cardholderName; }

  public Color getColor()
    { return color; }

  public Date getExpirationDate()
    { return expirationDate; }

  public String getNote()
    { return note; }

  public boolean getPasswordProtected()
    { return passwordProtected; }

  public String getSecurityCode()
    { return securityCode; }

  public String getTitle()
    { return title; }

  public Type getType()
    { return type; }

  @Override
  public int hashCode()
  {
    return Objects.hash(
      getId(),
      title,
      cardholderName,
      cardNumber,
      securityCode,
      expirationDate,
      color,
      type,
      note,
      billingAddress,
      passwordProtected
    );
  }

  public void setBillingAddress( Address billingAddress )
    { this.billingAddress = billingAddress; }

  public void setCardNumber( String cardNumber )
    { this.cardNumber = cardNumber; }

  public void setCardholderName( String cardholderName )
    { this.cardholderName = cardholderName; }

  public void setColor( Color color )
    { this.color = color; }

  public void setExpirationDate( Date expirationDate )
    { this.expirationDate = expirationDate; }

  public void setNote( String note )
    { this.note = note; }

  public void setPasswordProtected( boolean passwordProtected )
    { this.passwordProtected = passwordProtected; }

  public void setSecurityCode( String securityCode )
    { this.securityCode = securityCode; }

  public void setTitle( String title )
    { this.title = title; }

  public void setType( Type type )
    { this.type = type; }

  @Override
  public void writeToParcel( Parcel destination, int flags )
  {
    super.writeToParcel( destination, flags );

    destination.writeString( title );

    destination.writeString( cardholderName );

    destination.writeString( cardNumber );

    destination.writeString( securityCode );

    // Parcel has no null long, so a missing date is written as -1.
    destination.writeLong( ( expirationDate != null ) ? expirationDate.getTime() : -1 );

    destination.writeValue( color );

    destination.writeValue( type );

    destination.writeValue( note );

    // writeValue accepts null, so a card without a billing address survives the round trip.
    destination.writeValue( billingAddress );

    destination.writeByte( (byte)( passwordProtected ? 1 : 0 ) );
  }

}
