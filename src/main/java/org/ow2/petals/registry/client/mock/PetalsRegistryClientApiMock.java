/*
 * Keeps topologies in a map by id and serves them through a factory whose clients read that map.
 * Register and unregister change the map, and clear empties it between tests.
 */
package org.ow2.petals.registry.client.mock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ow2.petals.registry.client.api.PetalsRegistryClientFactory;
import org.ow2.petals.registry.client.junit.extensions.api.PetalsRegistryClientApi;
import org.ow2.petals.topology.generated.Topology;

/**
 * The registry client API mock: its topology registry is kept in memory. Nothing connects anywhere.
 */
public class PetalsRegistryClientApiMock implements PetalsRegistryClientApi {

    /**
     * Being a LinkedHashMap, it returns topologies in the order their ids were first registered.
     */
    private final Map<String, Topology> topologies = new LinkedHashMap<>();

    /**
     * Host, port, domain and passphrase are ignored. Each getTopologies call copies the map's
     * current values, so later changes never alter a list already returned.
     */
    private final PetalsRegistryClientFactory factory = (host, port, domain, passphrase) -> () -> new ArrayList<>(
            this.topologies.values());

    @Override
    public PetalsRegistryClientFactory getPetalsRegistryClientFactory() {
        return this.factory;
    }

    @Override
    public void registerTopology(String topologyId, Topology topology) {
        this.topologies.put(topologyId, topology);
    }

    @Override
    public boolean unregisterTopology(String topologyId) {
        // Also false when the id was registered with a null topology, since remove then returns
        // null.
        return this.topologies.remove(topologyId) != null;
    }

    public void clear() {
        this.topologies.clear();
    }
}
