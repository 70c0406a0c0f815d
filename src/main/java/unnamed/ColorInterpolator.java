/*
 * Returns an EvaluationResult whose first value comes from MathUtils.interpolate, with the other
 * two fields fixed at 255 and false.
 */
package unnamed;

public final class ColorInterpolator implements Evaluator {
    @Override
    public EvaluationResult evaluate(float f, float f2, float f3, float f4) {
        int g = MathUtils.interpolate(255, f2, f3, 0, f);
        return new EvaluationResult(g, 255, false);
    }
}
