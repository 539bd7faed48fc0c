/*
 * Contract for deciding whether a string is an acceptable email address.
 */
package app.support;

public interface EmailValidator
{
    boolean isValid(String item);
}
