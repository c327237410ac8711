/*
 * Checks that each field marked with the registry client extension gets its own topology registry,
 * read back through a client made by that field's factory. Tests register topologies through a
 * field, then count what the client's getTopologies returns, covering isolation between fields,
 * removal, and clearing between tests.
 */
package org.ow2.petals.registry.client.mock.junit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.ow2.petals.registry.client.api.exception.ConnectionErrorException;
import org.ow2.petals.registry.client.junit.extensions.PetalsRegistryClientApiExtension;
import org.ow2.petals.registry.client.junit.extensions.api.PetalsRegistryClientApi;
import org.ow2.petals.topology.generated.Topology;

/**
 * Test of the Petals registry client API extension with annotated attributes.
 */
public class PetalsRegistryClientApiTest {

    /**
     * Used only by the two paired tests below, to show that a registration made in one test does
     * not carry into the next.
     */
    @PetalsRegistryClientApiExtension
    public PetalsRegistryClientApi globalRegistryClientApi;

    @PetalsRegistryClientApiExtension
    public PetalsRegistryClientApi registryClientApiOne;

    /**
     * Kept apart from the field above so a topology registered through one field can be shown to
     * stay invisible through the other.
     */
    @PetalsRegistryClientApiExtension
    public PetalsRegistryClientApi registryClientApiTwo;

    @Test
    @Order(0)
    public void topologyRegistryClearedAtTheEnd_0() {
        this.globalRegistryClientApi.registerTopology("a-topology-id", new Topology());
    }

    @Test
    @Order(1)
    public void topologyRegistryClearedAtTheEnd_1() throws ConnectionErrorException {
        // Both paired tests register the same identifier, so whichever runs second finds zero
        // topologies only if the registry was emptied after the first test.
        assertEquals(0, this.globalRegistryClientApi.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size(),
                "Unexpected number of topology in the topology registry");
        this.globalRegistryClientApi.registerTopology("a-topology-id", new Topology());
    }

    @Test
    public void oneTopologyRegistryPerPetalsAdminMockInstance() throws ConnectionErrorException {
        this.registryClientApiOne.registerTopology("a-topology-id", new Topology());
        assertEquals(1, this.registryClientApiOne.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
        // Counts are per field: after one registration on the first field, the second field's
        // client still reports 0, and after one registration each, both report 1, not 2.
        assertEquals(0, this.registryClientApiTwo.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
        this.registryClientApiTwo.registerTopology("another-topology-id", new Topology());
        assertEquals(1, this.registryClientApiOne.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
        assertEquals(1, this.registryClientApiTwo.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
    }

    @Test
    public void unregisterTopologyPreviouslyRegistered() throws ConnectionErrorException {
        this.registryClientApiOne.registerTopology("a-topology-id", new Topology());
        assertEquals(1, this.registryClientApiOne.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
        // True here because the identifier was registered just above; the next count drops from 1
        // to 0.
        assertTrue(this.registryClientApiOne.unregisterTopology("a-topology-id"));
        assertEquals(0, this.registryClientApiOne.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t")
                .getTopologies().size());
    }

    @Test
    public void unregisterUnexistingTopology() {
        // Nothing was registered under this identifier in this test, so removal reports false
        // instead of throwing.
        assertFalse(this.registryClientApiOne.unregisterTopology("unknown-topology-id"));
    }
}
