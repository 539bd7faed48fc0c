/*
 * Contract for turning one stored item into its header form.
 */
package com.quabezo.api.vault.serialization.header;

public interface ItemHeaderConverter<E, T> {
    T convert(E item);
}
