/*
 * Interpolates between two compatible path data node arrays for property animation, reusing one
 * cached output array across calls while its structure still matches the start nodes.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

public final class PathDataEvaluator implements TypeEvaluator {

    public PathParser.PathDataNode[] interpolatedNodes;

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return evaluate(f, (PathParser.PathDataNode[]) obj, (PathParser.PathDataNode[]) obj2);
    }

    public PathParser.PathDataNode[] evaluate(float f, PathParser.PathDataNode[] from, PathParser.PathDataNode[] to) {
        if (!PathParser.canMorph(from, to)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        } else if (PathParser.canMorph(this.interpolatedNodes, from)) {
            PathParser.PathDataNode[] nodes = this.interpolatedNodes;
            for (int i = 0; i < from.length; i++) {
                nodes[i].interpolatePathDataNode(from[i], to[i], f);
            }
            return this.interpolatedNodes;
        } else {
            // On the first call, or when the cache no longer matches from, a deep copy of from
            // becomes the new cache; at f of 0.5 its nodes hold values halfway between from and
            // to.
            this.interpolatedNodes = PathParser.deepCopyNodes(from);
            for (int i2 = 0; i2 < from.length; i2++) {
                this.interpolatedNodes[i2].interpolatePathDataNode(from[i2], to[i2], f);
            }
            return this.interpolatedNodes;
        }
    }
}
