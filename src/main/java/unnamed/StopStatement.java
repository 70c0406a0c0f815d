/*
 * The node for an SVG `stop` element with an optional weight. It never holds children: `addChild`
 * discards its argument, and `getChildren` returns an empty immutable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopStatement extends BaseToken implements SvgConditional {
  /**
   * Null means no weight was set.
   */
  public Float weight;

  @Override
  public String getKind() {
    return "stop";
  }

  @Override
  public void addChild(ChildNode child) {

  }

  @Override
  public List<ChildNode> getChildren() {
    return Collections.emptyList();
  }
}
