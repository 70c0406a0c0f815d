/*
 * A mutable holder for four `Node` references with no behaviour. Each field starts out null.
 */
package unnamed;

public final class NodeHolder {
  public Node first;
  public Node second;

  public Node third;

  public Node fourth;
}
