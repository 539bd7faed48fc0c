/*
 * Contract for sending the user to a store listing or to a website.
 */
package app.support;

public interface StoreNavigator
{
    void openStorePage();
    void openWebsite();
}
