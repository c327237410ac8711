/*
 * Before each test, finds the test class's fields carrying PetalsRegistryClientApiExtension and
 * sets each to a new in-memory mock. After each test, reads each field back and clears that mock.
 * Both callbacks use the same field search, so afterEach expects every annotated field to still
 * hold the mock that beforeEach put there.
 */
package org.ow2.petals.registry.client.junit.extensions;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.platform.commons.support.AnnotationSupport;
import org.ow2.petals.registry.client.mock.PetalsRegistryClientApiMock;

/**
 * The JUnit 5 extension behind {@link PetalsRegistryClientApiExtension}.
 */
public class PetalsRegistryClientApiExtensionImpl implements BeforeEachCallback, AfterEachCallback {

    @Override
    public void beforeEach(ExtensionContext context) throws IllegalAccessException {
        for (Field field : annotatedFields(context)) {
            // A new mock per test and per field, so no registered topology carries over from one
            // test or field to another.
            field.set(context.getRequiredTestInstance(), new PetalsRegistryClientApiMock());
        }
    }

    @Override
    public void afterEach(ExtensionContext context) throws IllegalAccessException {
        // Clearing empties the instance itself, so any other reference to it, such as one kept in
        // a static field, also sees no topologies afterwards.
        for (Field field : annotatedFields(context)) {
            ((PetalsRegistryClientApiMock) field.get(context.getRequiredTestInstance())).clear();
        }
    }

    private static List<Field> annotatedFields(ExtensionContext context) {
        return AnnotationSupport.findAnnotatedFields(context.getRequiredTestClass(),
                PetalsRegistryClientApiExtension.class);
    }
}
