/*
 * Defines what a test can do with a mocked registry: get the factory its clients come from, and
 * add or remove topologies by id.
 */
package org.ow2.petals.registry.client.junit.extensions.api;

import org.ow2.petals.registry.client.api.PetalsRegistryClientFactory;
import org.ow2.petals.topology.generated.Topology;

/**
 * A mocked registry client API, with its own topology registry read by the clients of its factory.
 */
public interface PetalsRegistryClientApi {

    PetalsRegistryClientFactory getPetalsRegistryClientFactory();

    /**
     * In PetalsRegistryClientApiMock, registering an id again replaces the earlier topology.
     */
    void registerTopology(String topologyId, Topology topology);

    /**
     * @return {@code true} if the topology was registered, and is now removed
     */
    boolean unregisterTopology(String topologyId);
}
