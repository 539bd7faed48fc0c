/*
 * Contract for supplying trusted root certificates as a list of PEM-encoded strings.
 */
package com.quabezo.api.certificates;

import java.util.List;

public interface RootCertificatesProviderInterface {
    List<String> getRootCertificates();
}
