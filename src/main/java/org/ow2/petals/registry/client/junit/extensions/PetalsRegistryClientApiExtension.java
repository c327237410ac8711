package org.ow2.petals.registry.client.junit.extensions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Sets a new mocked registry client API into the annotated field before each test.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ExtendWith(PetalsRegistryClientApiExtensionImpl.class)
public @interface PetalsRegistryClientApiExtension {
}
