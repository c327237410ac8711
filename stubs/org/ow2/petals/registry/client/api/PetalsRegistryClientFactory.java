// Stand-in for the maker's registry client API.
package org.ow2.petals.registry.client.api;

import org.ow2.petals.registry.client.api.exception.ConnectionErrorException;

public interface PetalsRegistryClientFactory {

    PetalsRegistryClient createClient(String host, int port, String domain, String passphrase)
            throws ConnectionErrorException;
}
