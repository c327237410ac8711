// Stand-in for the maker's generated topology model.
package org.ow2.petals.topology.generated;

public class Topology {
}
