/*
 * The node for an SVG `use` element, holding a name and four `Node` references.
 */
package unnamed;

public final class UseStatement extends BaseStep {
  public String name;
  public Node first;
  public Node second;
  public Node third;
  public Node fourth;

  @Override
  public String getKind() {
    return "use";
  }
}
