// Stand-in for the maker's registry client API.
package org.ow2.petals.registry.client.api.exception;

public class ConnectionErrorException extends Exception {

    private static final long serialVersionUID = 1L;
}
