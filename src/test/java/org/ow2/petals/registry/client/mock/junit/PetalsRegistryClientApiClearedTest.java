/*
 * Checks that the extension clears each mock after its test. The first test registers a topology
 * and keeps its mock; the second test reads through that kept mock and expects none.
 */
package org.ow2.petals.registry.client.mock.junit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.ow2.petals.registry.client.api.exception.ConnectionErrorException;
import org.ow2.petals.registry.client.junit.extensions.PetalsRegistryClientApiExtension;
import org.ow2.petals.registry.client.junit.extensions.api.PetalsRegistryClientApi;
import org.ow2.petals.topology.generated.Topology;

/**
 * The order annotations make register run before previousRegistryCleared, which relies on what
 * register leaves behind.
 */
@TestMethodOrder(OrderAnnotation.class)
public class PetalsRegistryClientApiClearedTest {

    /**
     * Static, so it survives into the next test, which gets a new test instance and a new mock.
     */
    private static PetalsRegistryClientApi previous;

    @PetalsRegistryClientApiExtension
    public PetalsRegistryClientApi registryClientApi;

    @Test
    @Order(0)
    public void register() {
        this.registryClientApi.registerTopology("a-topology-id", new Topology());
        previous = this.registryClientApi;
    }

    @Test
    @Order(1)
    public void previousRegistryCleared() throws ConnectionErrorException {
        assertEquals(0, previous.getPetalsRegistryClientFactory()
                .createClient("localhost", 7900, "default-sample", "s3cr3t").getTopologies().size());
    }
}
