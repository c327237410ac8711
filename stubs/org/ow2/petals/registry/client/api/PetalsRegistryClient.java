// Stand-in for the maker's registry client API.
package org.ow2.petals.registry.client.api;

import java.util.List;

import org.ow2.petals.registry.client.api.exception.ConnectionErrorException;
import org.ow2.petals.topology.generated.Topology;

public interface PetalsRegistryClient {

    List<Topology> getTopologies() throws ConnectionErrorException;
}
